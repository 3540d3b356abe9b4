/*
 * Gson type token for LegacyChatUrl, used to parse a value arriving through a remote update.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.bean.LegacyChatUrl
import com.google.gson.reflect.TypeToken

class LegacyChatUrlUpdateToken: TypeToken<LegacyChatUrl>()
