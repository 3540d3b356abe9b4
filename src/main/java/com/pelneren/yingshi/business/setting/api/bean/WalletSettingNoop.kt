/*
 * Provides a WalletSetting with no data source. Both accessors delegate to WalletSettingDefaults
 * and so return null, and update discards whatever remote settings it receives.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ProviderBinding
import app.annotation.SettingKey
import app.bean.RechargeConfig
import app.bean.RechargeConfigFactory
import app.bean.RechargeUrlConfig
import app.bean.RechargeUrlConfigFactory
import org.json.JSONObject

internal class WalletSettingNoop : WalletSetting {
    @SettingKey(key = "rechargeConfig")
    @ProviderBinding(provider = RechargeConfigFactory::class)
    override fun rechargeConfig(): RechargeConfig? {
        // Passes itself to the default, which ignores it and yields null.
        return WalletSetting.WalletSettingDefaults.defaultRechargeConfig(this)
    }

    @SettingKey(key = "rechargeUrlConfig")
    @ProviderBinding(provider = RechargeUrlConfigFactory::class)
    override fun rechargeUrlConfig(): RechargeUrlConfig? {
        return WalletSetting.WalletSettingDefaults.defaultRechargeUrlConfig(this)
    }

    /**
     * Empty body: remote settings never change what this implementation returns.
     */
    override fun update(remoteSettings: JSONObject) {
    }
}
