/*
 * Returns a MultimodalConfig built through its mask-and-marker constructor. Mask 3 sets two bits,
 * matching the two leading zero arguments.
 */
package app.bean;

import app.config2.MultimodalConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class VersionRangeProvider implements ValueProvider<MultimodalConfig> {
    @Override
    @NotNull
    public MultimodalConfig getValue() {
        return new MultimodalConfig(0, 0, 3, (DefaultConstructorMarker)null);
    }
}
