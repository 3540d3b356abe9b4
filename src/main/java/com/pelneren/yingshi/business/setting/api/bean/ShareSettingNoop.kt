/*
 * Implements ShareSetting with empty strings for the two required URLs, inherited defaults for the
 * other getters, and an update that ignores its input.
 */
package com.pelneren.yingshi.business.setting.api.bean

import org.json.JSONObject

class ShareSettingNoop: ShareSetting{
    override fun getPrivacyPolicyUrl(): String = ""

    override fun getUserAgreementUrl(): String = ""

    override fun update(remoteSettings: JSONObject) {
        // no op
    }
}
