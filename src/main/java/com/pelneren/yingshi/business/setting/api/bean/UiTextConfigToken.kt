/*
 * Gson type token for UiTextConfig, used to decode the value saved in MMKV.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.UiTextConfig
import com.google.gson.reflect.TypeToken

class UiTextConfigToken: TypeToken<UiTextConfig>()
