/*
 * Immutable record of one model's usage quota, mapped from JSON through the SerializedName keys.
 * It holds a current interval (end time, remaining time, total and used counts, two percent
 * strings, a status) and a weekly window (end time, remaining time, two percent strings, a
 * status). Instances come from the full constructor, from the mask constructor that fills omitted
 * fields with defaults, or from copy and copy$default, which build a new object instead of
 * changing this one. equals, hashCode and toString cover all thirteen fields in declaration order,
 * so instances with identical values compare equal and hash alike.
 */
package app.wallet2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class TokenPlanModelRemains {

    /**
     * Never null: the full constructor rejects null, and the mask constructor turns an omitted
     * name into an empty string.
     */
    @SerializedName("model_name")
    @NotNull
    private final String modelName;

    /**
     * An omitted value defaults to 0, unlike remainsTime, whose default is -1.
     */
    @SerializedName("end_time")
    private final long endTime;

    /**
     * An omitted value (mask bit 4) becomes -1, so an absent remaining time reads as -1 rather
     * than 0.
     */
    @SerializedName("remains_time")
    private final long remainsTime;

    /**
     * The counts are doubles, so equals compares them with Double.compare. Under that rule NaN
     * equals NaN and 0.0 differs from -0.0, which matches Double.hashCode.
     */
    @SerializedName("current_interval_total_count")
    private final double currentIntervalTotalCount;

    @SerializedName("current_interval_used_count")
    private final double currentIntervalUsedCount;

    /**
     * Percent values are kept as the strings received, and nothing here parses them into numbers.
     */
    @SerializedName("current_interval_used_percent")
    @Nullable
    private final String currentIntervalUsedPercent;

    @SerializedName("current_interval_total_percent")
    @Nullable
    private final String currentIntervalTotalPercent;

    /**
     * Boxed, so an absent status stays null instead of becoming 0.
     */
    @SerializedName("current_interval_status")
    @Nullable
    private final Integer currentIntervalStatus;

    /**
     * Defaults to 0 under mask bit 256, while weeklyRemains below defaults to -1 under bit 512,
     * matching the pattern of the interval fields.
     */
    @SerializedName("weekly_end_time")
    private final long weeklyEndTime;

    @SerializedName("weekly_remains_time")
    private final long weeklyRemains;

    @SerializedName("current_weekly_used_percent")
    @Nullable
    private final String currentWeeklyUsedPercent;

    @SerializedName("current_weekly_total_percent")
    @Nullable
    private final String currentWeeklyTotalPercent;

    @SerializedName("current_weekly_status")
    @Nullable
    private final Integer currentWeeklyStatus;

    /**
     * 8191 is 2^13 - 1, so all thirteen mask bits are set and every field takes its default. That
     * gives "" for modelName, -1 for both remaining times, 0 for the other numbers, and null for
     * the strings and statuses. When Gson builds the object through this no-argument constructor,
     * any JSON key that is absent keeps these defaults.
     */
    public TokenPlanModelRemains() {
        this(null, 0L, 0L, 0.0d, 0.0d, null, null, null, 0L, 0L, null, null, null, 8191, null);
    }

    /**
     * Bit 2^(i-1) of mask set means parameter i was omitted, and its default replaces whatever
     * value was passed. For example, mask 516 (4 + 512) keeps every given value except remainsTime
     * and weeklyRemains, which both become -1. For bits 16 and 512 the test is written as == 0
     * selecting the argument, which has the same effect as the other bits.
     */
    public TokenPlanModelRemains(String modelName, long endTime, long remainsTime, double currentIntervalTotalCount, double currentIntervalUsedCount, String currentIntervalUsedPercent, String currentIntervalTotalPercent, Integer currentIntervalStatus, long weeklyEndTime, long weeklyRemains, String currentWeeklyUsedPercent, String currentWeeklyTotalPercent, Integer currentWeeklyStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : modelName, (mask & 2) != 0 ? 0L : endTime, (mask & 4) != 0 ? -1L : remainsTime, (mask & 8) != 0 ? 0.0d : currentIntervalTotalCount, (mask & 16) == 0 ? currentIntervalUsedCount : 0.0d, (mask & 32) != 0 ? null : currentIntervalUsedPercent, (mask & 64) != 0 ? null : currentIntervalTotalPercent, (mask & 128) != 0 ? null : currentIntervalStatus, (mask & 256) != 0 ? 0L : weeklyEndTime, (mask & 512) == 0 ? weeklyRemains : -1L, (mask & 1024) != 0 ? null : currentWeeklyUsedPercent, (mask & 2048) != 0 ? null : currentWeeklyTotalPercent, (mask & 4096) != 0 ? null : currentWeeklyStatus);
    }

    /**
     * Each componentN returns the Nth constructor argument in declaration order, for positional
     * destructuring. Here component10 is weeklyRemains.
     */
    public final long component10() {
        return this.weeklyRemains;
    }

    @Nullable
    public final String component11() {
        return this.currentWeeklyUsedPercent;
    }

    @Nullable
    public final String component12() {
        return this.currentWeeklyTotalPercent;
    }

    @Nullable
    public final Integer component13() {
        return this.currentWeeklyStatus;
    }

    @NotNull
    public final String component1() {
        return this.modelName;
    }

    public final long component2() {
        return this.endTime;
    }

    public final long component3() {
        return this.remainsTime;
    }

    public final double component4() {
        return this.currentIntervalTotalCount;
    }

    public final double component5() {
        return this.currentIntervalUsedCount;
    }

    @Nullable
    public final String component6() {
        return this.currentIntervalUsedPercent;
    }

    @Nullable
    public final String component7() {
        return this.currentIntervalTotalPercent;
    }

    @Nullable
    public final Integer component8() {
        return this.currentIntervalStatus;
    }

    public final long component9() {
        return this.weeklyEndTime;
    }

    @NotNull
    public final String getModelName() {
        return this.modelName;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getRemainsTime() {
        return this.remainsTime;
    }

    public final double getCurrentIntervalTotalCount() {
        return this.currentIntervalTotalCount;
    }

    public final double getCurrentIntervalUsedCount() {
        return this.currentIntervalUsedCount;
    }

    public final long getWeeklyRemains() {
        return this.weeklyRemains;
    }

    @Nullable
    public final String getCurrentWeeklyUsedPercent() {
        return this.currentWeeklyUsedPercent;
    }

    @Nullable
    public final String getCurrentWeeklyTotalPercent() {
        return this.currentWeeklyTotalPercent;
    }

    @Nullable
    public final Integer getCurrentWeeklyStatus() {
        return this.currentWeeklyStatus;
    }

    @Nullable
    public final String getCurrentIntervalUsedPercent() {
        return this.currentIntervalUsedPercent;
    }

    @Nullable
    public final String getCurrentIntervalTotalPercent() {
        return this.currentIntervalTotalPercent;
    }

    @Nullable
    public final Integer getCurrentIntervalStatus() {
        return this.currentIntervalStatus;
    }

    public final long getWeeklyEndTime() {
        return this.weeklyEndTime;
    }

    /**
     * Primary constructor; the no-argument constructor, the mask constructor and copy all end
     * here. Only modelName is null-checked, and the nullable strings and Integers are stored as
     * given.
     */
    public TokenPlanModelRemains(@NotNull String modelName, long endTime, long remainsTime, double currentIntervalTotalCount, double currentIntervalUsedCount, @Nullable String currentIntervalUsedPercent, @Nullable String currentIntervalTotalPercent, @Nullable Integer currentIntervalStatus, long weeklyEndTime, long weeklyRemains, @Nullable String currentWeeklyUsedPercent, @Nullable String currentWeeklyTotalPercent, @Nullable Integer currentWeeklyStatus) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        this.modelName = modelName;
        this.endTime = endTime;
        this.remainsTime = remainsTime;
        this.currentIntervalTotalCount = currentIntervalTotalCount;
        this.currentIntervalUsedCount = currentIntervalUsedCount;
        this.currentIntervalUsedPercent = currentIntervalUsedPercent;
        this.currentIntervalTotalPercent = currentIntervalTotalPercent;
        this.currentIntervalStatus = currentIntervalStatus;
        this.weeklyEndTime = weeklyEndTime;
        this.weeklyRemains = weeklyRemains;
        this.currentWeeklyUsedPercent = currentWeeklyUsedPercent;
        this.currentWeeklyTotalPercent = currentWeeklyTotalPercent;
        this.currentWeeklyStatus = currentWeeklyStatus;
    }

    /**
     * Backs copy calls that omit arguments. Each set mask bit takes that field from remains
     * instead of the passed argument, which is the reverse of the mask constructor, where a set
     * bit means the default. For example, mask 8190 (every bit except 1) yields a copy of remains
     * with only modelName replaced.
     */
    public static TokenPlanModelRemains copy$default(TokenPlanModelRemains remains, String modelName, long endTime, long remainsTime, double currentIntervalTotalCount, double currentIntervalUsedCount, String currentIntervalUsedPercent, String currentIntervalTotalPercent, Integer currentIntervalStatus, long weeklyEndTime, long weeklyRemains, String currentWeeklyUsedPercent, String currentWeeklyTotalPercent, Integer currentWeeklyStatus, int mask, Object marker) {
        if ((mask & 1) != 0) {
            modelName = remains.modelName;
        }
        if ((mask & 2) != 0) {
            endTime = remains.endTime;
        }
        if ((mask & 4) != 0) {
            remainsTime = remains.remainsTime;
        }
        if ((mask & 8) != 0) {
            currentIntervalTotalCount = remains.currentIntervalTotalCount;
        }
        if ((mask & 16) != 0) {
            currentIntervalUsedCount = remains.currentIntervalUsedCount;
        }
        if ((mask & 32) != 0) {
            currentIntervalUsedPercent = remains.currentIntervalUsedPercent;
        }
        if ((mask & 64) != 0) {
            currentIntervalTotalPercent = remains.currentIntervalTotalPercent;
        }
        if ((mask & 128) != 0) {
            currentIntervalStatus = remains.currentIntervalStatus;
        }
        if ((mask & 256) != 0) {
            weeklyEndTime = remains.weeklyEndTime;
        }
        if ((mask & 512) != 0) {
            weeklyRemains = remains.weeklyRemains;
        }
        if ((mask & 1024) != 0) {
            currentWeeklyUsedPercent = remains.currentWeeklyUsedPercent;
        }
        if ((mask & 2048) != 0) {
            currentWeeklyTotalPercent = remains.currentWeeklyTotalPercent;
        }
        if ((mask & 4096) != 0) {
            currentWeeklyStatus = remains.currentWeeklyStatus;
        }
        return remains.copy(modelName, endTime, remainsTime, currentIntervalTotalCount, currentIntervalUsedCount, currentIntervalUsedPercent, currentIntervalTotalPercent, currentIntervalStatus, weeklyEndTime, weeklyRemains, currentWeeklyUsedPercent, currentWeeklyTotalPercent, currentWeeklyStatus);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged. The weeklyEnd argument fills the
     * weeklyEndTime field.
     */
    @NotNull
    public final TokenPlanModelRemains copy(@NotNull String modelName, long endTime, long remainsTime, double currentIntervalTotalCount, double currentIntervalUsedCount, @Nullable String currentIntervalUsedPercent, @Nullable String currentIntervalTotalPercent, @Nullable Integer currentIntervalStatus, long weeklyEnd, long weeklyRemains, @Nullable String currentWeeklyUsedPercent, @Nullable String currentWeeklyTotalPercent, @Nullable Integer currentWeeklyStatus) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        return new TokenPlanModelRemains(modelName, endTime, remainsTime, currentIntervalTotalCount, currentIntervalUsedCount, currentIntervalUsedPercent, currentIntervalTotalPercent, currentIntervalStatus, weeklyEnd, weeklyRemains, currentWeeklyUsedPercent, currentWeeklyTotalPercent, currentWeeklyStatus);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Nullable
     * fields go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenPlanModelRemains)) {
            return false;
        }
        TokenPlanModelRemains tokenPlanModelRemains = (TokenPlanModelRemains) other;
        if (!Intrinsics.areEqual(this.modelName, tokenPlanModelRemains.modelName)) {
            return false;
        }
        if (this.endTime != tokenPlanModelRemains.endTime) {
            return false;
        }
        if (this.remainsTime != tokenPlanModelRemains.remainsTime) {
            return false;
        }
        if (Double.compare(this.currentIntervalTotalCount, tokenPlanModelRemains.currentIntervalTotalCount) != 0) {
            return false;
        }
        if (Double.compare(this.currentIntervalUsedCount, tokenPlanModelRemains.currentIntervalUsedCount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentIntervalUsedPercent, tokenPlanModelRemains.currentIntervalUsedPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentIntervalTotalPercent, tokenPlanModelRemains.currentIntervalTotalPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentIntervalStatus, tokenPlanModelRemains.currentIntervalStatus)) {
            return false;
        }
        if (this.weeklyEndTime != tokenPlanModelRemains.weeklyEndTime) {
            return false;
        }
        if (this.weeklyRemains != tokenPlanModelRemains.weeklyRemains) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentWeeklyUsedPercent, tokenPlanModelRemains.currentWeeklyUsedPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentWeeklyTotalPercent, tokenPlanModelRemains.currentWeeklyTotalPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentWeeklyStatus, tokenPlanModelRemains.currentWeeklyStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier pattern over the same thirteen fields, in the same order as equals,
     * with null fields contributing 0, so equal objects hash alike. With two fields a and b the
     * result is hash(a) * 31 + hash(b), and the int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = ((((((((this.modelName.hashCode() * 31) + Long.hashCode(this.endTime)) * 31) + Long.hashCode(this.remainsTime)) * 31) + Double.hashCode(this.currentIntervalTotalCount)) * 31) + Double.hashCode(this.currentIntervalUsedCount)) * 31;
        String intervalUsedPercent = this.currentIntervalUsedPercent;
        result = (result + (intervalUsedPercent == null ? 0 : intervalUsedPercent.hashCode())) * 31;
        String intervalTotalPercent = this.currentIntervalTotalPercent;
        result = (result + (intervalTotalPercent == null ? 0 : intervalTotalPercent.hashCode())) * 31;
        Integer intervalStatus = this.currentIntervalStatus;
        result = (((((result + (intervalStatus == null ? 0 : intervalStatus.hashCode())) * 31) + Long.hashCode(this.weeklyEndTime)) * 31) + Long.hashCode(this.weeklyRemains)) * 31;
        String weeklyUsedPercent = this.currentWeeklyUsedPercent;
        result = (result + (weeklyUsedPercent == null ? 0 : weeklyUsedPercent.hashCode())) * 31;
        String weeklyTotalPercent = this.currentWeeklyTotalPercent;
        result = (result + (weeklyTotalPercent == null ? 0 : weeklyTotalPercent.hashCode())) * 31;
        Integer weeklyStatus = this.currentWeeklyStatus;
        return result + (weeklyStatus != null ? weeklyStatus.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // weeklyRemains appears under the label weeklyRemainsTime in this output.
        return "TokenPlanModelRemains(modelName=" + this.modelName + ", endTime=" + this.endTime + ", remainsTime=" + this.remainsTime + ", currentIntervalTotalCount=" + this.currentIntervalTotalCount + ", currentIntervalUsedCount=" + this.currentIntervalUsedCount + ", currentIntervalUsedPercent=" + this.currentIntervalUsedPercent + ", currentIntervalTotalPercent=" + this.currentIntervalTotalPercent + ", currentIntervalStatus=" + this.currentIntervalStatus + ", weeklyEndTime=" + this.weeklyEndTime + ", weeklyRemainsTime=" + this.weeklyRemains + ", currentWeeklyUsedPercent=" + this.currentWeeklyUsedPercent + ", currentWeeklyTotalPercent=" + this.currentWeeklyTotalPercent + ", currentWeeklyStatus=" + this.currentWeeklyStatus + ")";
    }
}
