/*
 * Holds one skill record exchanged as JSON, with eleven fields bound to JSON keys through Gson
 * plus the public desktopSkill flag. The full constructor rejects null strings, while the no-arg
 * and mask constructors first fill omitted values with "", 0 or false. copy and copy$default
 * return new instances instead of changing this one. equals and hashCode cover all twelve fields,
 * and getDisplayNameOrName chooses between the display name and the plain name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension(value = {"SMAP\nDradaviaSkill.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DradaviaSkill.kt\ncom/pelneren/yingshi/common/bean/dradavia/SkillInfo\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n1#2:92\n*E\n"})
public final class SkillInfo {
    @SerializedName(value = "agent_id")
    private final long agentId;
    @SerializedName(value = "created_at")
    private final long createdAt;
    // Unlike the other fields, this one is public and has no @SerializedName, so callers can read
    // it directly and its JSON key comes from the field name under Gson's naming policy.
    // getDesktopSkill and component12 return the same value.
    public final boolean desktopSkill;
    @SerializedName(value = "description")
    @NotNull
    private final String description;
    @SerializedName(value = "display_description")
    @NotNull
    private final String displayDescription;
    @SerializedName(value = "display_name")
    @NotNull
    private final String displayName;
    // Bound to the JSON key id and exposed through getId and component9. toString also prints it
    // as id.
    @SerializedName(value = "id")
    private final long skillId;
    @SerializedName(value = "name")
    @NotNull
    private final String name;
    @SerializedName(value = "scope")
    private final int scope;
    @SerializedName(value = "source_type")
    private final int sourceType;
    @SerializedName(value = "updated_at")
    private final long updatedAt;
    @SerializedName(value = "url")
    @NotNull
    private final String url;

    public SkillInfo() {
        // Mask 4095 (0xFFF) sets all twelve bits, so every field takes its default. The null
        // arguments are replaced before any check sees them.
        this(null, null, null, null, 0, 0, 0L, null, 0L, 0L, 0L, false, 4095, null);
    }
    
    public SkillInfo(@NotNull()
    String name, @NotNull()
    String displayName, @NotNull()
    String description, @NotNull()
    String displayDescription, int scope, int sourceType, long agentId, @NotNull()
    String url, long skillId, long createdAt, long updatedAt, boolean desktopSkill) {
        super();
        // All five strings are checked before any field is set, so a null stops construction with
        // an exception that names the parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(displayDescription, "displayDescription");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.displayDescription = displayDescription;
        this.scope = scope;
        this.sourceType = sourceType;
        this.agentId = agentId;
        this.url = url;
        this.skillId = skillId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.desktopSkill = desktopSkill;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public SkillInfo(String name, String displayName, String description, String displayDescription, int scope,
            int sourceType, long agentId, String url, long skillId, long createdAt, long updatedAt,
            boolean desktopSkill, int mask, DefaultConstructorMarker marker) {
        // Bits run in constructor order, from bit 0 for name to bit 11 (0x800) for desktopSkill.
        // For example, mask 0x480 (bits 0x80 and 0x400) gives url "" and updatedAt 0 and passes
        // the rest through. The url, updatedAt and desktopSkill tests are written with == 0 but
        // follow the same rule.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? "" : displayDescription, (mask & 0x10) != 0 ? 0 : scope,
                (mask & 0x20) != 0 ? 0 : sourceType, (mask & 0x40) != 0 ? 0L : agentId,
                (mask & 0x80) == 0 ? url : "", (mask & 0x100) != 0 ? 0L : skillId,
                (mask & 0x200) != 0 ? 0L : createdAt, (mask & 0x400) == 0 ? updatedAt : 0L,
                (mask & 0x800) == 0 ? desktopSkill : false);
    }

    // Keeps the current value for every parameter whose bit is set in mask.
    public static SkillInfo copy$default(SkillInfo info, String name, String displayName, String description,
            String displayDescription, int scope, int sourceType, long agentId, String url, long skillId,
            long createdAt, long updatedAt, boolean desktopSkill, int mask, Object marker) {
        // A set bit keeps the value from info. For example, mask 0x7FF (every bit except 0x800)
        // copies all fields from info and takes only desktopSkill from the argument. The chosen
        // strings still pass copy's null checks.
        return info.copy((mask & 1) != 0 ? info.name : name, (mask & 2) != 0 ? info.displayName : displayName,
                (mask & 4) != 0 ? info.description : description,
                (mask & 8) != 0 ? info.displayDescription : displayDescription,
                (mask & 0x10) != 0 ? info.scope : scope, (mask & 0x20) != 0 ? info.sourceType : sourceType,
                (mask & 0x40) != 0 ? info.agentId : agentId, (mask & 0x80) != 0 ? info.url : url,
                (mask & 0x100) != 0 ? info.skillId : skillId, (mask & 0x200) != 0 ? info.createdAt : createdAt,
                (mask & 0x400) != 0 ? info.updatedAt : updatedAt,
                (mask & 0x800) != 0 ? info.desktopSkill : desktopSkill);
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    // component1 to component12 follow constructor parameter order, not field declaration order or
    // the order they appear in this class. For example, component9 is skillId and component12 is
    // desktopSkill.
    @NotNull
    public final String component1() {
        return name;
    }

    public final long component10() {
        return createdAt;
    }

    public final long component11() {
        return updatedAt;
    }

    public final boolean component12() {
        return desktopSkill;
    }

    @NotNull
    public final String component2() {
        return displayName;
    }

    // Compares fields in constructor order and returns false at the first mismatch. The comparison
    // of the last field, desktopSkill, becomes the result.
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillInfo)) {
            return false;
        }
        SkillInfo info = (SkillInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so strings
        // compare by content.
        if (!Intrinsics.areEqual(name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, info.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, info.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayDescription, info.displayDescription)) {
            return false;
        }
        if (scope != info.scope) {
            return false;
        }
        if (sourceType != info.sourceType) {
            return false;
        }
        if (agentId != info.agentId) {
            return false;
        }
        if (!Intrinsics.areEqual(url, info.url)) {
            return false;
        }
        if (skillId != info.skillId) {
            return false;
        }
        if (createdAt != info.createdAt) {
            return false;
        }
        if (updatedAt != info.updatedAt) {
            return false;
        }
        return desktopSkill == info.desktopSkill;
    }

    @NotNull
    public final String component3() {
        return description;
    }

    @NotNull
    public final String component4() {
        return displayDescription;
    }

    public final int component5() {
        return scope;
    }

    @Override
    public int hashCode() {
        // Combines all twelve fields with multiplier 31 in constructor order, which keeps the hash
        // consistent with equals. The final term is Boolean.hashCode(desktopSkill), which adds
        // 1231 when the flag is true and 1237 when it is false.
        return ((((((((((name.hashCode() * 31 + displayName.hashCode()) * 31 + description.hashCode()) * 31
                + displayDescription.hashCode()) * 31 + Integer.hashCode(scope)) * 31 + Integer.hashCode(sourceType))
                * 31 + Long.hashCode(agentId)) * 31 + url.hashCode()) * 31 + Long.hashCode(skillId)) * 31
                + Long.hashCode(createdAt)) * 31 + Long.hashCode(updatedAt)) * 31 + Boolean.hashCode(desktopSkill);
    }

    public final int component6() {
        return sourceType;
    }

    public final long component7() {
        return agentId;
    }

    @NotNull
    public final String component8() {
        return url;
    }

    public final long component9() {
        return skillId;
    }

    // Returns a new instance built from all twelve arguments. Null strings fail here, before the
    // constructor runs its own checks.
    @NotNull
    public final SkillInfo copy(@NotNull String name, @NotNull String displayName, @NotNull String description,
            @NotNull String displayDescription, int scope, int sourceType, long agentId, @NotNull String url,
            long skillId, long createdAt, long updatedAt, boolean desktopSkill) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(displayDescription, "displayDescription");
        Intrinsics.checkNotNullParameter(url, "url");
        return new SkillInfo(name, displayName, description, displayDescription, scope, sourceType, agentId, url,
                skillId, createdAt, updatedAt, desktopSkill);
    }

    public final long getAgentId() {
        return agentId;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    public final boolean getDesktopSkill() {
        return desktopSkill;
    }

    @NotNull
    public final String getDisplayDescription() {
        return displayDescription;
    }

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints skillId under the label id, matching its JSON key, and every other field under
        // its own name.
        return "SkillInfo(name=" + name + ", displayName=" + displayName + ", description=" + description
                + ", displayDescription=" + displayDescription + ", scope=" + scope + ", sourceType=" + sourceType
                + ", agentId=" + agentId + ", url=" + url + ", id=" + skillId + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ", desktopSkill=" + desktopSkill + ")";
    }

    // Returns skillId; the getter name follows the JSON key id.
    public final long getId() {
        return skillId;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final int getScope() {
        return scope;
    }

    public final int getSourceType() {
        return sourceType;
    }

    // Falls back to the name when no display name is set.
    @NotNull
    public final String getDisplayNameOrName() {
        String displayName = this.displayName;
        // Only an empty displayName triggers the fallback. With displayName "" and name "search"
        // it returns "search", but a displayName of " " is returned unchanged because its length
        // is 1.
        return displayName.length() == 0 ? name : displayName;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }
}
