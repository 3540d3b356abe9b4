package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.SettingKey
import com.zalmevel.app.ultron.core.setting.IUltronSetting

/**
 * This uses the same "common_config" category that ChatSettingUltron reads its defaults from.
 */
@ModuleInfo(category = "common_config", name = "_AppSetting")
interface ShareSetting : IUltronSetting {
    @SettingKey("aPersonalInfoUrl")
    fun getPersonalInfoUrl(): String = ""

    @SettingKey("aThirdPartInfoURL")
    fun getThirdPartInfoUrl(): String = ""

    /**
     * This getter and getUserAgreementUrl have no default body, so every implementation must
     * supply them.
     */
    @SettingKey("minimaxPrivacyPolicyURL")
    fun getPrivacyPolicyUrl(): String

    @SettingKey("minimaxUserAgreementURL")
    fun getUserAgreementUrl(): String

    @SettingKey("shareAppTitle")
    fun getShareAppTitle(): String = ""

    @SettingKey("shareAppDescription")
    fun getShareAppDes(): String = ""

    @SettingKey("shareAppContent")
    fun getShareAppContent(): String = ""

    @SettingKey("mmUserAgreementUrl")
    fun mmUserAgreementUrl(): String = ""

    @SettingKey("mmPrivacyPolicyUrl")
    fun mmPrivacyPolicyUrl(): String = ""

    @SettingKey("mmPersonalInfoUrl")
    fun mmPersonalInfoUrl(): String = ""

    @SettingKey("mmThirdPartInfoUrl")
    fun mmThirdPartInfoUrl(): String = ""

    @SettingKey("webDownloadUrl")
    fun webDownloadUrl(): String = ""
}
