/*
 * Immutable record of one child session in a session tree, parsed from JSON. It holds an identity,
 * agent and framework names, a title, two timestamps, archived and compressed flags, and an
 * optional nested RcSessionStatusInfoView. The mask-taking constructor supplies defaults so that
 * the no-arg constructor can exist. equals, hashCode and toString delegate to the nested status
 * view for its part, and copies hold the same status view reference rather than a duplicate.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class RcSessionTreeChildView {

    /**
     * Non-null after construction; defaults to an empty string.
     */
    @SerializedName(value = "session_id")
    @NotNull
    private final String sessionId;

    @SerializedName(value = "agent_name")
    @NotNull
    private final String agentName;

    /**
     * The only nullable string field; it defaults to null while the other strings default to
     * empty.
     */
    @SerializedName(value = "framework_type")
    @Nullable
    private final String frameworkType;

    @SerializedName(value = "title")
    @NotNull
    private final String title;

    /**
     * createdAt and updatedAt are plain longs defaulting to 0; no ordering between them is
     * enforced.
     */
    @SerializedName(value = "created_at")
    private final long createdAt;

    @SerializedName(value = "updated_at")
    private final long updatedAt;

    @SerializedName(value = "archived")
    private final boolean archived;

    @SerializedName(value = "compressed")
    private final boolean compressed;

    /**
     * Nullable nested view; when present, its own equals and hashCode take part in this record's.
     */
    @SerializedName(value = "status")
    @Nullable
    private final RcSessionStatusInfoView status;

    /**
     * Checks sessionId, agentName and title for null in that order, so when several are null the
     * error names sessionId.
     */
    public RcSessionTreeChildView(@NotNull String sessionId, @NotNull String agentName, @Nullable String frameworkType, @NotNull String title, long createdAt, long updatedAt, boolean archived, boolean compressed, @Nullable RcSessionStatusInfoView status) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.sessionId = sessionId;
        this.agentName = agentName;
        this.frameworkType = frameworkType;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.archived = archived;
        this.compressed = compressed;
        this.status = status;
    }
    public RcSessionTreeChildView() {
        // Mask 511 sets all nine bits: empty sessionId, agentName and title, null frameworkType
        // and status, zero timestamps, and both flags false.
        this(null, null, null, null, 0, 0, false, false, null, 511, null);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static RcSessionTreeChildView copy$default(RcSessionTreeChildView view, String id, String agent, String framework, String titleText, long created, long updated, boolean isArchived, boolean isCompressed, RcSessionStatusInfoView statusView, int mask, Object marker) {
        // Example: mask 447 (all bits but 64) keeps everything from view and takes archived from
        // isArchived.
        return view.copy(((mask & 1) != 0)?view.sessionId:id, ((mask & 2) != 0)?view.agentName:agent, ((mask & 4) != 0)?view.frameworkType:framework, ((mask & 8) != 0)?view.title:titleText, ((mask & 16) != 0)?view.createdAt:created, ((mask & 32) != 0)?view.updatedAt:updated, ((mask & 64) != 0)?view.archived:isArchived, ((mask & 128) != 0)?view.compressed:isCompressed, ((mask & 256) != 0)?view.status:statusView);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the nested status through its own toString, or null when it is absent.
        return "RcSessionTreeChildView(sessionId=" + this.sessionId + ", agentName=" + this.agentName + ", frameworkType=" + this.frameworkType + ", title=" + this.title + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", archived=" + this.archived + ", compressed=" + this.compressed + ", status=" + this.status + ")";
    }

    @NotNull
    public final String component1() {
        return this.sessionId;
    }

    @NotNull
    public final String component2() {
        return this.agentName;
    }

    @Nullable
    public final String component3() {
        return this.frameworkType;
    }

    @NotNull
    public final String component4() {
        return this.title;
    }

    public final long component5() {
        return this.createdAt;
    }

    public final long component6() {
        return this.updatedAt;
    }

    public final boolean component7() {
        return this.archived;
    }

    public final boolean component8() {
        return this.compressed;
    }

    @Nullable
    public final RcSessionStatusInfoView component9() {
        return this.status;
    }
    
    public final long getCreatedAt() {
        return this.createdAt;
    }


    public final boolean isCompressed() {
        return this.compressed;
    }

    @Nullable
    public final RcSessionStatusInfoView getStatus() {
        return this.status;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final String getAgentName() {
        return this.agentName;
    }

    @Nullable
    public final String getFrameworkType() {
        return this.frameworkType;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isArchived() {
        return this.archived;
    }

    @NotNull
    public final RcSessionTreeChildView copy(@NotNull String sessionId, @NotNull String agentName, @Nullable String frameworkType, @NotNull String title, long createdAt, long updatedAt, boolean archived, boolean compressed, @Nullable RcSessionStatusInfoView status) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(title, "title");
        // Builds a new instance around the given status reference; the nested view is not
        // duplicated.
        return new RcSessionTreeChildView(sessionId, agentName, frameworkType, title, createdAt, updatedAt, archived, compressed, status);
    }

    @Override
    public int hashCode() {
        int result = ((this.sessionId.hashCode() * 31) + this.agentName.hashCode()) * 31;
        String framework = this.frameworkType;
        // Continues the 31-multiplier fold from the first two fields. A null frameworkType or
        // status adds 0, and each boolean adds 1231 or 1237.
        int result2 = (((((((((((result + (framework == null ? 0 : framework.hashCode())) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31) + Boolean.hashCode(this.archived)) * 31) + Boolean.hashCode(this.compressed)) * 31;
        RcSessionStatusInfoView statusView = this.status;
        return result2 + (statusView != null ? statusView.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcSessionTreeChildView)) {
            return false;
        }
        RcSessionTreeChildView that = (RcSessionTreeChildView) other;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentName, that.agentName)) {
            return false;
        }
        // Intrinsics.areEqual treats two null frameworkType values as equal and a null against a
        // value as unequal.
        if (!Intrinsics.areEqual(this.frameworkType, that.frameworkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (this.archived != that.archived) {
            return false;
        }
        if (this.compressed != that.compressed) {
            return false;
        }
        // Delegates to RcSessionStatusInfoView.equals, so two children whose status views have
        // equal fields are equal even when the views are distinct objects.
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RcSessionTreeChildView(String id, String agent, String framework, String titleText, long created, long updated, boolean isArchived, boolean isCompressed, RcSessionStatusInfoView statusView, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 32, 128 and 256 are tested with == 0 and their branches swapped, and each still
        // yields the default when its bit is set. Example: mask 9 (bits 1 and 8) gives an empty
        // sessionId and an empty title and keeps the other arguments.
        this(((mask & 1) != 0)?"":id, ((mask & 2) != 0)?"":agent, ((mask & 4) != 0)?null:framework, ((mask & 8) == 0)?titleText:"", ((mask & 16) != 0)?0L:created, ((mask & 32) == 0)?updated:0L, ((mask & 64) != 0)?false:isArchived, ((mask & 128) == 0)?isCompressed:false, ((mask & 256) == 0)?statusView:null);
    }
}
