/*
 * Carries an agent's display name, avatar and description as an immutable Gson-mapped value, and
 * the no-argument constructor defaults each one to an empty string. equals, hashCode and toString
 * read through getDisplayField, getAvatarValue and getDescriptionValue. These return the same
 * strings as the matching ...Field getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgentIdentityInfo {
    @SerializedName("display_name") private final @NotNull String displayNameField;
    @SerializedName("avatar") private final @NotNull String avatarField;
    @SerializedName("description") private final @NotNull String descriptionField;
    public AgentIdentityInfo(@NotNull String display_name, @NotNull String avatar, @NotNull String description) {
        super();
        displayNameField = display_name;
        avatarField = avatar;
        descriptionField = description;
    }
    public AgentIdentityInfo() { this("", "", ""); }

    /**
     * Builds a fresh instance from its three arguments alone; nothing is taken from this object.
     */
    public @NotNull AgentIdentityInfo copy(@NotNull String display_name, @NotNull String avatar, @NotNull String description) { return new AgentIdentityInfo(display_name, avatar, description); }

    /**
     * Stops at the first differing string, checking the display name, then the avatar, then the
     * description.
     */
    @Override public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentIdentityInfo)) return false;
        AgentIdentityInfo other = (AgentIdentityInfo)o;
        if (!Intrinsics.areEqual(getDisplayField(), other.getDisplayField())) return false;
        if (!Intrinsics.areEqual(getAvatarValue(), other.getAvatarValue())) return false;
        return Intrinsics.areEqual(getDescriptionValue(), other.getDescriptionValue());
    }

    public @NotNull String getAvatarValue() { return getAvatarField(); }
    public @NotNull String getDescriptionValue() { return getDescriptionField(); }

    public @NotNull String getDisplayField() { return getDisplayNameField(); }
    /**
     * Combines the three string hashes as (a * 31 + b) * 31 + c. For the default instance each
     * empty string hashes to 0, so the result is 0.
     */
    @Override public int hashCode() { return ((getDisplayField().hashCode() * 31) + getAvatarValue().hashCode()) * 31 + getDescriptionValue().hashCode(); }

    public @NotNull String getDisplayNameField() { return displayNameField; }
    @Override public @NotNull String toString() { return "AgentIdentityInfo(displayName=" + getDisplayField() + ", avatar=" + getAvatarValue() + ", description=" + getDescriptionValue() + ")"; }

    public @NotNull String getAvatarField() { return avatarField; }

    public @NotNull String getDescriptionField() { return descriptionField; }
}
