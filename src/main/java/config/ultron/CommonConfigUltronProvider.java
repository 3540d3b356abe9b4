/*
 * Registered UltronConfigProvider that returns a new CommonConfigSource on each getConfig call.
 */
package config.ultron;

import config.UltronConfigProvider;

import config.UltronConfig;

import app.util.seq.ClassValue;

import org.jetbrains.annotations.NotNull;

@ClassValue(UltronConfigProvider.class)
public final class CommonConfigUltronProvider implements UltronConfigProvider {
    @Override
    @NotNull
    public UltronConfig getConfig() {
        return new CommonConfigSource();
    }
}
