/*
 * Keeps a reusable Gson TypeToken for BaseResp wrapping ShareAppBean.
 */
package app.setting.repository

import app.model2.ShareAppBean
import app.response.BaseResp
import com.google.gson.reflect.TypeToken

val UserInfoTypeToken = object : TypeToken<BaseResp<ShareAppBean>>() {}
