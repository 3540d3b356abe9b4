/*
 * Returns an AppSceneConfig built through its mask-and-marker constructor. Mask 3 sets two bits,
 * matching the two leading arguments.
 */
package app.bean;

import app.config2.AppSceneConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class IntPairConfigProvider implements ValueProvider<AppSceneConfig> {
    @Override
    @NotNull
    public AppSceneConfig getValue() {
        return new AppSceneConfig(0, 0, 3, (DefaultConstructorMarker)null);
    }
}
