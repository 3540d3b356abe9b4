/*
 * Holds the immutable result of a sign-in claim as read from JSON: claim id, result code, day
 * number, points, expiry time and an optional panel snapshot, each mapped to a snake_case key.
 * Equality and hashing cover all six fields. Copy, the component accessors and the mask
 * constructor give value-style handling. Without arguments or JSON values, claimId is empty,
 * claimResult 1, dayNo, points and expireAtMs 0, and panel null.
 */
package signin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * 签到领取结果数据。
 */
public final class SigninClaimData {

    /**
     * Checked non-null in the constructors, which throw if given null.
     */
    @SerializedName("claim_id")
    @NotNull
    private final String claimId;

    /**
     * Defaults to 1, not 0, when left out.
     */
    @SerializedName("claim_result")
    private final int claimResult;

    @SerializedName("day_no")
    private final int dayNo;

    @SerializedName("points")
    private final long points;


    @SerializedName("expire_at_ms")
    private final long expireAtMs;

    /**
     * Null when the response carries no panel; equals and hashCode treat null as a value.
     */
    @SerializedName("panel")
    @Nullable
    private final SigninPanel panel;

    /**
     * Mask 63 sets all six bits, so every field takes its default; Gson calls the no-arg
     * constructor of a class that has one, so absent keys keep these defaults.
     */
    public SigninClaimData() {
        this(null, 0, 0, 0L, 0L, null, 63, null);
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: 1 claimId, 2
     * claimResult, 4 dayNo, 8 points, 16 expireAtMs, 32 panel. For example, mask = 6 keeps
     * claimResult and dayNo and takes the other four from the arguments.
     */
    public static /* synthetic */ SigninClaimData copy$default(SigninClaimData signinClaimData, String claimId, int claimResult, int dayNo, long points, long expireAtMs, SigninPanel signinPanel, int mask, Object obj) {
        if ((mask & 1) != 0) {
            claimId = signinClaimData.claimId;
        }
        if ((mask & 2) != 0) {
            claimResult = signinClaimData.claimResult;

        }
        if ((mask & 4) != 0) {
            dayNo = signinClaimData.dayNo;
        }
        if ((mask & 8) != 0) {
            points = signinClaimData.points;
        }
        if ((mask & 16) != 0) {
            expireAtMs = signinClaimData.expireAtMs;
        }
        if ((mask & 32) != 0) {
            signinPanel = signinClaimData.panel;
        }
        // copy checks claimId again, so passing null without bit 1 set throws.
        return signinClaimData.copy(claimId, claimResult, dayNo, points, expireAtMs, signinPanel);
    }

    /**
     * componentN order follows the constructor's parameter order, 1 claimId through 6 panel.
     */
    @NotNull
    public final String component1() {
        return this.claimId;
    }

    public final int component2() {
        return this.claimResult;
    }

    public final int component3() {
        return this.dayNo;
    }

    public final long component4() {
        return this.points;
    }

    public final long component5() {
        return this.expireAtMs;
    }

    @Nullable
    public final SigninPanel component6() {
        return this.panel;
    }

    @NotNull
    public final SigninClaimData copy(@NotNull String claimId, int claimResult, int dayNo, long points, long expireAtMs, @Nullable SigninPanel panel) {
        Intrinsics.checkNotNullParameter(claimId, "claimId");
        // panel is passed on as the same reference, so the copy and the original share one
        // SigninPanel.
        return new SigninClaimData(claimId, claimResult, dayNo, points, expireAtMs, panel);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SigninClaimData)) {
            return false;
        }
        SigninClaimData signinClaimData = (SigninClaimData) other;
        // Uses null-safe comparison for claimId and panel; panel equality in turn compares scene
        // and days.
        return Intrinsics.areEqual(this.claimId, signinClaimData.claimId) && this.claimResult == signinClaimData.claimResult && this.dayNo == signinClaimData.dayNo && this.points == signinClaimData.points && this.expireAtMs == signinClaimData.expireAtMs && Intrinsics.areEqual(this.panel, signinClaimData.panel);
    }

    @Nullable
    public final SigninPanel getPanel() {
        return this.panel;
    }

    @NotNull
    public final String getClaimId() {
        return this.claimId;
    }

    public final int getClaimResult() {
        return this.claimResult;
    }

    public final int getDayNo() {
        return this.dayNo;
    }

    public final long getExpireAtMs() {
        return this.expireAtMs;
    }

    public final long getPoints() {
        return this.points;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in declaration order; a null
        // panel adds 0, matching equals.
        int hashCode = ((((((((this.claimId.hashCode() * 31) + Integer.hashCode(this.claimResult)) * 31) + Integer.hashCode(this.dayNo)) * 31) + Long.hashCode(this.points)) * 31) + Long.hashCode(this.expireAtMs)) * 31;
        SigninPanel signinPanel = this.panel;
        return hashCode + (signinPanel == null ? 0 : signinPanel.hashCode());
    }

    @NotNull
    public String toString() {
        return "SigninClaimData(claimId=" + this.claimId + ", claimResult=" + this.claimResult + ", dayNo=" + this.dayNo + ", points=" + this.points + ", expireAtMs=" + this.expireAtMs + ", panel=" + this.panel + ')';
    }

    public SigninClaimData(@NotNull String claimId, int claimResult, int dayNo, long points, long expireAtMs, @Nullable SigninPanel panel) {
        Intrinsics.checkNotNullParameter(claimId, "claimId");
        this.claimId = claimId;
        this.claimResult = claimResult;
        this.dayNo = dayNo;
        this.points = points;
        this.expireAtMs = expireAtMs;
        this.panel = panel;
    }

    /**
     * Set bits choose defaults: 1 empty claimId, 2 claimResult 1, 4 dayNo 0, 8 points 0, 16
     * expireAtMs 0, 32 null panel. For example mask 34 keeps the given claimId, dayNo, points and
     * expireAtMs and yields claimResult 1 with no panel.
     */
    public /* synthetic */ SigninClaimData(String claimId, int claimResult, int dayNo, long points, long expireAtMs, SigninPanel signinPanel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : claimId, (mask & 2) != 0 ? 1 : claimResult, (mask & 4) != 0 ? 0 : dayNo, (mask & 8) != 0 ? 0L : points, (mask & 16) != 0 ? 0L : expireAtMs, (mask & 32) != 0 ? null : signinPanel);
    }
}
