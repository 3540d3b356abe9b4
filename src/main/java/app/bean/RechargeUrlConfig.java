/*
 * Immutable Gson-mapped holder for one optional string, autoRenewPolicy, read from the JSON key of
 * the same name. Equality, hashing, copy and toString all depend on that one value, so two configs
 * whose policies are equal or both null are equal.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class RechargeUrlConfig {

    @SerializedName("autoRenewPolicy")
    @Nullable
    private final String autoRenewPolicy;

    public RechargeUrlConfig() {
        // Passes mask 1, which makes the mask constructor drop its argument and store null.
        this(null, 1, null);
    }

    public RechargeUrlConfig(@Nullable String autoRenewPolicy) {
        this.autoRenewPolicy = autoRenewPolicy;
    }

    public /* synthetic */ RechargeUrlConfig(String autoRenewPolicy, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : autoRenewPolicy);
    }

    /**
     * Bit 1 of mask means keep this config's current policy; with mask 0 the given policy is used,
     * so copy$default(c, x, 0, null) yields a config holding x.
     */
    public static /* synthetic */ RechargeUrlConfig copy$default(RechargeUrlConfig config, String autoRenewPolicy, int mask, Object obj) {
        if ((mask & 1) != 0) {
            autoRenewPolicy = config.autoRenewPolicy;
        }
        return config.copy(autoRenewPolicy);
    }

    @Nullable
    public final String component1() {
        return this.autoRenewPolicy;
    }

    @NotNull
    public final RechargeUrlConfig copy(@Nullable String autoRenewPolicy) {
        return new RechargeUrlConfig(autoRenewPolicy);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RechargeUrlConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.autoRenewPolicy, ((RechargeUrlConfig) obj).autoRenewPolicy);
    }

    @Nullable
    public final String getAutoRenewPolicy() {
        return this.autoRenewPolicy;
    }

    public int hashCode() {
        String policy = this.autoRenewPolicy;
        // A null policy hashes to 0, which matches equals, where two nulls compare equal.
        return policy == null ? 0 : policy.hashCode();
    }

    @NotNull
    public String toString() {
        return "RechargeUrlConfig(autoRenewPolicy=" + this.autoRenewPolicy + ")";
    }
}
