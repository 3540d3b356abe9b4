/*
 * Gson type token for parsing RechargeUrlConfig from common_config settings.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeUrlConfig
import com.google.gson.reflect.TypeToken

class CommonRechargeUrlConfigToken : TypeToken<RechargeUrlConfig>()
