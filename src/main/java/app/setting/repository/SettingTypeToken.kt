/*
 * Keeps a reusable Gson TypeToken for BaseResp wrapping CheckVersionResp.
 */
package app.setting.repository

import app.response.BaseResp
import app.update.CheckVersionResp
import com.google.gson.reflect.TypeToken

val SettingTypeToken = object : TypeToken<BaseResp<CheckVersionResp>>() {}
