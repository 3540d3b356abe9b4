package com.zalmevel.app.ultron.core.setting

import org.json.JSONObject

/**
 * 可通过远程配置动态更新的设置。
 */
interface IUltronSetting {
    /**
     * 从给定的配置数据中更新缓存的设置。
     *
     * @param remoteSettings 服务器端应用程序配置数据
     */
    fun update(remoteSettings: JSONObject)
}
