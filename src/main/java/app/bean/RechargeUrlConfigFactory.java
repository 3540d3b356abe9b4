/*
 * Supplies a fresh RechargeUrlConfig on each getValue call; mask 1 leaves its autoRenewPolicy
 * null.
 */
package app.bean;

import app.provider.ValueProvider;

import org.jetbrains.annotations.NotNull;

public final class RechargeUrlConfigFactory implements ValueProvider<RechargeUrlConfig> {

    @NotNull
    @Override
    public RechargeUrlConfig getValue() {
        return new RechargeUrlConfig(null, 1, null);
    }
}
