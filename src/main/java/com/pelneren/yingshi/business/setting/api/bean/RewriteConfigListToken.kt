package com.pelneren.yingshi.business.setting.api.bean

import app.config2.RewriteConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：List<[RewriteConfig]>
 */
class RewriteConfigListToken : TypeToken<List<RewriteConfig>>()
