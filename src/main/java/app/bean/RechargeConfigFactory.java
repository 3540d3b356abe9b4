package app.bean;

import app.provider.ValueProvider;
import org.jetbrains.annotations.Nullable;

/**
 * The default of the wallet's rechargeConfig setting: none until the remote config sends one
 * (WalletSetting's defaults give null too).
 */
public final class RechargeConfigFactory implements ValueProvider<RechargeConfig> {
    @Nullable
    @Override
    public RechargeConfig getValue() {
        return null;
    }
}
