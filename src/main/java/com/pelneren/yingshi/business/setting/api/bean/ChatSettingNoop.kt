/*
 * Ignores remote settings, so every ChatSetting getter returns its interface default.
 */
package com.pelneren.yingshi.business.setting.api.bean

import org.json.JSONObject

/**
 * [ChatSetting]的空实现
 */
internal class ChatSettingNoop : ChatSetting {
    /**
     * Drops the remote JSON without reading it.
     */
    override fun update(remoteSettings: JSONObject) {
        // noop
    }
}
