package com.pelneren.yingshi.business.setting.api.bean

import app.config2.ApmConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[ApmConfig]
 */
class ApmConfigDefaultToken : TypeToken<ApmConfig>()
