/*
 * Supplies a default SentryConfig: each getValue call builds a new one from the fixed arguments
 * false and 0.1f.
 */
package app.bean;

import app.provider.ValueProvider;
import app.config2.SentryConfig;

import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsFactory implements ValueProvider<SentryConfig> {

    @NotNull
    @Override
    public SentryConfig getValue() {
        return new SentryConfig(false, 0.1f);
    }
}
