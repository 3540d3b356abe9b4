package com.pelneren.yingshi.business.setting.api.bean

import com.google.gson.reflect.TypeToken

/**
 * 结果：List<[String]>
 */
class WebDownloadExtensionsToken : TypeToken<List<String>>()
