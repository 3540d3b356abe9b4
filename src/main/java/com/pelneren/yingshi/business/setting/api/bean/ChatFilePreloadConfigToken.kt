package com.pelneren.yingshi.business.setting.api.bean

import chat2.ChatFilePreloadConfig

import com.google.gson.reflect.TypeToken

/**
 * 结果：[ChatFilePreloadConfig]
 */
class ChatFilePreloadConfigToken : TypeToken<ChatFilePreloadConfig>()
