/*
 * Keeps a reusable Gson TypeToken for BaseResp with an untyped Any payload.
 */
package app.setting.repository

import app.response.BaseResp
import com.google.gson.reflect.TypeToken

val ResponseObjectTypeToken = object : TypeToken<BaseResp<Any>>() {}
