/*
 * Keeps a reusable Gson TypeToken for BaseResp wrapping DeviceRegisterBean.
 */
package app.setting.repository

import app.config2.DeviceRegisterBean
import app.response.BaseResp
import com.google.gson.reflect.TypeToken

val ConfigTypeToken = object : TypeToken<BaseResp<DeviceRegisterBean>>() {}
