/*
 * Holds one agent record as an immutable value that Gson fills from JSON, with each field bound to
 * a snake_case key through @SerializedName. Every field is final and set once by the
 * twelve-argument constructor, and the no-argument constructor supplies empty strings, zeros and
 * false. Public getters such as getName reach the fields through a second layer of ...Field
 * getters. equals, hashCode and toString all read through the public layer, so they see the same
 * twelve values in the same order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgentDetail {
    @SerializedName("name") private final @NotNull String nameField;
    @SerializedName("display_name") private final @NotNull String displayNameField;
    @SerializedName("agent_role") private final @NotNull String agentRoleField;
    @SerializedName("root_session_id") private final @NotNull String rootSessionIdField;
    @SerializedName("created_at") private final long createdAt;
    @SerializedName("updated_at") private final long updatedAt;
    @SerializedName("creation_source") private final @NotNull String creationSource;
    @SerializedName("avatar") private final @NotNull String avatarField;
    @SerializedName("description") private final @NotNull String descriptionField;
    @SerializedName("pinned") private final boolean pinned;
    @SerializedName("pinned_at") private final long pinnedAt;
    @SerializedName("session_type_prompt") private final @NotNull String sessionTypePromptField;

    public AgentDetail(@NotNull String name, @NotNull String display_name, @NotNull String agent_role, @NotNull String root_session_id,
                       long created_at, long updated_at, @NotNull String creation_source, @NotNull String avatar, @NotNull String description,
                       boolean pinned, long pinned_at, @NotNull String session_type_prompt) {
        super();
        nameField = name;
        displayNameField = display_name;
        agentRoleField = agent_role;
        rootSessionIdField = root_session_id;
        createdAt = created_at;
        updatedAt = updated_at;
        creationSource = creation_source;
        avatarField = avatar;
        descriptionField = description;
        this.pinned = pinned;
        pinnedAt = pinned_at;
        sessionTypePromptField = session_type_prompt;
    }
    /**
     * Gson builds the object through this constructor when one exists and then writes the keys it
     * finds, so any key absent from the JSON keeps its empty string, 0 or false from here.
     */
    public AgentDetail() { this("", "", "", "", 0, 0, "", "", "", false, 0, ""); }

    /**
     * Returns the same value as getAgentRoleField, and every string property has such a pair.
     * getCreatedAt reads its field directly, as getCreatedAtField also does.
     */
    public @NotNull String getAgentRole() { return getAgentRoleField(); }
    public long getCreatedAt() { return createdAt; }
    public @NotNull String getCreationSource() { return getCreationSourceField(); }
    public @NotNull String getDescription() { return getDescriptionField(); }

    /**
     * Compares all twelve properties in declaration order and returns false at the first mismatch.
     * Strings go through Intrinsics.areEqual, which treats two nulls as equal instead of throwing,
     * and the longs and the boolean use !=.
     */
    @Override public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentDetail)) return false;
        AgentDetail other = (AgentDetail)o;
        if (!Intrinsics.areEqual(getName(), other.getName())) return false;
        if (!Intrinsics.areEqual(getDisplayName(), other.getDisplayName())) return false;
        if (!Intrinsics.areEqual(getAgentRole(), other.getAgentRole())) return false;
        if (!Intrinsics.areEqual(getRootSessionId(), other.getRootSessionId())) return false;
        if (getCreatedAt() != other.getCreatedAt()) return false;
        if (getUpdatedAt() != other.getUpdatedAt()) return false;
        if (!Intrinsics.areEqual(getCreationSource(), other.getCreationSource())) return false;
        if (!Intrinsics.areEqual(getAvatar(), other.getAvatar())) return false;
        if (!Intrinsics.areEqual(getDescription(), other.getDescription())) return false;
        if (isPinned() != other.isPinned()) return false;
        if (getPinnedAt() != other.getPinnedAt()) return false;
        return Intrinsics.areEqual(getSessionTypePrompt(), other.getSessionTypePrompt());
    }

    public @NotNull String getNameField() { return nameField; }
    /**
     * Makes a new instance from the arguments alone and carries nothing over from this object, so
     * changing one property means passing the current values of the other eleven.
     */
    public @NotNull AgentDetail copy(@NotNull String name, @NotNull String display_name, @NotNull String agent_role, @NotNull String root_session_id, long created_at, long updated_at, @NotNull String creation_source, @NotNull String avatar, @NotNull String description, boolean pinned, long pinned_at, @NotNull String session_type_prompt) { return new AgentDetail(name, display_name, agent_role, root_session_id, created_at, updated_at, creation_source, avatar, description, pinned, pinned_at, session_type_prompt); }

    /**
     * Folds the twelve properties into a 31-based polynomial, using Long.hashCode for the three
     * longs and Boolean.hashCode for pinned. It calls hashCode on each string directly, so it
     * relies on them being non-null as annotated. For the default instance every string and long
     * hashes to 0 and false hashes to 1237, so the result is (1237 * 31 + 0) * 31 + 0 = 1188757.
     */
    @Override public int hashCode() { return ((((((((((getName().hashCode() * 31 + getDisplayName().hashCode()) * 31 + getAgentRole().hashCode()) * 31 + getRootSessionId().hashCode()) * 31 + Long.hashCode(getCreatedAt())) * 31 + Long.hashCode(getUpdatedAt())) * 31 + getCreationSource().hashCode()) * 31 + getAvatar().hashCode()) * 31 + getDescription().hashCode()) * 31 + Boolean.hashCode(isPinned())) * 31 + Long.hashCode(getPinnedAt())) * 31 + getSessionTypePrompt().hashCode(); }

    public @NotNull String getDisplayNameField() { return displayNameField; }
    /**
     * Labels each value with a camelCase name rather than its JSON key and leaves strings
     * unquoted, so the output is not JSON that Gson could read back.
     */
    @Override public @NotNull String toString() { return "AgentDetail(name=" + getName() + ", displayName=" + getDisplayName() + ", agentRole=" + getAgentRole() + ", rootSessionId=" + getRootSessionId() + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + ", creationSource=" + getCreationSource() + ", avatar=" + getAvatar() + ", description=" + getDescription() + ", pinned=" + isPinned() + ", pinnedAt=" + getPinnedAt() + ", sessionTypePrompt=" + getSessionTypePrompt() + ")"; }

    public @NotNull String getName() { return getNameField(); }
    public long getPinnedAt() { return getPinnedAtField(); }
    public @NotNull String getSessionTypePrompt() { return getSessionTypePromptField(); }
    public @NotNull String getDisplayName() { return getDisplayNameField(); }

    public @NotNull String getAgentRoleField() { return agentRoleField; }

    public long getCreatedAtField() { return createdAt; }

    public long getUpdatedAtField() { return updatedAt; }

    public @NotNull String getCreationSourceField() { return creationSource; }

    public @NotNull String getAvatar() { return getAvatarField(); }

    public @NotNull String getAvatarField() { return avatarField; }

    public @NotNull String getDescriptionField() { return descriptionField; }

    public @NotNull String getRootSessionId() { return getRootSessionIdField(); }

    public @NotNull String getRootSessionIdField() { return rootSessionIdField; }

    public long getUpdatedAt() { return getUpdatedAtField(); }

    public boolean isPinned() { return isPinnedField(); }

    public long getPinnedAtField() { return pinnedAt; }

    public boolean isPinnedField() { return pinned; }

    public @NotNull String getSessionTypePromptField() { return sessionTypePromptField; }
}
