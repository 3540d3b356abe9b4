package com.pelneren.yingshi.business.setting.api.bean

import app.config2.PhoneModeConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[PhoneModeConfig]
 */
class PhoneModeConfigToken : TypeToken<PhoneModeConfig>()
