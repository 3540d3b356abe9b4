package app.bean;

import app.provider.ValueProvider;
import org.jetbrains.annotations.NotNull;

/**
 * The default of the wallet's rechargeConfig setting until the remote config sends one: a config
 * with no texts.
 */
public final class RechargeConfigFactory implements ValueProvider<RechargeConfig> {
    @NotNull
    @Override
    public RechargeConfig getValue() {
        return new RechargeConfig();
    }
}
