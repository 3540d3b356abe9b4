/*
 * Holds five optional strings for one task entry, read from the JSON keys content, progress,
 * button, link and key, and passed between components as a Parcelable. Every field has a setter,
 * so instances are mutable and their equals and hashCode results change when a field is set. The
 * copy, component, equality and parcel code all follow one field order: content, progress,
 * buttonText, link, key.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class RobotTaskItem implements Parcelable {
    /**
     * The JSON key is button, not buttonText.
     */
    @SerializedName("button")
    @Nullable
    private String buttonText;
    @SerializedName("content")
    @Nullable
    private String content;
    @SerializedName("key")
    @Nullable
    private String key;
    @SerializedName("link")
    @Nullable
    private String link;
    @SerializedName("progress")
    @Nullable
    private String progress;
    /**
     * Mask 31 sets all five bits, so every field starts null.
     */
    public RobotTaskItem() {
        this(null, null, null, null, null, 31, null);
    }
    public RobotTaskItem(@Nullable String content, @Nullable String progress, @Nullable String buttonText, @Nullable String link, @Nullable String key) {
        this.content = content;
        this.progress = progress;
        this.buttonText = buttonText;
        this.link = link;
        this.key = key;
    }
    /**
     * Bits 1, 2, 4, 8 and 16 select null for content, progress, buttonText, link and key
     * respectively; each cleared bit keeps the given value.
     */
    public RobotTaskItem(String content, String progress, String buttonText, String link, String key, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : progress, (mask & 4) != 0 ? null : buttonText, (mask & 8) != 0 ? null : link, (mask & 16) != 0 ? null : key);
    }
    @Nullable
    public final String getContent() {
        return this.content;
    }
    /**
     * Changing a field after the item is placed in a hash-based set or map changes its hash code
     * there.
     */
    public final void setContent(@Nullable String content) {
        this.content = content;
    }
    @Nullable
    public final String getProgress() {
        return this.progress;
    }
    public final void setProgress(@Nullable String progress) {
        this.progress = progress;
    }
    @Nullable
    public final String getButtonText() {
        return this.buttonText;
    }
    public final void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }
    @Nullable
    public final String getLink() {
        return this.link;
    }
    public final void setLink(@Nullable String link) {
        this.link = link;
    }
    @Nullable
    public final String getKey() {
        return this.key;
    }
    public final void setKey(@Nullable String key) {
        this.key = key;
    }
    @Nullable
    public final String component1() {
        return this.content;
    }
    @Nullable
    public final String component2() {
        return this.progress;
    }
    @Nullable
    public final String component3() {
        return this.buttonText;
    }
    @Nullable
    public final String component4() {
        return this.link;
    }
    @Nullable
    public final String component5() {
        return this.key;
    }
    @NotNull
    public final RobotTaskItem copy(@Nullable String content, @Nullable String progress, @Nullable String buttonText, @Nullable String link, @Nullable String key) {
        return new RobotTaskItem(content, progress, buttonText, link, key);
    }
    /**
     * Set mask bits keep this item's values; for example, mask 30 keeps progress, buttonText, link
     * and key and takes only the given content.
     */
    public static RobotTaskItem copy$default(RobotTaskItem robotTaskItem, String content, String progress, String buttonText, String link, String key, int mask, Object marker) {
        if ((mask & 1) != 0) {
            content = robotTaskItem.content;
        }
        if ((mask & 2) != 0) {
            progress = robotTaskItem.progress;
        }
        if ((mask & 4) != 0) {
            buttonText = robotTaskItem.buttonText;
        }
        if ((mask & 8) != 0) {
            link = robotTaskItem.link;
        }
        if ((mask & 16) != 0) {
            key = robotTaskItem.key;
        }
        return robotTaskItem.copy(content, progress, buttonText, link, key);
    }
    @Override
    @NotNull
    public String toString() {
        return "RobotTaskItem(content=" + this.content + ", progress=" + this.progress + ", buttonText=" + this.buttonText + ", link=" + this.link + ", key=" + this.key + ")";
    }
    @Override
    public int hashCode() {
        String content = this.content;
        // Each null field adds 0, and the running total is multiplied by 31 after each field, so
        // an all-null item hashes to 0.
        int contentHash = (content == null ? 0 : content.hashCode()) * 31;
        String progress = this.progress;
        int progressHash = (contentHash + (progress == null ? 0 : progress.hashCode())) * 31;
        String buttonText = this.buttonText;
        int buttonTextHash = (progressHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String link = this.link;
        int linkHash = (buttonTextHash + (link == null ? 0 : link.hashCode())) * 31;
        String key = this.key;
        return linkHash + (key != null ? key.hashCode() : 0);
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotTaskItem)) {
            return false;
        }
        RobotTaskItem robotTaskItem = (RobotTaskItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only a null field.
        if (!Intrinsics.areEqual(this.content, robotTaskItem.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, robotTaskItem.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, robotTaskItem.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, robotTaskItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, robotTaskItem.key)) {
            return false;
        }
        return true;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, and the fields are written in the order createFromParcel reads
        // them back.
        dest.writeString(this.content);
        dest.writeString(this.progress);
        dest.writeString(this.buttonText);
        dest.writeString(this.link);
        dest.writeString(this.key);
    }
    @NotNull
    public static final Parcelable.Creator<RobotTaskItem> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RobotTaskItem> {
        @Override // android.os.Parcelable.Creator
        public final RobotTaskItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the five reads fill content, progress,
            // buttonText, link and key in write order, restoring nulls as null.
            return new RobotTaskItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RobotTaskItem[] newArray(int size) {
            return new RobotTaskItem[size];
        }
    }
}
