package com.pelneren.yingshi.business.setting.api.bean

import app.config2.SentryConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[SentryConfig]
 */
class SentryConfigUpdateToken : TypeToken<SentryConfig>()
