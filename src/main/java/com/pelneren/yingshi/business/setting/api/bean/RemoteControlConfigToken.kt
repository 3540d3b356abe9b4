package com.pelneren.yingshi.business.setting.api.bean

import app.bean.ShowConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[ShowConfig]
 */
class RemoteControlConfigToken : TypeToken<ShowConfig>()
