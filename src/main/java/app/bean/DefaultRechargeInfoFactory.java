/*
 * Supplies a new PhoneModeConfig on every getValue call, built from zeros, two nulls and the value
 * 15.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

import app.config2.PhoneModeConfig;

public final class DefaultRechargeInfoFactory implements ValueProvider<PhoneModeConfig> {
    @Override
    @NotNull
    public PhoneModeConfig getValue() {
        return new PhoneModeConfig(0, 0L, 0L, null, 15, null);
    }
}
