/*
 * Gson type token for parsing RechargeConfig from remote update JSON.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeConfig
import com.google.gson.reflect.TypeToken

class UpdateRechargeConfigToken : TypeToken<RechargeConfig>()
