package com.pelneren.yingshi.business.setting.api.bean

import app.config2.FeedbackConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[FeedbackConfig]
 */
class FeedbackConfigToken : TypeToken<FeedbackConfig>()
