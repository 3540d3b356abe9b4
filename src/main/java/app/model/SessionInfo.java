/*
 * Holds one session record decoded from JSON: ids, type, title, parent link, archive and pin
 * state, timestamps, an optional status and model, and project and workspace data. It can be
 * passed between Android components as a Parcelable. Four strings (sessionId, agentName, title,
 * parentSessionId) are non-null and default to empty; the primary constructor and copy check them,
 * and every other reference may be null. writeToParcel and SessionInfoCreator.createFromParcel
 * must handle the seventeen fields in exactly the same order, with a presence flag before status,
 * model and teamMode, or reads shift onto the wrong values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionInfo implements Parcelable {

    @SerializedName("agent_name")
    @NotNull
    private final String agentName;

    /**
     * Written to parcels as an int, 1 for true and 0 for false.
     */
    @SerializedName("archived")
    private final boolean archived;

    @SerializedName("created_at")
    private final long createdAt;

    @SerializedName("effective_model")
    @Nullable
    private final String effectiveModel;

    @SerializedName("effective_model_variant")
    @Nullable
    private final String effectiveModelVariant;

    @SerializedName("model")
    @Nullable
    private final ModelListItem model;

    /**
     * Non-null; whether it is empty is one of the two tests in isRootSession.
     */
    @SerializedName("parent_session_id")
    @NotNull
    private final String parentSessionId;

    /**
     * Defaults to 0 when bit 64 of the mask is set.
     */
    @SerializedName("pinned_at")
    private final long pinnedAt;

    /**
     * Defaults to 0 when bit 4096 of the mask is set.
     */
    @SerializedName("project_id")
    private final long projectId;

    @SerializedName("query")
    @Nullable
    private final String query;

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    /**
     * Compared against 1 in isRootSession, and defaults to 0 through the mask constructor.
     */
    @SerializedName("session_type")
    private final int sessionType;

    @SerializedName("status")
    @Nullable
    private final SessionStatusInfo status;

    /**
     * Boxed so that three states are possible: true, false and absent. The parcel format keeps the
     * absent case apart with its own flag.
     */
    @SerializedName("team_mode")
    @Nullable
    private final Boolean teamMode;

    @SerializedName("title")
    @NotNull
    private final String title;

    @SerializedName("updated_at")
    private final long updatedAt;

    @SerializedName("workspace_dir")
    @Nullable
    private final String workspaceDir;

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();

    public SessionInfo() {
        // Mask 131071 is 2^17 - 1, which sets all seventeen bits. Every field takes its default:
        // empty strings for the four non-null strings, 0 or false for primitives, and null for the
        // rest.
        this(null, null, 0, null, null, false, 0L, null, 0L, 0L, null, null, 0L, null, null, null, null, 131071, null);
    }

    // Copy with default arguments: each set bit in mask keeps the value of the given instance.
    public static SessionInfo copy$default(SessionInfo info, String sessionId, String agentName, int sessionType, String title, String parentSessionId, boolean archived, long pinnedAt, SessionStatusInfo status, long createdAt, long updatedAt, ModelListItem model, Boolean teamMode, long projectId, String query, String workspaceDir, String effectiveModel, String effectiveModelVariant, int mask, Object marker) {
        // Bits run in parameter order, from 1 for sessionId up to 65536 for effectiveModelVariant.
        // For example, mask 8 | 64 keeps the original title and pinnedAt and takes the other
        // fifteen values from the arguments.
        if ((mask & 1) != 0) {
            sessionId = info.sessionId;
        }
        if ((mask & 2) != 0) {
            agentName = info.agentName;
        }
        if ((mask & 4) != 0) {
            sessionType = info.sessionType;
        }
        if ((mask & 8) != 0) {
            title = info.title;
        }
        if ((mask & 16) != 0) {
            parentSessionId = info.parentSessionId;
        }
        if ((mask & 32) != 0) {
            archived = info.archived;
        }
        if ((mask & 64) != 0) {
            pinnedAt = info.pinnedAt;
        }
        if ((mask & 128) != 0) {
            status = info.status;
        }
        if ((mask & 256) != 0) {
            createdAt = info.createdAt;
        }
        if ((mask & 512) != 0) {
            updatedAt = info.updatedAt;
        }
        if ((mask & 1024) != 0) {
            model = info.model;
        }
        if ((mask & 2048) != 0) {
            teamMode = info.teamMode;
        }
        if ((mask & 4096) != 0) {
            projectId = info.projectId;
        }
        if ((mask & 8192) != 0) {
            query = info.query;
        }
        if ((mask & 16384) != 0) {
            workspaceDir = info.workspaceDir;
        }
        if ((32768 & mask) != 0) {
            effectiveModel = info.effectiveModel;
        }
        if ((mask & 65536) != 0) {
            effectiveModelVariant = info.effectiveModelVariant;
        }
        // Arguments not covered by the mask still pass through the null checks in copy, so a null
        // sessionId with bit 1 clear throws.
        return info.copy(sessionId, agentName, sessionType, title, parentSessionId, archived, pinnedAt, status, createdAt, updatedAt, model, teamMode, projectId, query, workspaceDir, effectiveModel, effectiveModelVariant);
    }

    public final String component1() {
        return this.sessionId;
    }

    public final String component2() {
        return this.agentName;
    }

    public final int component3() {
        return this.sessionType;
    }

    public final String component4() {
        return this.title;
    }

    public final String component5() {
        return this.parentSessionId;
    }

    public final boolean component6() {
        return this.archived;
    }

    public final long component7() {
        return this.pinnedAt;
    }

    public final SessionStatusInfo component8() {
        return this.status;
    }

    public final long component9() {
        return this.createdAt;
    }

    public final long component10() {
        return this.updatedAt;
    }

    public final ModelListItem component11() {
        return this.model;
    }

    public final Boolean component12() {
        return this.teamMode;
    }

    public final long component13() {
        return this.projectId;
    }

    public final String component14() {
        return this.query;
    }

    public final String component15() {
        return this.workspaceDir;
    }

    public final String component16() {
        return this.effectiveModel;
    }

    public final String component17() {
        return this.effectiveModelVariant;
    }

    @NotNull
    public final SessionInfo copy(String sessionId, String agentName, int sessionType, String title, String parentSessionId, boolean archived, long pinnedAt, SessionStatusInfo status, long createdAt, long updatedAt, ModelListItem model, Boolean teamMode, long projectId, String query, String workspaceDir, String effectiveModel, String effectiveModelVariant) {
        // Only the four non-null strings are checked; nullable and primitive fields pass through
        // unchanged.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(parentSessionId, "parentSessionId");
        return new SessionInfo(sessionId, agentName, sessionType, title, parentSessionId, archived, pinnedAt, status, createdAt, updatedAt, model, teamMode, projectId, query, workspaceDir, effectiveModel, effectiveModelVariant);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors, which fits writeToParcel writing only
        // strings, numbers and nested parcelables.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) other;
        // Primitives compare with != and references with null-safe Intrinsics.areEqual. The ||
        // chain stops at the first mismatch and follows the constructor's parameter order.
        if (!Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) || !Intrinsics.areEqual(this.agentName, sessionInfo.agentName) || this.sessionType != sessionInfo.sessionType || !Intrinsics.areEqual(this.title, sessionInfo.title) || !Intrinsics.areEqual(this.parentSessionId, sessionInfo.parentSessionId) || this.archived != sessionInfo.archived || this.pinnedAt != sessionInfo.pinnedAt || !Intrinsics.areEqual(this.status, sessionInfo.status) || this.createdAt != sessionInfo.createdAt || this.updatedAt != sessionInfo.updatedAt || !Intrinsics.areEqual(this.model, sessionInfo.model) || !Intrinsics.areEqual(this.teamMode, sessionInfo.teamMode) || this.projectId != sessionInfo.projectId || !Intrinsics.areEqual(this.query, sessionInfo.query) || !Intrinsics.areEqual(this.workspaceDir, sessionInfo.workspaceDir) || !Intrinsics.areEqual(this.effectiveModel, sessionInfo.effectiveModel) || !Intrinsics.areEqual(this.effectiveModelVariant, sessionInfo.effectiveModelVariant)) {
            return false;
        }
        return true;
    }

    public final String getAgentName() {
        return this.agentName;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getEffectiveModel() {
        return this.effectiveModel;
    }

    public final String getEffectiveModelVariant() {
        return this.effectiveModelVariant;
    }

    public final ModelListItem getModel() {
        return this.model;
    }

    public final String getParentSessionId() {
        return this.parentSessionId;
    }

    public final long getPinnedAt() {
        return this.pinnedAt;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionType() {
        return this.sessionType;
    }

    public final SessionStatusInfo getStatus() {
        return this.status;
    }

    public final Boolean getTeamMode() {
        return this.teamMode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getWorkspaceDir() {
        return this.workspaceDir;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 before
        // each new field. Integer, Boolean and Long hashCode handle the primitives; for example,
        // Long.hashCode(5L) is 5.
        int titleHash = (((((this.sessionId.hashCode() * 31) + this.agentName.hashCode()) * 31) + Integer.hashCode(this.sessionType)) * 31) + this.title.hashCode();
        int archivedHash = (((titleHash * 31) + this.parentSessionId.hashCode()) * 31) + Boolean.hashCode(this.archived);
        int pinnedHash = ((archivedHash * 31) + Long.hashCode(this.pinnedAt)) * 31;
        SessionStatusInfo sessionStatusInfo = this.status;
        // An absent status or model adds 0, and the two timestamps are folded in between them.
        int updatedHash = (((((pinnedHash + (sessionStatusInfo == null ? 0 : sessionStatusInfo.hashCode())) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31;
        ModelListItem modelListItem = this.model;
        int modelHash = (updatedHash + (modelListItem == null ? 0 : modelListItem.hashCode())) * 31;
        Boolean bool = this.teamMode;
        // A null teamMode adds 0, while Boolean.FALSE adds 1237 and Boolean.TRUE 1231, so the
        // absent and false states contribute differently.
        int projectHash = (((modelHash + (bool == null ? 0 : bool.hashCode())) * 31) + Long.hashCode(this.projectId)) * 31;
        String query = this.query;
        int queryHash = (projectHash + (query == null ? 0 : query.hashCode())) * 31;
        String workspaceDir = this.workspaceDir;
        int workspaceHash = (queryHash + (workspaceDir == null ? 0 : workspaceDir.hashCode())) * 31;
        String effectiveModel = this.effectiveModel;
        int effectiveModelHash = (workspaceHash + (effectiveModel == null ? 0 : effectiveModel.hashCode())) * 31;
        String effectiveModelVariant = this.effectiveModelVariant;
        // The last field is added without a trailing multiply, which closes the chain.
        return effectiveModelHash + (effectiveModelVariant != null ? effectiveModelVariant.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", agentName=" + this.agentName + ", sessionType=" + this.sessionType + ", title=" + this.title + ", parentSessionId=" + this.parentSessionId + ", archived=" + this.archived + ", pinnedAt=" + this.pinnedAt + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", model=" + this.model + ", teamMode=" + this.teamMode + ", projectId=" + this.projectId + ", query=" + this.query + ", workspaceDir=" + this.workspaceDir + ", effectiveModel=" + this.effectiveModel + ", effectiveModelVariant=" + this.effectiveModelVariant + ")";
    }

    public SessionInfo(String sessionId, String agentName, int sessionType, String title, String parentSessionId, boolean archived, long pinnedAt, SessionStatusInfo status, long createdAt, long updatedAt, ModelListItem model, Boolean teamMode, long projectId, String query, String workspaceDir, String effectiveModel, String effectiveModelVariant) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(parentSessionId, "parentSessionId");
        this.sessionId = sessionId;
        this.agentName = agentName;
        this.sessionType = sessionType;
        this.title = title;
        this.parentSessionId = parentSessionId;
        this.archived = archived;
        this.pinnedAt = pinnedAt;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.model = model;
        this.teamMode = teamMode;
        this.projectId = projectId;
        this.query = query;
        this.workspaceDir = workspaceDir;
        this.effectiveModel = effectiveModel;
        this.effectiveModelVariant = effectiveModelVariant;
    }

    // Constructor with default arguments: each set bit in mask selects the default value.
    public SessionInfo(String sessionId, String agentName, int sessionType, String title, String parentSessionId, boolean archived, long pinnedAt, SessionStatusInfo status, long createdAt, long updatedAt, ModelListItem model, Boolean teamMode, long projectId, String query, String workspaceDir, String effectiveModel, String effectiveModelVariant, int mask, DefaultConstructorMarker marker) {
        // Each bit independently replaces one argument: an empty string for the four non-null
        // strings, 0 or false for primitives, and null otherwise. For example, mask 1 | 8 blanks
        // sessionId and title and keeps the rest.
        this((mask & 1) != 0 ? "" : sessionId, (mask & 2) != 0 ? "" : agentName, (mask & 4) != 0 ? 0 : sessionType, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : parentSessionId, (mask & 32) != 0 ? false : archived, (mask & 64) != 0 ? 0L : pinnedAt, (mask & 128) != 0 ? null : status, (mask & 256) != 0 ? 0L : createdAt, (mask & 512) != 0 ? 0L : updatedAt, (mask & 1024) != 0 ? null : model, (mask & 2048) != 0 ? null : teamMode, (mask & 4096) != 0 ? 0L : projectId, (mask & 8192) != 0 ? null : query, (mask & 16384) != 0 ? null : workspaceDir, (mask & 32768) != 0 ? null : effectiveModel, (mask & 65536) != 0 ? null : effectiveModelVariant);
    }

    // A root session is not of type 1 and has no parent session.
    public final boolean isRootSession() {
        // With all defaults this returns true, since the type is 0 and the parent id is empty. A
        // session of type 1 is never root, whatever its parent.
        return this.sessionType != 1 && this.parentSessionId.length() == 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout; createFromParcel must read the same
        // types in the same sequence.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, so the nullable strings written later need no flag of their
        // own.
        dest.writeString(this.sessionId);
        dest.writeString(this.agentName);
        dest.writeInt(this.sessionType);
        dest.writeString(this.title);
        dest.writeString(this.parentSessionId);
        // Booleans travel as ints and are read back as != 0.
        dest.writeInt(this.archived ? 1 : 0);
        dest.writeLong(this.pinnedAt);
        SessionStatusInfo sessionStatusInfo = this.status;
        // A leading 0 marks an absent status, and a 1 is followed by the status's own fields. The
        // reader checks this flag before calling SessionStatusInfo.CREATOR.
        if (sessionStatusInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sessionStatusInfo.writeToParcel(dest, flags);
        }
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        ModelListItem modelListItem = this.model;
        // The model uses the same flag scheme and is read back through ModelListItem.CREATOR.
        if (modelListItem == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            modelListItem.writeToParcel(dest, flags);
        }
        Boolean bool = this.teamMode;
        // teamMode takes two ints when present (flag 1, then 0 or 1) and one int when null, so the
        // reader consumes the value only after seeing flag 1.
        if (bool == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(bool.booleanValue() ? 1 : 0);
        }
        dest.writeLong(this.projectId);
        // The four trailing strings may be null; writeString and readString carry null through
        // unchanged.
        dest.writeString(this.query);
        dest.writeString(this.workspaceDir);
        dest.writeString(this.effectiveModel);
        dest.writeString(this.effectiveModelVariant);
    }

    /**
     * Android invokes this through the CREATOR field to rebuild a SessionInfo from the layout that
     * writeToParcel produces.
     */
    public static final class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {
        @Override
        public final SessionInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so reading the parcel inline in
            // argument order replays the write sequence exactly. Each ternary reads its flag first
            // and reads the nested value only when the flag is nonzero. The primary constructor's
            // null checks still apply, so a null in one of the four required strings throws.
            return new SessionInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() == 0 ? null : SessionStatusInfo.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readLong(), parcel.readInt() == 0 ? null : ModelListItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SessionInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires when
            // unparceling arrays.
            return new SessionInfo[size];
        }
    }
}
