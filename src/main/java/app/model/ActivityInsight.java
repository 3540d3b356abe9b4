/*
 * Holds one insight record read from JSON, with each field bound to a key by @SerializedName and
 * all six values fixed at construction. Every way of making an object ends in the checked
 * six-argument constructor: the no-argument constructor passes through the mask constructor, and
 * copy and copy$default call it directly. equals, hashCode and toString all cover the same six
 * values, so objects with equal values behave as one key in a hash map or set.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityInsight {

    @SerializedName("confidence")
    private final double confidence;

    @SerializedName("content")
    @NotNull
    private final String content;

    @SerializedName("date")
    @NotNull
    private final String date;

    /**
     * The JSON key id lands in insightId, and toString prints it back under the label id.
     */
    @SerializedName("id")
    private final long insightId;

    @SerializedName("insight_type")
    @NotNull
    private final String insightType;

    @SerializedName("notified")
    private final boolean notified;

    public ActivityInsight() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set and every property takes its default:
        // 0, three empty strings, 0.0 and false. When Gson builds an object through this
        // constructor, keys missing from the JSON keep these defaults.
        this(0L, null, null, null, 0.0d, false, 63, null);
    }

    // Each set bit in mask keeps the current value of the matching property instead of the argument.
    public static /* synthetic */ ActivityInsight copy$default(ActivityInsight activityInsight, long id, String date, String insightType, String content, double confidence, boolean notified, int mask, Object obj) {
        // Bits follow the constructor parameter order, not the order the fields are declared in.
        // For example, mask 10 (2+8) keeps date and content and takes the other four values from
        // the arguments. The final Object parameter is never read.
        if ((mask & 1) != 0) {
            id = activityInsight.insightId;
        }
        if ((mask & 2) != 0) {
            date = activityInsight.date;
        }
        if ((mask & 4) != 0) {
            insightType = activityInsight.insightType;
        }
        if ((mask & 8) != 0) {
            content = activityInsight.content;
        }
        if ((mask & 16) != 0) {
            confidence = activityInsight.confidence;
        }
        if ((mask & 32) != 0) {
            notified = activityInsight.notified;
        }
        return activityInsight.copy(id, date, insightType, content, confidence, notified);
    }

    /**
     * The componentN accessors use the same order as the constructor and the mask bits, so
     * destructuring yields id, date, insightType, content, confidence, notified.
     */
    public final long component1() {
        return this.insightId;
    }

    @NotNull
    public final String component2() {
        return this.date;
    }

    @NotNull
    public final String component3() {
        return this.insightType;
    }

    @NotNull
    public final String component4() {
        return this.content;
    }

    public final double component5() {
        return this.confidence;
    }

    public final boolean component6() {
        return this.notified;
    }

    @NotNull
    public final ActivityInsight copy(long id, @NotNull String date, @NotNull String insightType, @NotNull String content, double confidence, boolean notified) {
        // A null for any of the three strings is rejected with an exception naming the parameter,
        // before any object is built.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(insightType, "insightType");
        Intrinsics.checkNotNullParameter(content, "content");
        return new ActivityInsight(id, date, insightType, content, confidence, notified);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityInsight)) {
            return false;
        }
        ActivityInsight activityInsight = (ActivityInsight) obj;
        // Confidence is compared with Double.compare, so two NaN values count as equal and 0.0
        // differs from -0.0, which matches what Double.hashCode gives.
        return this.insightId == activityInsight.insightId && Intrinsics.areEqual(this.date, activityInsight.date) && Intrinsics.areEqual(this.insightType, activityInsight.insightType) && Intrinsics.areEqual(this.content, activityInsight.content) && Double.compare(this.confidence, activityInsight.confidence) == 0 && this.notified == activityInsight.notified;
    }

    public final double getConfidence() {
        return this.confidence;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    public final long getInsightId() {
        return this.insightId;
    }

    @NotNull
    public final String getInsightType() {
        return this.insightType;
    }

    public final boolean getNotified() {
        return this.notified;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes in equals order, multiplying by 31 between steps; a field added to
        // equals must be added here too, or equal objects could hash apart.
        return (((((((((Long.hashCode(this.insightId) * 31) + this.date.hashCode()) * 31) + this.insightType.hashCode()) * 31) + this.content.hashCode()) * 31) + Double.hashCode(this.confidence)) * 31) + Boolean.hashCode(this.notified);
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.insightId;
        String date = this.date;
        String insightType = this.insightType;
        String content = this.content;
        double confidence = this.confidence;
        boolean notified = this.notified;
        return "ActivityInsight(id=" + id + ", date=" + date + ", insightType=" + insightType + ", content=" + content + ", confidence=" + confidence + ", notified=" + notified + ")";
    }

    public ActivityInsight(long id, @NotNull String date, @NotNull String insightType, @NotNull String content, double confidence, boolean notified) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(insightType, "insightType");
        Intrinsics.checkNotNullParameter(content, "content");
        this.insightId = id;
        this.date = date;
        this.insightType = insightType;
        this.content = content;
        this.confidence = confidence;
        this.notified = notified;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ ActivityInsight(long id, String date, String insightType, String content, double confidence, boolean notified, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // These defaults are passed to the checked constructor, and the empty-string defaults are
        // what keep its null checks from failing when a string is left out.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : date, (mask & 4) != 0 ? "" : insightType, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? 0.0d : confidence, (mask & 32) != 0 ? false : notified);
    }
}
