/*
 * Registered as an UltronConfigProvider through ClassValue, it returns a new AbTestConfigSource on
 * each getConfig call.
 */
package config.ultron;

import config.UltronConfigProvider;

import config.UltronConfig;

import app.util.seq.ClassValue;

import org.jetbrains.annotations.NotNull;

/**
 * AB 测试配置的 Ultron 任务提供器
 */
@ClassValue(UltronConfigProvider.class)
public final class AbTestUltronProvider implements UltronConfigProvider {

    @Override
    public @NotNull UltronConfig getConfig() {
        return new AbTestConfigSource();
    }
}
