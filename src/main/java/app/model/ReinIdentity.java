/*
 * Holds a name and a description, which Gson reads and writes under the keys "name" and
 * "description". The no-argument constructor passes mask 3, so both strings start as "". The main
 * constructor and copy reject null for either field, and equality and hashing cover both.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReinIdentity {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("description")
    @NotNull
    private final String description;

    public ReinIdentity() {
        // Mask 3 sets bits 1 and 2, replacing both null arguments with "".
        this(null, null, 3, null);
    }

    /**
     * Throws before assignment if either string is null, so a constructed instance always holds
     * two non-null strings.
     */
    public ReinIdentity(@NotNull String name, @NotNull String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ReinIdentity(String name, String description, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given name and sets description to "".
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description);
    }

    @NotNull
    public final String getNameText() {
        return this.name;
    }

    @NotNull
    public final String getDescriptionText() {
        return this.description;
    }

    @NotNull
    public final ReinIdentity copy(@NotNull String name, @NotNull String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new ReinIdentity(name, description);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static ReinIdentity copy$default(ReinIdentity reinIdentity, String name, String description, int mask, Object marker) {
        // Example: mask 1 keeps the current name and takes the description argument.
        return reinIdentity.copy((mask & 1) != 0 ? reinIdentity.name : name, (mask & 2) != 0 ? reinIdentity.description : description);
    }

    /**
     * Returns the same field as getDescriptionText.
     */
    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReinIdentity)) {
            return false;
        }
        ReinIdentity reinIdentity = (ReinIdentity) other;
        if (!Intrinsics.areEqual(this.name, reinIdentity.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, reinIdentity.description);
    }

    /**
     * Returns the same field as getNameText.
     */
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and description "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ReinIdentity(name=" + this.name + ", description=" + this.description + ")";
    }
}
