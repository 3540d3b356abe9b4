package com.pelneren.yingshi.business.setting.api.bean

import com.google.gson.reflect.TypeToken

/**
 * 结果：List<[String]>
 */
class WebDownloadExtensionsDefaultToken : TypeToken<List<String>>()
