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

    @SerializedName("claim_id")
    @NotNull
    private final String claimId;

    @SerializedName("claim_result")
    private final int claimResult;

    @SerializedName("day_no")
    private final int dayNo;

    @SerializedName("points")
    private final long points;


    @SerializedName("expire_at_ms")
    private final long expireAtMs;

    @SerializedName("panel")
    @Nullable
    private final SigninPanel panel;

    public SigninClaimData() {
        // Mask 63 sets all six bits, so every field takes its default: empty claimId, claimResult
        // 1, dayNo 0, points 0, expireAtMs 0 and no panel.
        this(null, 0, 0, 0L, 0L, null, 63, null);
    }

    /**
     * Each set bit in i3 keeps the current field instead of the argument: 1 claimId, 2
     * claimResult, 4 dayNo, 8 points, 16 expireAtMs, 32 panel. For example, i3 = 6 keeps
     * claimResult and dayNo and takes the other four from the arguments.
     */
    public static /* synthetic */ SigninClaimData copy$default(SigninClaimData signinClaimData, String str, int i, int i2, long j, long j2, SigninPanel signinPanel, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = signinClaimData.claimId;
        }
        if ((i3 & 2) != 0) {
            i = signinClaimData.claimResult;

        }
        if ((i3 & 4) != 0) {
            i2 = signinClaimData.dayNo;
        }
        if ((i3 & 8) != 0) {
            j = signinClaimData.points;
        }
        if ((i3 & 16) != 0) {
            j2 = signinClaimData.expireAtMs;
        }
        if ((i3 & 32) != 0) {
            signinPanel = signinClaimData.panel;
        }
        long j3 = j;
        long j4 = j2;
        return signinClaimData.copy(str, i, i2, j3, j4, signinPanel);
    }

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
        // Equality covers all six fields, the nested panel included, so two results with the same
        // claimId but different panels are not equal.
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
        // Folds the same fields as equals, in declaration order, multiplying by 31 at each step.
        // claimId is dereferenced directly, so it must never be null here. A null panel adds 0.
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

    public /* synthetic */ SigninClaimData(String str, int i, int i2, long j, long j2, SigninPanel signinPanel, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // claimResult defaults to 1, not 0. The other numbers default to 0.
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? 1 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? 0L : j, (i3 & 16) != 0 ? 0L : j2, (i3 & 32) != 0 ? null : signinPanel);
    }
}
