/*
 * Declares a wallet setting group in the "common_config" category, named "_WalletSetting", with
 * two nullable recharge configs. Annotations bind each accessor to a setting key and a factory.
 * The nested defaults object supplies the fallback for each key, and both defaults return null.
 */
package com.pelneren.yingshi.business.setting.api.bean

import app.annotation.ModuleInfo
import app.annotation.ProviderBinding
import app.annotation.SettingKey
import app.bean.RechargeConfig
import app.bean.RechargeConfigFactory
import app.bean.RechargeUrlConfig
import app.bean.RechargeUrlConfigFactory
import com.zalmevel.app.ultron.core.setting.IUltronSetting

@ModuleInfo(category = "common_config", name = "_WalletSetting")
interface WalletSetting : IUltronSetting {
    /**
     * This key and factory pair is repeated on the matching default and on implementations.
     */
    @ProviderBinding(provider = RechargeConfigFactory::class)
	@SettingKey(key = "rechargeConfig")
    fun rechargeConfig(): RechargeConfig?

    @ProviderBinding(provider = RechargeUrlConfigFactory::class)
	@SettingKey(key = "rechargeUrlConfig")
    fun rechargeUrlConfig(): RechargeUrlConfig?

    object WalletSettingDefaults {
        // Receives the setting instance but does not use it; always returns null.
        @ProviderBinding(provider = RechargeConfigFactory::class)
		@SettingKey(key = "rechargeConfig")
        fun defaultRechargeConfig(setting: WalletSetting): RechargeConfig? {
            return null
        }

        @ProviderBinding(provider = RechargeUrlConfigFactory::class)
		@SettingKey(key = "rechargeUrlConfig")
        fun defaultRechargeUrlConfig(setting: WalletSetting): RechargeUrlConfig? {
            return null
        }
    }
}
