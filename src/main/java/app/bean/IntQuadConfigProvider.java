/*
 * Returns an AudioPlayerConfig built through its mask-and-marker constructor. Mask 15 sets four
 * bits, matching the four leading arguments.
 */
package app.bean;

import app.config2.AudioPlayerConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class IntQuadConfigProvider implements ValueProvider<AudioPlayerConfig> {
    @Override
    @NotNull
    public AudioPlayerConfig getValue() {
        return new AudioPlayerConfig(0, 0, 0, 0, 15, (DefaultConstructorMarker)null);
    }
}
