/*
 * Holds two JSON-mapped settings as an immutable value: an on/off switch and a metrics sample
 * rate. It offers component accessors, copy, equality and a readable toString. The constructors
 * taking a mask replace selected arguments with fixed defaults. The static copy helper instead
 * fills the selected arguments from an existing instance.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class SentryConfig {
    /**
     * The JSON key is "enable", not the field name; toString prints the same key.
     */
    @SerializedName(value="enable")
    private final boolean enabled;
    @SerializedName(value="metricsSampleRate")
    private final float metricsSampleRate;

    public SentryConfig() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: the result is disabled with a
        // rate of 0.1, not the 0.0 passed here.
        this(false, 0.0f, 3, null);
    }

    public SentryConfig(boolean enabled, float metricsSampleRate) {
        this.enabled = enabled;
        this.metricsSampleRate = metricsSampleRate;
    }

    // Each set bit of mask selects the default value: enabled = false, metricsSampleRate = 0.1
    public SentryConfig(boolean enabled, float metricsSampleRate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 0.1f : metricsSampleRate);
    }

    /**
     * Unlike the masked constructor, each set bit here keeps the value already in sentryConfig
     * instead of a fixed default. For example, mask 2 with enabled true gives an enabled copy that
     * keeps the old rate. marker is never read.
     */
    public static SentryConfig copyWithDefaults$default(SentryConfig sentryConfig, boolean enabled, float metricsSampleRate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enabled = sentryConfig.enabled;
        }
        if ((mask & 2) != 0) {
            metricsSampleRate = sentryConfig.metricsSampleRate;
        }
        return sentryConfig.copy(enabled, metricsSampleRate);
    }

    public final boolean component1() {
        return this.enabled;
    }

    public final float component2() {
        return this.metricsSampleRate;
    }

    @NotNull
    public final SentryConfig copy(boolean enabled, float metricsSampleRate) {
        return new SentryConfig(enabled, metricsSampleRate);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SentryConfig)) {
            return false;
        }
        SentryConfig sentryConfig = (SentryConfig)object;
        if (this.enabled != sentryConfig.enabled) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the Float.hashCode used in hashCode, so equal configs hash alike.
        return Float.compare(this.metricsSampleRate, sentryConfig.metricsSampleRate) == 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final float getMetricsSampleRate() {
        return this.metricsSampleRate;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled) * 31 + Float.hashCode(this.metricsSampleRate);
    }

    @NotNull
    public String toString() {
        return "SentryConfig(enable=" + this.enabled + ", metricsSampleRate=" + this.metricsSampleRate + ")";
    }
}
