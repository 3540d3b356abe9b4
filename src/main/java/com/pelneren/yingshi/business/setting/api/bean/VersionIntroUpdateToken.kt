package com.pelneren.yingshi.business.setting.api.bean

import app.bean.VersionIntroBean

import com.google.gson.reflect.TypeToken

/**
 * 结果：[VersionIntroBean]
 */
class VersionIntroUpdateToken : TypeToken<VersionIntroBean>()
