package com.pelneren.yingshi.business.setting.api.bean

import app.bean.ModelSelectGuideBean

import com.google.gson.reflect.TypeToken

/**
 * 结果：[ModelSelectGuideBean]
 */
class ModelSelectGuideToken : TypeToken<ModelSelectGuideBean>()
