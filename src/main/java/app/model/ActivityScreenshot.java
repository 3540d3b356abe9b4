/*
 * Holds one screenshot record read from JSON, with seven values bound to keys by @SerializedName
 * and fixed at construction; only the windows list may be null. Every way of making an object ends
 * in the seven-argument constructor, which rejects null for the four strings: the no-argument
 * constructor passes through the mask constructor, and copy and copy$default call it. equals,
 * hashCode and toString cover the same seven values and treat a null windows list as an ordinary
 * value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityScreenshot {

    @SerializedName("analyzed")
    private final boolean analyzed;

    @SerializedName("file_path")
    @NotNull
    private final String filePath;

    @SerializedName("hash")
    @NotNull
    private final String hash;

    @SerializedName("id")
    private final long screenshotId;

    @SerializedName("timestamp")
    @NotNull
    private final String timestamp;

    @SerializedName("trigger")
    @NotNull
    private final String trigger;

    /**
     * The list reference is stored as given, not copied, so a caller who later changes that list
     * also changes what equals, hashCode and toString see.
     */
    @SerializedName("windows")
    @Nullable
    private final List<WindowInfo> windows;

    public ActivityScreenshot() {
        // Mask 127 sets all seven bits, so the id is 0, the four strings are empty, analyzed is
        // false and windows is null rather than an empty list.
        this(0L, null, null, null, false, null, null, 127, null);
    }

    // Each set bit in mask keeps the current value of the matching property instead of the argument.
    public static /* synthetic */ ActivityScreenshot copy$default(ActivityScreenshot activityScreenshot, long id, String timestamp, String trigger, List windows, boolean analyzed, String filePath, String hash, int mask, Object obj) {
        // Bits follow the constructor order: 1 id, 2 timestamp, 4 trigger, 8 windows, 16 analyzed,
        // 32 filePath, 64 hash. Mask 8 on its own keeps the current windows list, so the new
        // object shares the same list reference.
        if ((mask & 1) != 0) {
            id = activityScreenshot.screenshotId;
        }
        if ((mask & 2) != 0) {
            timestamp = activityScreenshot.timestamp;
        }
        if ((mask & 4) != 0) {
            trigger = activityScreenshot.trigger;
        }
        if ((mask & 8) != 0) {
            windows = activityScreenshot.windows;
        }
        if ((mask & 16) != 0) {
            analyzed = activityScreenshot.analyzed;
        }
        if ((mask & 32) != 0) {
            filePath = activityScreenshot.filePath;
        }
        if ((mask & 64) != 0) {
            hash = activityScreenshot.hash;
        }
        return activityScreenshot.copy(id, timestamp, trigger, windows, analyzed, filePath, hash);
    }

    public final long component1() {
        return this.screenshotId;
    }

    @NotNull
    public final String component2() {
        return this.timestamp;
    }

    @NotNull
    public final String component3() {
        return this.trigger;
    }

    @Nullable
    public final List<WindowInfo> component4() {
        return this.windows;
    }

    public final boolean component5() {
        return this.analyzed;
    }

    @NotNull
    public final String component6() {
        return this.filePath;
    }

    @NotNull
    public final String component7() {
        return this.hash;
    }

    @NotNull
    public final ActivityScreenshot copy(long id, @NotNull String timestamp, @NotNull String trigger, @Nullable List<WindowInfo> windows, boolean analyzed, @NotNull String filePath, @NotNull String hash) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(hash, "hash");
        return new ActivityScreenshot(id, timestamp, trigger, windows, analyzed, filePath, hash);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityScreenshot)) {
            return false;
        }
        ActivityScreenshot activityScreenshot = (ActivityScreenshot) obj;
        // Intrinsics.areEqual tolerates null on either side, so two screenshots that both lack
        // windows compare equal on that field; a non-null list is compared with its own equals.
        return this.screenshotId == activityScreenshot.screenshotId && Intrinsics.areEqual(this.timestamp, activityScreenshot.timestamp) && Intrinsics.areEqual(this.trigger, activityScreenshot.trigger) && Intrinsics.areEqual(this.windows, activityScreenshot.windows) && this.analyzed == activityScreenshot.analyzed && Intrinsics.areEqual(this.filePath, activityScreenshot.filePath) && Intrinsics.areEqual(this.hash, activityScreenshot.hash);
    }

    public final boolean getAnalyzed() {
        return this.analyzed;
    }

    @NotNull
    public final String getFilePath() {
        return this.filePath;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    public final long getScreenshotId() {
        return this.screenshotId;
    }

    @NotNull
    public final String getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final String getTrigger() {
        return this.trigger;
    }

    @Nullable
    public final List<WindowInfo> getWindows() {
        return this.windows;
    }

    @Override
    public int hashCode() {
        // The first three values are folded here; then a null windows list contributes 0 before
        // the remaining three values are added, with each step multiplied by 31.
        int hashCode = ((((Long.hashCode(this.screenshotId) * 31) + this.timestamp.hashCode()) * 31) + this.trigger.hashCode()) * 31;
        List<WindowInfo> list = this.windows;
        return ((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + Boolean.hashCode(this.analyzed)) * 31) + this.filePath.hashCode()) * 31) + this.hash.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.screenshotId;
        String timestamp = this.timestamp;
        String trigger = this.trigger;
        List<WindowInfo> list = this.windows;
        boolean analyzed = this.analyzed;
        String filePath = this.filePath;
        String hash = this.hash;
        return "ActivityScreenshot(id=" + id + ", timestamp=" + timestamp + ", trigger=" + trigger + ", windows=" + list + ", analyzed=" + analyzed + ", filePath=" + filePath + ", hash=" + hash + ")";
    }

    public ActivityScreenshot(long id, @NotNull String timestamp, @NotNull String trigger, @Nullable List<WindowInfo> windows, boolean analyzed, @NotNull String filePath, @NotNull String hash) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.screenshotId = id;
        this.timestamp = timestamp;
        this.trigger = trigger;
        this.windows = windows;
        this.analyzed = analyzed;
        this.filePath = filePath;
        this.hash = hash;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ ActivityScreenshot(long id, String timestamp, String trigger, List windows, boolean analyzed, String filePath, String hash, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The windows default is null, unlike the empty-string defaults, so an object built with
        // bit 8 set reports no window list at all.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : timestamp, (mask & 4) != 0 ? "" : trigger, (mask & 8) != 0 ? null : windows, (mask & 16) != 0 ? false : analyzed, (mask & 32) != 0 ? "" : filePath, (mask & 64) != 0 ? "" : hash);
    }
}
