/*
 * Wraps the optional beta section of a config as an immutable value that Gson fills from the key
 * beta. When that key is absent, the no-arg constructor leaves beta null. Copies are made through
 * copy or the mask form copyWithDefaults.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RawConfig {

    @SerializedName("beta")
    @Nullable
    private final BrowserConfigBeta beta;

    public RawConfig() {
        // Mask 1 selects the default, so beta starts as null.
        this(null, 1, null);
    }

    // A set bit in the mask keeps the current value of the field.
    public static RawConfig copyWithDefaults(RawConfig self, BrowserConfigBeta browserConfigBeta, int i, Object obj) {
        return self.copy((i & 1) != 0 ? self.beta : browserConfigBeta);
    }

    @Nullable
    public final BrowserConfigBeta getBeta() {
        return this.beta;
    }

    @NotNull
    public final RawConfig copy(@Nullable BrowserConfigBeta beta) {
        return new RawConfig(beta);
    }

    @Nullable
    public final BrowserConfigBeta getBetaValue() {
        return this.beta;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawConfig)) {
            return false;
        }
        RawConfig that = (RawConfig) other;
        // areEqual is null-safe, so two configs whose beta is null compare equal.
        return Intrinsics.areEqual(this.beta, that.beta);
    }

    @Override
    public int hashCode() {
        BrowserConfigBeta browserConfigBeta = this.beta;
        if (browserConfigBeta == null) {
            // A null beta hashes to 0, which agrees with equals treating two nulls as equal.
            return 0;
        }
        return browserConfigBeta.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        BrowserConfigBeta browserConfigBeta = this.beta;
        return "RcRawConfig(beta=" + browserConfigBeta + ")";
    }

    public RawConfig(@Nullable BrowserConfigBeta beta) {
        this.beta = beta;
    }

    // A set bit in the mask replaces the argument with its default.
    public RawConfig(BrowserConfigBeta browserConfigBeta, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : browserConfigBeta);
    }
}
