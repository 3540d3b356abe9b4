/*
 * Gson type token for parsing the RechargeConfig string stored in MMKV.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.RechargeConfig
import com.google.gson.reflect.TypeToken

class RepoRechargeConfigToken : TypeToken<RechargeConfig>()
