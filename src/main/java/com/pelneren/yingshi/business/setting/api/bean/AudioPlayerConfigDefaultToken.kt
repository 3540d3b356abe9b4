package com.pelneren.yingshi.business.setting.api.bean

import app.config2.AudioPlayerConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[AudioPlayerConfig]
 */
class AudioPlayerConfigDefaultToken : TypeToken<AudioPlayerConfig>()
