package com.pelneren.yingshi.business.setting.api.bean

import app.config2.CipherConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[CipherConfig]
 */
class LooogConfigToken : TypeToken<CipherConfig>()
