/*
 * Answers 0 for every AB-test value and ignores remote updates entirely.
 */
package com.pelneren.yingshi.business.setting.api.bean

import org.json.JSONObject

class ABTestSettingNoop : ABTestSetting {
    override fun getRegisterABResult(): Int = 0

    override fun enableUnLoginPhone(): Int = 0

    override fun update(remoteSettings: JSONObject) {

    }
}
