package com.pelneren.yingshi.business.setting.api.bean

import app.config2.AppInReviewConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[AppInReviewConfig]
 */
class AppInReviewDefaultToken : TypeToken<AppInReviewConfig>()
