/*
 * Gson type token for parsing RechargeUrlConfig from remote update JSON.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeUrlConfig
import com.google.gson.reflect.TypeToken

class UpdateRechargeUrlConfigToken : TypeToken<RechargeUrlConfig>()
