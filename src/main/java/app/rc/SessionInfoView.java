/*
 * Describes a session as read from JSON: ids, agent name, a numeric type, title, parent id, an
 * archive flag, nested status and model objects, optional workspace, framework, visibility and
 * purpose strings, and three long time values. The constructors and copy reject null for four
 * strings: sessionId, agentName, title and parentSessionId. The no-arg constructor passes an
 * all-ones mask so that every field starts at its default, and Gson then overwrites only the keys
 * present in the JSON. Each of the 18 fields has two getters that return the same value.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInfoView {

    @SerializedName("session_id")
    @NotNull
    private final String sessionId;

    @SerializedName("agent_name")
    @NotNull
    private final String agentName;

    @SerializedName("session_type")
    private final int sessionType;

    @SerializedName("title")
    @NotNull
    private final String title;

    @SerializedName("parent_session_id")
    @NotNull
    private final String parentSessionId;

    @SerializedName("archived")
    private final boolean archived;

    @SerializedName("status")
    @Nullable
    private final RcSessionStatusInfoView status;

    @SerializedName("created_at")
    private final long createdAt;

    @SerializedName("updated_at")
    private final long updatedAt;

    @SerializedName("model")
    @Nullable
    private final RcModelInfo model;

    @SerializedName("team_mode")
    @Nullable
    private final Boolean teamMode;

    @SerializedName("workspace_dir")
    @Nullable
    private final String workspaceDir;

    @SerializedName("framework_type")
    @Nullable
    private final String frameworkType;

    @SerializedName("is_default_workspace")
    @Nullable
    private final Boolean isDefaultWorkspace;

    @SerializedName("visibility")
    @Nullable
    private final String visibility;

    @SerializedName("purpose")
    @Nullable
    private final String purpose;

    /**
     * A plain string kept apart from the nested model object; both default to null and are
     * compared independently.
     */
    @SerializedName("effective_model")
    @Nullable
    private final String effectiveModel;

    @SerializedName("last_active_at")
    private final long lastActiveAt;

    public SessionInfoView() {
        // 262143 is 2^18 - 1, so all 18 mask bits are set and every argument is replaced: the four
        // required strings become empty, the numbers 0, archived false and each nullable field
        // null.
        this(null, null, 0, null, null, false, null, 0L, 0L, null, null, null, null, null, null, null, null, 0L, 262143, null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static SessionInfoView copyWithDefaults(SessionInfoView self, String str, String str2, int i, String str3, String str4, boolean z, RcSessionStatusInfoView rcSessionStatusInfoView, long j, long j2, RcModelInfo modelInfo, Boolean bool, String str5, String str6, Boolean bool2, String str7, String str8, String str9, long j3, int i2, Object obj) {
        // Bit 1 is sessionId and bit 131072 is lastActiveAt, in field order. For example, mask
        // 262135 (every bit except title's 8) keeps all fields from self but takes title from
        // str3. Because this goes through copy, a null for any of the four required strings
        // throws.
        return self.copy((i2 & 1) != 0 ? self.sessionId : str, (i2 & 2) != 0 ? self.agentName : str2, (i2 & 4) != 0 ? self.sessionType : i, (i2 & 8) != 0 ? self.title : str3, (i2 & 16) != 0 ? self.parentSessionId : str4, (i2 & 32) != 0 ? self.archived : z, (i2 & 64) != 0 ? self.status : rcSessionStatusInfoView, (i2 & 128) != 0 ? self.createdAt : j, (i2 & 256) != 0 ? self.updatedAt : j2, (i2 & 512) != 0 ? self.model : modelInfo, (i2 & 1024) != 0 ? self.teamMode : bool, (i2 & 2048) != 0 ? self.workspaceDir : str5, (i2 & 4096) != 0 ? self.frameworkType : str6, (i2 & 8192) != 0 ? self.isDefaultWorkspace : bool2, (i2 & 16384) != 0 ? self.visibility : str7, (i2 & 32768) != 0 ? self.purpose : str8, (i2 & 65536) != 0 ? self.effectiveModel : str9, (i2 & 131072) != 0 ? self.lastActiveAt : j3);
    }

    @Nullable
    public final RcModelInfo getModelInfo() {
        return this.model;
    }

    @NotNull
    public final String getParentSessionIdValue() {
        return this.parentSessionId;
    }

    @Nullable
    public final String getPurposeText() {
        return this.purpose;
    }

    @NotNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }

    public final int getSessionTypeValue() {
        return this.sessionType;
    }

    @Nullable
    public final RcSessionStatusInfoView getStatusValue() {
        return this.status;
    }

    @Nullable
    public final Boolean getTeamModeFlag() {
        return this.teamMode;
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    public final long getUpdatedAtValue() {
        return this.updatedAt;
    }

    @Nullable
    public final String getVisibilityValue() {
        return this.visibility;
    }

    @Nullable
    public final String getWorkspaceDirPath() {
        return this.workspaceDir;
    }

    @Nullable
    public final Boolean getDefaultWorkspaceFlag() {
        // Reads isDefaultWorkspace, the same field as getDefaultWorkspace; it may be null as well
        // as true or false.
        return this.isDefaultWorkspace;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final RcModelInfo getModel() {
        return this.model;
    }

    @Nullable
    public final Boolean getTeamMode() {
        return this.teamMode;
    }

    @Nullable
    public final String getWorkspaceDir() {
        return this.workspaceDir;
    }

    @Nullable
    public final String getFrameworkType() {
        return this.frameworkType;
    }

    @Nullable
    public final Boolean getDefaultWorkspace() {
        return this.isDefaultWorkspace;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfoView)) {
            return false;
        }
        SessionInfoView that = (SessionInfoView) other;
        // Compares all 18 fields: primitives with == and object fields with null-safe areEqual.
        return Intrinsics.areEqual(this.sessionId, that.sessionId) && Intrinsics.areEqual(this.agentName, that.agentName) && this.sessionType == that.sessionType && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.parentSessionId, that.parentSessionId) && this.archived == that.archived && Intrinsics.areEqual(this.status, that.status) && this.createdAt == that.createdAt && this.updatedAt == that.updatedAt && Intrinsics.areEqual(this.model, that.model) && Intrinsics.areEqual(this.teamMode, that.teamMode) && Intrinsics.areEqual(this.workspaceDir, that.workspaceDir) && Intrinsics.areEqual(this.frameworkType, that.frameworkType) && Intrinsics.areEqual(this.isDefaultWorkspace, that.isDefaultWorkspace) && Intrinsics.areEqual(this.visibility, that.visibility) && Intrinsics.areEqual(this.purpose, that.purpose) && Intrinsics.areEqual(this.effectiveModel, that.effectiveModel) && this.lastActiveAt == that.lastActiveAt;
    }

    @Nullable
    public final String getVisibility() {
        return this.visibility;
    }

    @Nullable
    public final String getPurpose() {
        return this.purpose;
    }

    @Override
    public int hashCode() {
        // The first six fields are hashed directly, without null checks, because the constructors
        // forbid null for the strings among them.
        int hashCode = ((((((((((this.sessionId.hashCode() * 31) + this.agentName.hashCode()) * 31) + Integer.hashCode(this.sessionType)) * 31) + this.title.hashCode()) * 31) + this.parentSessionId.hashCode()) * 31) + Boolean.hashCode(this.archived)) * 31;
        RcSessionStatusInfoView rcSessionStatusInfoView = this.status;
        // From here on, each nullable field adds 0 when null before the running total is
        // multiplied by 31.
        int hashCode2 = (((((hashCode + (rcSessionStatusInfoView == null ? 0 : rcSessionStatusInfoView.hashCode())) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31;
        RcModelInfo modelInfo = this.model;
        int hashCode3 = (hashCode2 + (modelInfo == null ? 0 : modelInfo.hashCode())) * 31;
        Boolean bool = this.teamMode;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.workspaceDir;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.frameworkType;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool2 = this.isDefaultWorkspace;
        int hashCode7 = (hashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str3 = this.visibility;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.purpose;
        // purpose and effectiveModel are folded in a single expression with the same 31 step.
        int hashCode9 = (((hashCode8 + (str4 == null ? 0 : str4.hashCode())) * 31) + (this.effectiveModel == null ? 0 : this.effectiveModel.hashCode())) * 31;
        // lastActiveAt is added last with no further multiply, closing the field-order chain.
        return hashCode9 + Long.hashCode(this.lastActiveAt);
    }

    @Nullable
    public final String getEffectiveModel() {
        return this.effectiveModel;
    }

    public final long getLastActiveAt() {
        return this.lastActiveAt;
    }

    @NotNull
    public final String getAgentName() {
        return this.agentName;
    }

    public final int getSessionType() {
        return this.sessionType;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getParentSessionId() {
        return this.parentSessionId;
    }

    public final boolean isArchived() {
        return this.archived;
    }

    @Nullable
    public final RcSessionStatusInfoView getStatus() {
        return this.status;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public final SessionInfoView copy(@NotNull String sessionId, @NotNull String agentName, int sessionType, @NotNull String title, @NotNull String parentSessionId, boolean archived, @Nullable RcSessionStatusInfoView status, long createdAt, long updatedAt, @Nullable RcModelInfo model, @Nullable Boolean teamMode, @Nullable String workspaceDir, @Nullable String frameworkType, @Nullable Boolean isDefaultWorkspace, @Nullable String visibility, @Nullable String purpose, @Nullable String effectiveModel, long lastActiveAt) {
        // The four required strings are checked before anything is built, so a null fails here
        // with the parameter name in the message.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(parentSessionId, "parentSessionId");
        return new SessionInfoView(sessionId, agentName, sessionType, title, parentSessionId, archived, status, createdAt, updatedAt, model, teamMode, workspaceDir, frameworkType, isDefaultWorkspace, visibility, purpose, effectiveModel, lastActiveAt);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.sessionId;
        String str2 = this.agentName;
        int i = this.sessionType;
        String str3 = this.title;
        String str4 = this.parentSessionId;
        boolean z = this.archived;
        RcSessionStatusInfoView rcSessionStatusInfoView = this.status;
        long j = this.createdAt;
        long j2 = this.updatedAt;
        RcModelInfo modelInfo = this.model;
        Boolean bool = this.teamMode;
        String str5 = this.workspaceDir;
        String str6 = this.frameworkType;
        Boolean bool2 = this.isDefaultWorkspace;
        String str7 = this.visibility;
        String str8 = this.purpose;
        String str9 = this.effectiveModel;
        long j3 = this.lastActiveAt;
        // Prints every field in declaration order; nested objects print through their own
        // toString.
        return "RcSessionInfoView(sessionId=" + str + ", agentName=" + str2 + ", sessionType=" + i + ", title=" + str3 + ", parentSessionId=" + str4 + ", archived=" + z + ", status=" + rcSessionStatusInfoView + ", createdAt=" + j + ", updatedAt=" + j2 + ", model=" + modelInfo + ", teamMode=" + bool + ", workspaceDir=" + str5 + ", frameworkType=" + str6 + ", isDefaultWorkspace=" + bool2 + ", visibility=" + str7 + ", purpose=" + str8 + ", effectiveModel=" + str9 + ", lastActiveAt=" + j3 + ")";
    }

    @NotNull
    public final String getAgentNameValue() {
        return this.agentName;
    }

    public final boolean isArchivedFlag() {
        return this.archived;
    }

    public final long getCreatedAtValue() {
        return this.createdAt;
    }

    @Nullable
    public final String getEffectiveModelValue() {
        return this.effectiveModel;
    }

    @Nullable
    public final String getFrameworkTypeName() {
        return this.frameworkType;
    }

    public final long getLastActiveAtValue() {
        return this.lastActiveAt;
    }

    public SessionInfoView(@NotNull String sessionId, @NotNull String agentName, int sessionType, @NotNull String title, @NotNull String parentSessionId, boolean archived, @Nullable RcSessionStatusInfoView status, long createdAt, long updatedAt, @Nullable RcModelInfo model, @Nullable Boolean teamMode, @Nullable String workspaceDir, @Nullable String frameworkType, @Nullable Boolean isDefaultWorkspace, @Nullable String visibility, @Nullable String purpose, @Nullable String effectiveModel, long lastActiveAt) {
        // These are the same checks as in copy. Every construction path passes through here,
        // including the masked and no-arg ones, which supply empty strings, so none of them can
        // store null in these four fields.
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
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.model = model;
        this.teamMode = teamMode;
        this.workspaceDir = workspaceDir;
        this.frameworkType = frameworkType;
        this.isDefaultWorkspace = isDefaultWorkspace;
        this.visibility = visibility;
        this.purpose = purpose;
        this.effectiveModel = effectiveModel;
        this.lastActiveAt = lastActiveAt;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public SessionInfoView(String sessionId, String agentName, int sessionType, String title, String parentSessionId, boolean archived, RcSessionStatusInfoView rcSessionStatusInfoView, long createdAt, long updatedAt, RcModelInfo modelInfo, Boolean teamMode, String workspaceDir, String frameworkType, Boolean isDefaultWorkspace, String visibility, String purpose, String effectiveModel, long lastActiveAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 16 and 32 are tested with == 0 and the arguments swapped, which selects the same
        // way as the other bits. Example: mask 8 keeps every given value except title, which
        // becomes the empty string.
        this((mask & 1) != 0 ? "" : sessionId, (mask & 2) != 0 ? "" : agentName, (mask & 4) != 0 ? 0 : sessionType, (mask & 8) != 0 ? "" : title, (mask & 16) == 0 ? parentSessionId : "", (mask & 32) == 0 ? archived : false, (mask & 64) != 0 ? null : rcSessionStatusInfoView, (mask & 128) != 0 ? 0 : createdAt, (mask & 256) != 0 ? 0 : updatedAt, (mask & 512) != 0 ? null : modelInfo, (mask & 1024) != 0 ? null : teamMode, (mask & 2048) != 0 ? null : workspaceDir, (mask & 4096) != 0 ? null : frameworkType, (mask & 8192) != 0 ? null : isDefaultWorkspace, (mask & 16384) != 0 ? null : visibility, (mask & 32768) != 0 ? null : purpose, (mask & 65536) != 0 ? null : effectiveModel, (mask & 131072) != 0 ? 0 : lastActiveAt);
    }
}
