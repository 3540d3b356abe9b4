/*
 * Describes one pinned entry as a type string and an id, plus optional nested AgentDetail,
 * SessionInfo and ProjectInfo values, mapped by Gson from the type, id, agent, session and project
 * keys. Nothing here links the type string to which nested value is filled in, so each nested
 * getter can return null whatever the type. Public getters delegate to ...Field or ...Value
 * getters, and getProjectAlias delegates to getProjectValue. equals, hashCode and toString use
 * that inner layer.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinnedItemRef {
    @SerializedName("type") private final @NotNull String typeField;
    @SerializedName("id") private final @NotNull String idField;
    @SerializedName("agent") private final @Nullable AgentDetail agent;
    @SerializedName("session") private final @Nullable SessionInfo session;
    @SerializedName("project") private final @Nullable ProjectInfo project;

    public PinnedItemRef(@NotNull String type, @NotNull String id, @Nullable AgentDetail agent, @Nullable SessionInfo session, @Nullable ProjectInfo project) {
        super();
        typeField = type;
        idField = id;
        this.agent = agent;
        this.session = session;
        this.project = project;
    }
    /**
     * Defaults both strings to empty and every nested value to null, and any key missing from the
     * JSON keeps these defaults.
     */
    public PinnedItemRef() { this("", "", null, null, null); }

    public @NotNull String getId() { return getIdField(); }
    public @NotNull String getTypeField() { return typeField; }

    /**
     * Compares type and id, then each nested object through its own equals. Intrinsics.areEqual
     * counts two nulls as equal, so two references with no agent still match on that field.
     */
    @Override public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof PinnedItemRef)) return false;
        PinnedItemRef other = (PinnedItemRef)o;
        if (!Intrinsics.areEqual(getType(), other.getType())) return false;
        if (!Intrinsics.areEqual(getId(), other.getId())) return false;
        if (!Intrinsics.areEqual(getAgentValue(), other.getAgentValue())) return false;
        if (!Intrinsics.areEqual(getSessionValue(), other.getSessionValue())) return false;
        return Intrinsics.areEqual(getProjectAlias(), other.getProjectAlias());
    }

    public @Nullable AgentDetail getAgent() { return getAgentValue(); }
    public @NotNull PinnedItemRef copy(@NotNull String type, @NotNull String id, @Nullable AgentDetail agent, @Nullable SessionInfo session, @Nullable ProjectInfo project) { return new PinnedItemRef(type, id, agent, session, project); }

    public @NotNull String getIdField() { return idField; }
    public @NotNull String getType() { return getTypeField(); }

    public @Nullable AgentDetail getAgentValue() { return agent; }
    public @Nullable SessionInfo getSessionValue() { return session; }
    /**
     * Uses the same 31-based fold, with each absent nested object contributing 0. The default
     * instance, with empty strings and three nulls, hashes to 0.
     */
    @Override public int hashCode() { return (((((((getType().hashCode() * 31) + getId().hashCode()) * 31) + (getAgentValue() == null ? 0 : getAgentValue().hashCode())) * 31) + (getSessionValue() == null ? 0 : getSessionValue().hashCode())) * 31) + (getProjectAlias() == null ? 0 : getProjectAlias().hashCode()); }

    public @Nullable SessionInfo getSession() { return getSessionValue(); }

    @Nullable
    public final ProjectInfo getProjectValue() { return project; }
    
    @Nullable
    public final ProjectInfo getProjectAlias() { return getProjectValue(); }
    
    @Override public @NotNull String toString() { return "PinnedItemRef(type=" + getType() + ", id=" + getId() + ", agent=" + getAgentValue() + ", session=" + getSessionValue() + ", project=" + getProjectAlias() + ")"; }
}
