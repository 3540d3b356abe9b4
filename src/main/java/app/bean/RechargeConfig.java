/*
 * Holds thirteen optional display strings read from JSON through Gson keys: one free-credits text
 * and four groups of label, text and description. Instances are immutable, so changes go through
 * copy or copy$default, which build new instances. The mask-taking constructor lets callers skip
 * arguments, and each skipped field becomes null. equals, hashCode and toString all cover the
 * thirteen fields in the same order, so two configs with matching strings, including matching
 * nulls, are equal and hash alike.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RechargeConfig {
    @SerializedName("freeCreditsText")
    @Nullable
    private final String freeCreditsText;
    /**
     * The pro, lightning, max and air fields come in triples of label text, main text and
     * description. Each triple takes three consecutive positions in constructor and componentN
     * order: pro is 2 to 4, lightning 5 to 7, max 8 to 10 and air 11 to 13.
     */
    @SerializedName("proLabelText")
    @Nullable
    private final String proLabelText;
    @SerializedName("proText")
    @Nullable
    private final String proText;
    @SerializedName("proDesc")
    @Nullable
    private final String proDesc;
    @SerializedName("lightningLabelText")
    @Nullable
    private final String lightningLabelText;
    @SerializedName("lightningText")
    @Nullable
    private final String lightningText;
    @SerializedName("lightningDesc")
    @Nullable
    private final String lightningDesc;
    @SerializedName("maxLabelText")
    @Nullable
    private final String maxLabelText;
    @SerializedName("maxText")
    @Nullable
    private final String maxText;
    @SerializedName("maxDesc")
    @Nullable
    private final String maxDesc;
    @SerializedName("airLabelText")
    @Nullable
    private final String airLabelText;
    @SerializedName("airText")
    @Nullable
    private final String airText;
    @SerializedName("airDesc")
    @Nullable
    private final String airDesc;

    /**
     * Mask 8191 is 2^13 - 1, so all thirteen bits are set and the masking constructor replaces
     * every argument with null. Gson can start from this no-argument instance and then overwrite
     * only the keys present in the JSON.
     */
    public RechargeConfig() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    // Bits set in mask keep the current value of the matching field
    public static RechargeConfig copy$default(RechargeConfig rechargeConfig, String freeCreditsText, String proLabelText, String proText, String proDesc, String lightningLabelText, String lightningText, String lightningDesc, String maxLabelText, String maxText, String maxDesc, String airLabelText, String airText, String airDesc, int mask, Object unused) {
        // Bit n (value 2^n) maps to the n-th constructor parameter, counting from zero. For
        // example, mask 3 keeps freeCreditsText and proLabelText from rechargeConfig and takes the
        // other eleven from the arguments. The trailing Object parameter is never read.
        if ((mask & 1) != 0) {
            freeCreditsText = rechargeConfig.freeCreditsText;
        }
        if ((mask & 2) != 0) {
            proLabelText = rechargeConfig.proLabelText;
        }
        if ((mask & 4) != 0) {
            proText = rechargeConfig.proText;
        }
        if ((mask & 8) != 0) {
            proDesc = rechargeConfig.proDesc;
        }
        if ((mask & 16) != 0) {
            lightningLabelText = rechargeConfig.lightningLabelText;
        }
        if ((mask & 32) != 0) {
            lightningText = rechargeConfig.lightningText;
        }
        if ((mask & 64) != 0) {
            lightningDesc = rechargeConfig.lightningDesc;
        }
        if ((mask & 128) != 0) {
            maxLabelText = rechargeConfig.maxLabelText;
        }
        if ((mask & 256) != 0) {
            maxText = rechargeConfig.maxText;
        }
        if ((mask & 512) != 0) {
            maxDesc = rechargeConfig.maxDesc;
        }
        if ((mask & 1024) != 0) {
            airLabelText = rechargeConfig.airLabelText;
        }
        if ((mask & 2048) != 0) {
            airText = rechargeConfig.airText;
        }
        if ((mask & 4096) != 0) {
            airDesc = rechargeConfig.airDesc;
        }
        // The resolved values go through copy, so the result is a new instance even when mask
        // keeps every field.
        return rechargeConfig.copy(freeCreditsText, proLabelText, proText, proDesc, lightningLabelText, lightningText, lightningDesc, maxLabelText, maxText, maxDesc, airLabelText, airText, airDesc);
    }

    /**
     * Getters return the stored reference as is; a null result means the value was absent or null
     * when the instance was built.
     */
    @Nullable
    public final String getAirDesc() {
        return this.airDesc;
    }

    @Nullable
    public final String getAirLabelText() {
        return this.airLabelText;
    }

    @Nullable
    public final String getAirText() {
        return this.airText;
    }

    @Nullable
    public final String getFreeCreditsText() {
        return this.freeCreditsText;
    }

    @Nullable
    public final String getLightningDesc() {
        return this.lightningDesc;
    }

    @Nullable
    public final String getLightningLabelText() {
        return this.lightningLabelText;
    }

    @Nullable
    public final String getLightningText() {
        return this.lightningText;
    }

    @Nullable
    public final String getMaxDesc() {
        return this.maxDesc;
    }

    @Nullable
    public final String getMaxLabelText() {
        return this.maxLabelText;
    }

    @Nullable
    public final String getMaxText() {
        return this.maxText;
    }

    @Nullable
    public final String getProDesc() {
        return this.proDesc;
    }

    @Nullable
    public final String getProLabelText() {
        return this.proLabelText;
    }

    @Nullable
    public final String getProText() {
        return this.proText;
    }

    /**
     * componentN accessors return fields in constructor parameter order, from component1
     * (freeCreditsText) to component13 (airDesc), which is what positional destructuring relies
     * on. They appear here in text order, so component10 to component13 sit before component2.
     */
    @Nullable
    public final String component1() {
        return this.freeCreditsText;
    }

    @Nullable
    public final String component10() {
        return this.maxDesc;
    }

    @Nullable
    public final String component11() {
        return this.airLabelText;
    }

    @Nullable
    public final String component12() {
        return this.airText;
    }

    @Nullable
    public final String component13() {
        return this.airDesc;
    }

    @Nullable
    public final String component2() {
        return this.proLabelText;
    }

    @Nullable
    public final String component3() {
        return this.proText;
    }

    @Nullable
    public final String component4() {
        return this.proDesc;
    }

    @Nullable
    public final String component5() {
        return this.lightningLabelText;
    }

    @Nullable
    public final String component6() {
        return this.lightningText;
    }

    @Nullable
    public final String component7() {
        return this.lightningDesc;
    }

    @Nullable
    public final String component8() {
        return this.maxLabelText;
    }

    @Nullable
    public final String component9() {
        return this.maxText;
    }

    /**
     * Builds a fresh instance from exactly the given arguments with no null checks, so passing
     * null clears a field instead of keeping the old value; copy$default is the route that keeps
     * fields.
     */
    @NotNull
    public final RechargeConfig copy(@Nullable String freeCreditsText, @Nullable String proLabelText, @Nullable String proText, @Nullable String proDesc, @Nullable String lightningLabelText, @Nullable String lightningText, @Nullable String lightningDesc, @Nullable String maxLabelText, @Nullable String maxText, @Nullable String maxDesc, @Nullable String airLabelText, @Nullable String airText, @Nullable String airDesc) {
        return new RechargeConfig(freeCreditsText, proLabelText, proText, proDesc, lightningLabelText, lightningText, lightningDesc, maxLabelText, maxText, maxDesc, airLabelText, airText, airDesc);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity shortcut; the field checks below would reach the same answer.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof RechargeConfig)) {
            return false;
        }
        RechargeConfig rechargeConfig = (RechargeConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // compare by string content. The && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.freeCreditsText, rechargeConfig.freeCreditsText) && Intrinsics.areEqual(this.proLabelText, rechargeConfig.proLabelText) && Intrinsics.areEqual(this.proText, rechargeConfig.proText) && Intrinsics.areEqual(this.proDesc, rechargeConfig.proDesc) && Intrinsics.areEqual(this.lightningLabelText, rechargeConfig.lightningLabelText) && Intrinsics.areEqual(this.lightningText, rechargeConfig.lightningText) && Intrinsics.areEqual(this.lightningDesc, rechargeConfig.lightningDesc) && Intrinsics.areEqual(this.maxLabelText, rechargeConfig.maxLabelText) && Intrinsics.areEqual(this.maxText, rechargeConfig.maxText) && Intrinsics.areEqual(this.maxDesc, rechargeConfig.maxDesc) && Intrinsics.areEqual(this.airLabelText, rechargeConfig.airLabelText) && Intrinsics.areEqual(this.airText, rechargeConfig.airText) && Intrinsics.areEqual(this.airDesc, rechargeConfig.airDesc);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so a config with every field null hashes to 0.
        String freeCreditsText = this.freeCreditsText;
        int freeCreditsHash = freeCreditsText == null ? 0 : freeCreditsText.hashCode();
        String proLabelText = this.proLabelText;
        int proLabelHash = proLabelText == null ? 0 : proLabelText.hashCode();
        String proText = this.proText;
        int proTextHash = proText == null ? 0 : proText.hashCode();
        String proDesc = this.proDesc;
        int proDescHash = proDesc == null ? 0 : proDesc.hashCode();
        String lightningLabelText = this.lightningLabelText;
        int lightningLabelHash = lightningLabelText == null ? 0 : lightningLabelText.hashCode();
        String lightningText = this.lightningText;
        int lightningTextHash = lightningText == null ? 0 : lightningText.hashCode();
        String lightningDesc = this.lightningDesc;
        int lightningDescHash = lightningDesc == null ? 0 : lightningDesc.hashCode();
        String maxLabelText = this.maxLabelText;
        int maxLabelHash = maxLabelText == null ? 0 : maxLabelText.hashCode();
        String maxText = this.maxText;
        int maxTextHash = maxText == null ? 0 : maxText.hashCode();
        String maxDesc = this.maxDesc;
        int maxDescHash = maxDesc == null ? 0 : maxDesc.hashCode();
        String airLabelText = this.airLabelText;
        int airLabelHash = airLabelText == null ? 0 : airLabelText.hashCode();
        String airText = this.airText;
        int airTextHash = airText == null ? 0 : airText.hashCode();
        String airDesc = this.airDesc;
        // Uses the usual 31-based fold: the running hash is multiplied by 31 before the next field
        // is added, in the same field order as equals, so equal configs always hash alike, and int
        // overflow simply wraps. With only freeCreditsText set to a string whose hash is h, the
        // result is h * 31^12.
        return (((((((((((((((((((((((freeCreditsHash * 31) + proLabelHash) * 31) + proTextHash) * 31) + proDescHash) * 31) + lightningLabelHash) * 31) + lightningTextHash) * 31) + lightningDescHash) * 31) + maxLabelHash) * 31) + maxTextHash) * 31) + maxDescHash) * 31) + airLabelHash) * 31) + airTextHash) * 31) + (airDesc != null ? airDesc.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Concatenation prints a null field as the word null, and fields appear in component1 to
        // component13 order.
        return "RechargeConfig(freeCreditsText=" + this.freeCreditsText + ", proLabelText=" + this.proLabelText + ", proText=" + this.proText + ", proDesc=" + this.proDesc + ", lightningLabelText=" + this.lightningLabelText + ", lightningText=" + this.lightningText + ", lightningDesc=" + this.lightningDesc + ", maxLabelText=" + this.maxLabelText + ", maxText=" + this.maxText + ", maxDesc=" + this.maxDesc + ", airLabelText=" + this.airLabelText + ", airText=" + this.airText + ", airDesc=" + this.airDesc + ')';
    }

    /**
     * Stores each argument as given; there is no validation because every field accepts null.
     */
    public RechargeConfig(@Nullable String freeCreditsText, @Nullable String proLabelText, @Nullable String proText, @Nullable String proDesc, @Nullable String lightningLabelText, @Nullable String lightningText, @Nullable String lightningDesc, @Nullable String maxLabelText, @Nullable String maxText, @Nullable String maxDesc, @Nullable String airLabelText, @Nullable String airText, @Nullable String airDesc) {
        this.freeCreditsText = freeCreditsText;
        this.proLabelText = proLabelText;
        this.proText = proText;
        this.proDesc = proDesc;
        this.lightningLabelText = lightningLabelText;
        this.lightningText = lightningText;
        this.lightningDesc = lightningDesc;
        this.maxLabelText = maxLabelText;
        this.maxText = maxText;
        this.maxDesc = maxDesc;
        this.airLabelText = airLabelText;
        this.airText = airText;
        this.airDesc = airDesc;
    }

    // Bits set in mask fall back to null for the matching field
    public RechargeConfig(String freeCreditsText, String proLabelText, String proText, String proDesc, String lightningLabelText, String lightningText, String lightningDesc, String maxLabelText, String maxText, String maxDesc, String airLabelText, String airText, String airDesc, int mask, DefaultConstructorMarker marker) {
        // The DefaultConstructorMarker argument is not read. For example, mask 4096 nulls only
        // airDesc, while mask 8191 nulls all thirteen fields.
        this((mask & 1) != 0 ? null : freeCreditsText, (mask & 2) != 0 ? null : proLabelText, (mask & 4) != 0 ? null : proText, (mask & 8) != 0 ? null : proDesc, (mask & 16) != 0 ? null : lightningLabelText, (mask & 32) != 0 ? null : lightningText, (mask & 64) != 0 ? null : lightningDesc, (mask & 128) != 0 ? null : maxLabelText, (mask & 256) != 0 ? null : maxText, (mask & 512) != 0 ? null : maxDesc, (mask & 1024) != 0 ? null : airLabelText, (mask & 2048) != 0 ? null : airText, (mask & 4096) != 0 ? null : airDesc);
    }
}
