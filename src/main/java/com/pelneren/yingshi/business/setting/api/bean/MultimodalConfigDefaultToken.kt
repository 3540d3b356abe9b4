package com.pelneren.yingshi.business.setting.api.bean

import app.config2.MultimodalConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[MultimodalConfig]
 */
class MultimodalConfigDefaultToken : TypeToken<MultimodalConfig>()
