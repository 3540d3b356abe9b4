package com.pelneren.yingshi.business.setting.api.bean

import app.config2.AppSceneConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[AppSceneConfig]
 */
class AppSceneConfigToken : TypeToken<AppSceneConfig>()
