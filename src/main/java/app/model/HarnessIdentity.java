/*
 * Holds a harness identity parsed from JSON: name, version, description and system prompt, all
 * non-null strings. Each constructor path null-checks the four values, and the defaults are empty
 * strings, so objects built through these paths never hold null. equals, hashCode and toString
 * cover all four fields, and toString includes the full system prompt text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HarnessIdentity {
    @SerializedName("name")
    @NotNull
    private final String nameValue;
    @SerializedName("version")
    @NotNull
    private final String versionValue;
    @SerializedName("description")
    @NotNull
    private final String descriptionValue;
    @SerializedName("system_prompt")
    @NotNull
    private final String systemPromptValue;

    public HarnessIdentity() {
        // Mask 15 sets all four bits, so the masked constructor fills each field with "".
        this("", "", "", "", 15, null);
    }

    public HarnessIdentity(@NotNull String name, @NotNull String version, @NotNull String description, @NotNull String systemPrompt) {
        // Each argument is checked before any assignment. The first null one throws an exception
        // naming that parameter, and no object results.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        this.nameValue = name;
        this.versionValue = version;
        this.descriptionValue = description;
        this.systemPromptValue = systemPrompt;
    }

    /**
     * Set bits keep self's values: 1 name, 2 version, 4 description, 8 systemPrompt. For example,
     * mask 7 keeps name, version and description and takes only the passed systemPrompt. Clear
     * bits pass the argument on to copy, which rejects null.
     */
    public static HarnessIdentity copy$default(HarnessIdentity self, String name, String version, String description, String systemPrompt, int mask, Object obj) {
        String newName = name;
        String newVersion = version;
        String newDescription = description;
        String newSystemPrompt = systemPrompt;
        if ((mask & 1) != 0) {
            newName = self.nameValue;
        }
        if ((mask & 2) != 0) {
            newVersion = self.versionValue;
        }
        if ((mask & 4) != 0) {
            newDescription = self.descriptionValue;
        }
        if ((mask & 8) != 0) {
            newSystemPrompt = self.systemPromptValue;
        }
        return self.copy(newName, newVersion, newDescription, newSystemPrompt);
    }

    @NotNull
    public final String component1() {
        return this.nameValue;
    }

    @NotNull
    public final String component2() {
        return this.versionValue;
    }

    @NotNull
    public final String component3() {
        return this.descriptionValue;
    }

    @NotNull
    public final String component4() {
        return this.systemPromptValue;
    }

    @NotNull
    public final HarnessIdentity copy(@NotNull String name, @NotNull String version, @NotNull String description, @NotNull String systemPrompt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        return new HarnessIdentity(name, version, description, systemPrompt);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HarnessIdentity)) {
            return false;
        }
        HarnessIdentity other = (HarnessIdentity) obj;
        // Compares in declaration order and stops at the first differing field. String equality
        // makes the comparison case-sensitive.
        if (!Intrinsics.areEqual(this.nameValue, other.nameValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionValue, other.versionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionValue, other.descriptionValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.systemPromptValue, other.systemPromptValue);
    }

    @NotNull
    public final String getDescription() {
        return this.descriptionValue;
    }

    @NotNull
    public final String getName() {
        return this.nameValue;
    }

    @Override
    public int hashCode() {
        // Expands to ((name*31 + version)*31 + description)*31 + systemPrompt hashes, and four
        // empty strings give 0. No null guards appear because the constructors forbid null.
        return (((((this.nameValue.hashCode() * 31) + this.versionValue.hashCode()) * 31) + this.descriptionValue.hashCode()) * 31) + this.systemPromptValue.hashCode();
    }

    @NotNull
    public final String getSystemPrompt() {
        return this.systemPromptValue;
    }

    @NotNull
    public final String getVersion() {
        return this.versionValue;
    }

    @Override
    @NotNull
    public String toString() {
        return "HarnessIdentity(name=" + this.nameValue + ", version=" + this.versionValue + ", description=" + this.descriptionValue + ", systemPrompt=" + this.systemPromptValue + ')';
    }

    /**
     * Set bits substitute "" for the matching argument before the main constructor's checks run,
     * so a null passed under a set bit is accepted.
     */
    public HarnessIdentity(String name, String version, String description, String systemPrompt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : version, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : systemPrompt);
    }
}
