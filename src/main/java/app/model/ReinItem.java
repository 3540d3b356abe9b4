/*
 * Holds a name, an optional ReinIdentity and two int fields, skills and subAgents, which Gson maps
 * to "name", "identity", "skills" and "sub_agents". The no-argument constructor passes mask 15, so
 * name is "", identity is null and both ints are 0. The identity is held by reference, and its
 * equals and hashCode feed into this class's own, with null handled as a separate case. copy and
 * copy$default create modified instances, since the fields are final.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReinItem {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("identity")
    @Nullable
    private final ReinIdentity identity;

    /**
     * Plain int defaulting to 0; no range is enforced here.
     */
    @SerializedName("skills")
    private final int skills;

    @SerializedName("sub_agents")
    private final int subAgents;

    public ReinItem() {
        // Mask 15 sets bits 1, 2, 4 and 8: name "", identity null, skills 0, subAgents 0.
        this(null, null, 0, 0, 15, null);
    }

    /**
     * Only name is null-checked; a null identity is accepted and stored as is.
     */
    public ReinItem(@NotNull String name, @Nullable ReinIdentity reinIdentity, int skills, int subAgents) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.identity = reinIdentity;
        this.skills = skills;
        this.subAgents = subAgents;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ReinItem(String name, ReinIdentity reinIdentity, int skills, int subAgents, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 keeps name and identity and sets both ints to 0.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : reinIdentity, (mask & 4) != 0 ? 0 : skills, (mask & 8) != 0 ? 0 : subAgents);
    }

    /**
     * Returns the same field as getName; the next three getters likewise mirror getIdentity,
     * getSkills and getSubAgents.
     */
    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @Nullable
    public final ReinIdentity getIdentityValue() {
        return this.identity;
    }

    public final int getSkillCount() {
        return this.skills;
    }

    public final int getSubAgentCount() {
        return this.subAgents;
    }

    @NotNull
    public final ReinItem copy(@NotNull String name, @Nullable ReinIdentity identity, int skills, int subAgents) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ReinItem(name, identity, skills, subAgents);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static ReinItem copy$default(ReinItem reinItem, String name, ReinIdentity reinIdentity, int skills, int subAgents, int mask, Object marker) {
        // Each set bit overwrites the argument with this instance's field before copy runs, so
        // name is null-checked only after the substitution. Example: mask 14 keeps identity and
        // both ints and takes a new name.
        if ((mask & 1) != 0) {
            name = reinItem.name;
        }
        if ((mask & 2) != 0) {
            reinIdentity = reinItem.identity;
        }
        if ((mask & 4) != 0) {
            skills = reinItem.skills;
        }
        if ((mask & 8) != 0) {
            subAgents = reinItem.subAgents;
        }
        return reinItem.copy(name, reinIdentity, skills, subAgents);
    }

    @Nullable
    public final ReinIdentity getIdentity() {
        return this.identity;
    }

    public final int getSkills() {
        return this.skills;
    }

    public final int getSubAgents() {
        return this.subAgents;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReinItem)) {
            return false;
        }
        ReinItem reinItem = (ReinItem) other;
        if (!Intrinsics.areEqual(this.name, reinItem.name)) {
            return false;
        }
        // areEqual treats two null identities as equal; otherwise it uses ReinIdentity.equals,
        // which compares name and description.
        if (!Intrinsics.areEqual(this.identity, reinItem.identity)) {
            return false;
        }
        if (this.skills != reinItem.skills) {
            return false;
        }
        return this.subAgents == reinItem.subAgents;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        ReinIdentity reinIdentity = this.identity;
        // A null identity adds 0; otherwise ReinIdentity.hashCode (name hash * 31 + description
        // hash) is folded in. Both ints then follow through Integer.hashCode, which returns the
        // int itself.
        return ((((nameHash + (reinIdentity == null ? 0 : reinIdentity.hashCode())) * 31) + Integer.hashCode(this.skills)) * 31) + Integer.hashCode(this.subAgents);
    }

    @Override
    @NotNull
    public String toString() {
        String name = this.name;
        ReinIdentity reinIdentity = this.identity;
        int skills = this.skills;
        int subAgents = this.subAgents;
        return "ReinItem(name=" + name + ", identity=" + reinIdentity + ", skills=" + skills + ", subAgents=" + subAgents + ")";
    }
}
