/*
 * Gson type token for parsing the RechargeUrlConfig string stored in MMKV.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeUrlConfig
import com.google.gson.reflect.TypeToken

class RepoRechargeUrlConfigToken : TypeToken<RechargeUrlConfig>()
