/*
 * Gson type token for MaxClawConfig, used to decode the value saved in MMKV.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.config2.MaxClawConfig
import com.google.gson.reflect.TypeToken

class MaxClawConfigToken: TypeToken<MaxClawConfig>()
