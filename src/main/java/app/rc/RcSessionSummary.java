/*
 * Immutable summary of one session, parsed from JSON and passed between Android components as a
 * Parcelable. writeToParcel and SummaryCreator.createFromParcel must handle the eight fields in
 * the same order and with matching types, because a Parcel is read back by position. The
 * mask-taking constructor supplies defaults for the no-arg constructor, and @Keep holds the class
 * and its members through code shrinking so that the JSON field mapping remains.
 */
package app.rc;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final /* data */ class RcSessionSummary implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<RcSessionSummary> CREATOR = new SummaryCreator();

    @SerializedName(value = "session_id")
    @NotNull
    private final String sessionId;

    @SerializedName(value = "title")
    @NotNull
    private final String title;

    @SerializedName(value = "status")
    @NotNull
    private final String status;

    @SerializedName(value = "pinned")
    private final boolean pinned;

    @SerializedName(value = "last_message_preview")
    @NotNull
    private final String lastMessagePreview;

    /**
     * Plain long defaulting to 0; the code applies no unit conversion or range check.
     */
    @SerializedName(value = "updated_at_ms")
    private final long updatedAtMs;

    /**
     * Nullable, and written to the Parcel even when null; Parcel.writeString accepts null and
     * readString returns it.
     */
    @SerializedName(value = "model")
    @Nullable
    private final String model;

    @SerializedName(value = "workspace")
    @Nullable
    private final String workspace;

    /**
     * Rejects null for the four non-null strings. model and workspace may be null, and pinned and
     * updatedAtMs are primitives.
     */
    public RcSessionSummary(@NotNull String sessionId, @NotNull String title, @NotNull String status, boolean pinned, @NotNull String lastMessagePreview, long updatedAtMs, @Nullable String model, @Nullable String workspace) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(lastMessagePreview, "lastMessagePreview");
        this.sessionId = sessionId;
        this.title = title;
        this.status = status;
        this.pinned = pinned;
        this.lastMessagePreview = lastMessagePreview;
        this.updatedAtMs = updatedAtMs;
        this.model = model;
        this.workspace = workspace;
    }
    public RcSessionSummary() {
        // Mask 255 sets all eight bits: four empty strings, pinned false, updatedAtMs 0, and model
        // and workspace null.
        this(null, null, null, false, null, 0, null, null, 255, null);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static RcSessionSummary copy$default(RcSessionSummary summary, String id, String titleText, String statusText, boolean isPinned, String preview, long updated, String modelName, String workspaceName, int mask, Object marker) {
        // Example: mask 247 keeps every field except pinned (bit 8), so passing isPinned true with
        // mask 247 returns a pinned copy of summary.
        return summary.copy(((mask & 1) != 0)?summary.sessionId:id, ((mask & 2) != 0)?summary.title:titleText, ((mask & 4) != 0)?summary.status:statusText, ((mask & 8) != 0)?summary.pinned:isPinned, ((mask & 16) != 0)?summary.lastMessagePreview:preview, ((mask & 32) != 0)?summary.updatedAtMs:updated, ((mask & 64) != 0)?summary.model:modelName, ((mask & 128) != 0)?summary.workspace:workspaceName);
    }

    @Override
    @NotNull
    public String toString() {
        return "RcSessionSummary(sessionId=" + this.sessionId + ", title=" + this.title + ", status=" + this.status + ", pinned=" + this.pinned + ", lastMessagePreview=" + this.lastMessagePreview + ", updatedAtMs=" + this.updatedAtMs + ", model=" + this.model + ", workspace=" + this.workspace + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        // A null parcel fails this check before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.sessionId);
        parcel.writeString(this.title);
        parcel.writeString(this.status);
        // pinned is written as int 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(this.pinned ? 1 : 0);
        parcel.writeString(this.lastMessagePreview);
        // The long sits between two strings, so moving it would shift every later read in
        // createFromParcel.
        parcel.writeLong(this.updatedAtMs);
        parcel.writeString(this.model);
        parcel.writeString(this.workspace);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
    /**
     * Stateless factory that the platform calls through CREATOR to rebuild summaries and to
     * allocate typed arrays for parceled lists.
     */
    public static final class SummaryCreator implements Parcelable.Creator<RcSessionSummary> {
        @Override
        public final RcSessionSummary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: three
            // strings, an int for pinned, a string, a long and two strings. A null read for
            // sessionId, title, status or preview fails the constructor's non-null check.
            return new RcSessionSummary(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt() != 0, parcel.readString(),parcel.readLong(),parcel.readString(),parcel.readString());
        }

        @Override
        public final RcSessionSummary[] newArray(int size) {
            // Elements of the new array start as null.
            return new RcSessionSummary[size];
        }
    }



    @NotNull
    public final String component1() {
        return this.sessionId;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.status;
    }

    public final boolean component4() {
        return this.pinned;
    }

    @NotNull
    public final String component5() {
        return this.lastMessagePreview;
    }

    public final long component6() {
        return this.updatedAtMs;
    }

    @Nullable
    public final String component7() {
        return this.model;
    }

    @Nullable
    public final String component8() {
        return this.workspace;
    }

    @NotNull
    public final RcSessionSummary copy(@NotNull String sessionId, @NotNull String title, @NotNull String status, boolean pinned, @NotNull String lastMessagePreview, long updatedAtMs, @Nullable String model, @Nullable String workspace) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(lastMessagePreview, "lastMessagePreview");
        return new RcSessionSummary(sessionId, title, status, pinned, lastMessagePreview, updatedAtMs, model, workspace);
    }


    @Override
    public int hashCode() {
        // Folds all eight fields with multiplier 31 in declaration order. Only model and workspace
        // can be null, and each then adds 0. Long.hashCode mixes the high and low 32 bits of
        // updatedAtMs.
        int result = ((((((((((this.sessionId.hashCode() * 31) + this.title.hashCode()) * 31) + this.status.hashCode()) * 31) + Boolean.hashCode(this.pinned)) * 31) + this.lastMessagePreview.hashCode()) * 31) + Long.hashCode(this.updatedAtMs)) * 31;
        String modelName = this.model;
        int result2 = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String workspaceName = this.workspace;
        return result2 + (workspaceName != null ? workspaceName.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcSessionSummary)) {
            return false;
        }
        RcSessionSummary that = (RcSessionSummary) other;
        // Fields are compared in declaration order and the first mismatch returns false; pinned
        // and updatedAtMs use primitive comparison.
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (this.pinned != that.pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessagePreview, that.lastMessagePreview)) {
            return false;
        }
        if (this.updatedAtMs != that.updatedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workspace, that.workspace)) {
            return false;
        }
        return true;
    }
    public final boolean isPinned() {
        return this.pinned;
    }

    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Nullable
    public final String getWorkspace() {
        return this.workspace;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final String getLastMessagePreview() {
        return this.lastMessagePreview;
    }

    public final long getUpdatedAtMs() {
        return this.updatedAtMs;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RcSessionSummary(String id, String titleText, String statusText, boolean isPinned, String preview, long updated, String modelName, String workspaceName, int mask, DefaultConstructorMarker marker) {
        // Bit 128 is written with == 0 and swapped branches, which still picks null for workspace
        // when the bit is set.
        this(((mask & 1) != 0)?"":id, ((mask & 2) != 0)?"":titleText, ((mask & 4) != 0)?"":statusText, ((mask & 8) != 0)?false:isPinned, ((mask & 16) != 0)?"":preview, ((mask & 32) != 0)?0L:updated, ((mask & 64) != 0)?null:modelName, ((mask & 128) == 0)?workspaceName:null);
    }
    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }
}
