/*
 * Declares the AB-test settings in the "abtest" category, one Int getter per remote key, with both
 * values defaulting to 0 through @SettingKey.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.SettingKey
import com.zalmevel.app.ultron.core.setting.IUltronSetting

@ModuleInfo(name = "_ABTestSetting", category = "abtest")
interface ABTestSetting : IUltronSetting {

    /**
     * 注册是AB结果
     */
    @SettingKey(key = "registerABResult", defaultInt = 0)
    fun getRegisterABResult(): Int

    @SettingKey(key = "enable_unlogin_phone", defaultInt = 0)
    fun enableUnLoginPhone(): Int
}
