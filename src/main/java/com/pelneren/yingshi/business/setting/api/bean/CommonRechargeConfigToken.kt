/*
 * Gson type token for parsing RechargeConfig from common_config settings.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeConfig
import com.google.gson.reflect.TypeToken

class CommonRechargeConfigToken : TypeToken<RechargeConfig>()
