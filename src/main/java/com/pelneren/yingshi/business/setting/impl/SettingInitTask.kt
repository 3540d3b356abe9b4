package com.pelneren.yingshi.business.setting.impl

import android.app.Application
import app.ultron.core.UltronRegistry
import app.util.seq.ClassValue
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi
import init.InitTask
import privacy.PrivacyController

/**
 * Once the user has agreed to the privacy policy, on each start: registers this device with the
 * server when it has no id yet (SettingApi.clearCache, whose device id and new-device flag the
 * tasks waiting in PrivacyController.doOnDeviceIdReady receive), and loads the remote settings of
 * every registered category (common config, A/B results), which SettingImpl reads through
 * [UltronRegistry]. The load at start is forced because a category's minimum interval counts from
 * the device's boot.
 */
@ClassValue(InitTask::class)
class SettingInitTask : InitTask {
    override fun onStart(application: Application) {
        PrivacyController.doOnPrivacyGranted {
            ServiceLocator.get(SettingApi::class.java).clearCache()
            UltronRegistry.ultrons.values.forEach { it.loadSettings(true) }
        }
    }
}
