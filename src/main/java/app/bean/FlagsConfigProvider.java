/*
 * Returns an ApmConfig built through its mask-and-marker constructor. Mask 63 sets six bits,
 * matching the six leading arguments.
 */
package app.bean;

import app.config2.ApmConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class FlagsConfigProvider implements ValueProvider<ApmConfig> {
    @Override
    @NotNull
    public ApmConfig getValue() {
        return new ApmConfig(false, 0, 0, 0, 0, 0, 63, (DefaultConstructorMarker)null);
    }
}
