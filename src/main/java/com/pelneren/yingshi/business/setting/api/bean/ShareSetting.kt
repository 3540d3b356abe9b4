/*
 * Declares share and legal-page settings read from the common_config category, with each getter
 * tied to a remote key by its SettingKey annotation. All but two getters default to an empty
 * string. The privacy policy and user agreement getters have no body, so every implementation,
 * ShareSettingNoop included, must supply them. The update method that implementations override
 * comes from IUltronSetting.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.SettingKey
import com.zalmevel.app.ultron.core.setting.IUltronSetting

@ModuleInfo(category = "common_config", name = "_AppSetting")
interface ShareSetting : IUltronSetting {
    @SettingKey(key = "aPersonalInfoUrl")
    fun getPersonalInfoUrl(): String = ""

    @SettingKey(key = "aThirdPartInfoURL")
    fun getThirdPartInfoUrl(): String = ""

    @SettingKey(key = "minimaxPrivacyPolicyURL")
    fun getPrivacyPolicyUrl(): String

    @SettingKey(key = "minimaxUserAgreementURL")
    fun getUserAgreementUrl(): String

    @SettingKey(key = "shareAppTitle")
    fun getShareAppTitle(): String = ""

    @SettingKey(key = "shareAppDescription")
    fun getShareAppDes(): String = ""

    @SettingKey(key = "shareAppContent")
    fun getShareAppContent(): String = ""

    @SettingKey(key = "mmUserAgreementUrl")
    fun mmUserAgreementUrl(): String = ""

    @SettingKey(key = "mmPrivacyPolicyUrl")
    fun mmPrivacyPolicyUrl(): String = ""

    @SettingKey(key = "mmPersonalInfoUrl")
    fun mmPersonalInfoUrl(): String = ""

    @SettingKey(key = "mmThirdPartInfoUrl")
    fun mmThirdPartInfoUrl(): String = ""

    @SettingKey(key = "webDownloadUrl")
    fun webDownloadUrl(): String = ""
}
