package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.ProviderBinding
import app.annotation.SettingKey

import app.bean.BannerItemBean
import app.bean.ChatModelInfo
import app.bean.ChatModelInfoListProvider
import app.bean.EmptyBannerItemListProvider
import app.bean.LegacyChatUrl
import app.bean.LegacyChatUrlProvider
import app.bean.UiTextConfig

import app.config2.MaxClawConfig

import com.zalmevel.app.ultron.core.setting.IUltronSetting

/**
 * 對話相關的配置類
 */
@ModuleInfo(category = "common_config", name = "_ChatSetting")
interface ChatSetting : IUltronSetting {
    /**
     * 由遠端配置控制是否開啟深度思考功能
     */
    @SettingKey(key = "deepThinkEnabled", defaultBoolean = false)
    fun deepThinkEnabled(): Boolean = false

    /**
     * 横幅列表
     */
    @ProviderBinding(provider = EmptyBannerItemListProvider::class)
    @SettingKey(key = "bannerList")
    fun getBannerList(): List<BannerItemBean> = emptyList()

    /**
     * 对话模型信息
     */
    @ProviderBinding(provider = ChatModelInfoListProvider::class)
    @SettingKey(key = "chat_model_list")
    fun getChatModelList(): List<ChatModelInfo> = emptyList()

    /**
     * 旧版对话地址
     */
    @ProviderBinding(provider = LegacyChatUrlProvider::class)
    @SettingKey(key = "legacyChatUrl")
    fun getLegacyChatUrl(): LegacyChatUrl? = null

    /**
     * 界面文案配置
     */
    @SettingKey(key = "uiTextConfig", nullable = true)
    fun getUiTextConfig(): UiTextConfig? = null

    /**
     * MaxClaw 配置
     */
    @SettingKey(key = "maxClawConfig", nullable = true)
    fun getMaxClawConfig(): MaxClawConfig? = null
}
