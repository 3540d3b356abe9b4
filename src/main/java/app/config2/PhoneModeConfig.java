/*
 * Holds voice-recording thresholds and a list of feedback reason strings, each mapped from a JSON
 * key of the same name. The no-argument constructor passes mask 15 to the masked constructor, so a
 * fresh instance gets minRecordingVolume 55, minEffectiveRecordingDuration 100, vadTimeout 1500
 * and an empty reason list instead of the zeros and null it passes. copy and copyWithDefaults
 * build new instances that never change, and equals and hashCode cover all four fields. The two
 * accessor sets, with and without the Value suffix, read the same fields.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhoneModeConfig {

    @SerializedName("minRecordingVolume")
    private final int minRecordingVolume;

    @SerializedName("minEffectiveRecordingDuration")
    private final long minEffectiveRecordingDuration;

    @SerializedName("vadTimeout")
    private final long vadTimeout;

    @SerializedName("feedbackReasonList")
    @NonNull
    private final List<String> feedbackReasonList;

    public PhoneModeConfig() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced by defaults.
        this(0, 0L, 0L, null, 15, null);
    }

    public PhoneModeConfig(int minRecordingVolume, long minEffectiveRecordingDuration, long vadTimeout, @NonNull List<String> feedbackReasonList) {
        Intrinsics.checkNotNullParameter(feedbackReasonList, "feedbackReasonList");
        this.minRecordingVolume = minRecordingVolume;
        this.minEffectiveRecordingDuration = minEffectiveRecordingDuration;
        this.vadTimeout = vadTimeout;
        this.feedbackReasonList = feedbackReasonList;
    }

    public PhoneModeConfig(int minRecordingVolume, long minEffectiveRecordingDuration, long vadTimeout, List<String> feedbackReasonList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 gives volume 55, bit 2 gives duration 100, bit 4 gives vadTimeout 1500 and bit 8
        // gives an empty list. For example, mask 4 with arguments 70, 200, 0 and a list keeps 70,
        // 200 and the list but sets vadTimeout to 1500.
        this((mask & 1) != 0 ? 55 : minRecordingVolume, (mask & 2) != 0 ? 100L : minEffectiveRecordingDuration, (mask & 4) != 0 ? 1500L : vadTimeout, (mask & 8) != 0 ? CollectionsKt.emptyList() : feedbackReasonList);
    }

    public static PhoneModeConfig copyWithDefaults(PhoneModeConfig phoneModeConfig, int minRecordingVolume, long minEffectiveRecordingDuration, long vadTimeout, List feedbackReasonList, int mask, Object marker) {
        // A set bit keeps the field from phoneModeConfig. For example, mask 8 with a null list
        // still yields a non-null list, taken from the original.
        return phoneModeConfig.copy((mask & 1) != 0 ? phoneModeConfig.minRecordingVolume : minRecordingVolume, (mask & 2) != 0 ? phoneModeConfig.minEffectiveRecordingDuration : minEffectiveRecordingDuration, (mask & 4) != 0 ? phoneModeConfig.vadTimeout : vadTimeout, (mask & 8) != 0 ? phoneModeConfig.feedbackReasonList : feedbackReasonList);
    }

    public final int getMinRecordingVolume() {
        return this.minRecordingVolume;
    }

    public final long getMinEffectiveRecordingDuration() {
        return this.minEffectiveRecordingDuration;
    }

    public final long getVadTimeout() {
        return this.vadTimeout;
    }

    @NonNull
    public final List<String> getFeedbackReasonList() {
        return this.feedbackReasonList;
    }

    /**
     * These Value-suffixed getters duplicate the plain getters above, field for field.
     */
    public final int getMinRecordingVolumeValue() {
        return this.minRecordingVolume;
    }

    public final long getMinEffectiveRecordingDurationValue() {
        return this.minEffectiveRecordingDuration;
    }

    public final long getVadTimeoutValue() {
        return this.vadTimeout;
    }

    @NonNull
    public final List<String> getFeedbackReasonListValue() {
        return this.feedbackReasonList;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneModeConfig)) {
            return false;
        }
        PhoneModeConfig phoneModeConfig = (PhoneModeConfig) obj;
        // The three numbers are compared first, so the list's content equality runs only when all
        // of them match.
        return this.minRecordingVolume == phoneModeConfig.minRecordingVolume && this.minEffectiveRecordingDuration == phoneModeConfig.minEffectiveRecordingDuration && this.vadTimeout == phoneModeConfig.vadTimeout && Intrinsics.areEqual(this.feedbackReasonList, phoneModeConfig.feedbackReasonList);
    }

    @NonNull
    public final PhoneModeConfig copy(int minRecordingVolume, long minEffectiveRecordingDuration, long vadTimeout, @NonNull List<String> feedbackReasonList) {
        // Throws on a null list, which keeps the non-null rule that getFeedbackReasonList relies
        // on.
        Intrinsics.checkNotNullParameter(feedbackReasonList, "feedbackReasonList");
        return new PhoneModeConfig(minRecordingVolume, minEffectiveRecordingDuration, vadTimeout, feedbackReasonList);
    }

    @NonNull
    public String toString() {
        return "PhoneModeConfig(minRecordingVolume=" + this.minRecordingVolume + ", minEffectiveRecordingDuration=" + this.minEffectiveRecordingDuration + ", vadTimeout=" + this.vadTimeout + ", feedbackReasonList=" + this.feedbackReasonList + ")";
    }

    public int hashCode() {
        // Long.hashCode mixes a long's upper and lower 32 bits, so the high bits of both durations
        // also affect the hash.
        return (((((Integer.hashCode(this.minRecordingVolume) * 31) + Long.hashCode(this.minEffectiveRecordingDuration)) * 31) + Long.hashCode(this.vadTimeout)) * 31) + this.feedbackReasonList.hashCode();
    }
}
