/*
 * Gson type token for LegacyChatUrl, used to parse the common_config default.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.LegacyChatUrl
import com.google.gson.reflect.TypeToken

class LegacyChatUrlDefaultToken: TypeToken<LegacyChatUrl>()
