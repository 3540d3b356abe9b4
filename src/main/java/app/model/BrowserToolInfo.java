/*
 * Describes one browser tool: a name, a description and a requiresTab flag, which Gson reads and
 * writes under those same keys. The no-argument constructor passes mask 7 to the mask constructor,
 * which replaces every argument with its default ("", "", false) before the checked main
 * constructor runs. New values come only from copy or copy$default, and equals, hashCode and
 * toString use all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowserToolInfo {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("description")
    @NotNull
    private final String description;

    @SerializedName("requiresTab")
    private final boolean requiresTab;

    public BrowserToolInfo() {
        // Mask 7 is bits 1, 2 and 4, so both null strings become "" and requiresTab becomes false.
        this(null, null, false, 7, null);
    }

    /**
     * Both strings are null-checked first; checkNotNullParameter throws with the parameter name if
     * either is null.
     */
    public BrowserToolInfo(@NotNull String name, @NotNull String description, boolean requiresTab) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
        this.requiresTab = requiresTab;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BrowserToolInfo(String name, String description, boolean requiresTab, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given name and requiresTab but sets description to "".
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? false : requiresTab);
    }

    @NotNull
    public final String getNameText() {
        return this.name;
    }

    @NotNull
    public final String getDescriptionText() {
        return this.description;
    }

    public final boolean getRequiresTab() {
        return this.requiresTab;
    }

    @NotNull
    public final BrowserToolInfo copy(@NotNull String name, @NotNull String description, boolean requiresTab) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new BrowserToolInfo(name, description, requiresTab);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static BrowserToolInfo copy$default(BrowserToolInfo browserToolInfo, String name, String description, boolean requiresTab, int mask, Object marker) {
        // Example: mask 3 keeps name and description and takes only the requiresTab argument, so a
        // caller can change that flag alone.
        return browserToolInfo.copy((mask & 1) != 0 ? browserToolInfo.name : name, (mask & 2) != 0 ? browserToolInfo.description : description, (mask & 4) != 0 ? browserToolInfo.requiresTab : requiresTab);
    }

    /**
     * Returns the same field as getDescriptionText.
     */
    @NotNull
    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the same field as getRequiresTab.
     */
    public final boolean hasRequiresTab() {
        return this.requiresTab;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserToolInfo)) {
            return false;
        }
        BrowserToolInfo browserToolInfo = (BrowserToolInfo) other;
        if (!Intrinsics.areEqual(this.name, browserToolInfo.name)) {
            return false;
        }
        // Reached only when the names match; the flags are compared only if the descriptions also
        // match.
        if (Intrinsics.areEqual(this.description, browserToolInfo.description)) {
            return this.requiresTab == browserToolInfo.requiresTab;
        }
        return false;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Combines name, description and flag with factor 31 in the order equals compares them, so
        // equal objects get equal hashes.
        return (((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + Boolean.hashCode(this.requiresTab);
    }

    @Override
    @NotNull
    public String toString() {
        String name = this.name;
        String description = this.description;
        return "BrowserToolInfo(name=" + name + ", description=" + description + ", requiresTab=" + this.requiresTab + ")";
    }
}
