/*
 * Immutable value of three non-null strings (name, description and model), bound to JSON keys by
 * Gson. Every creation path ends in the three-argument constructor, which throws on a null
 * argument, so every instance holds three non-null strings. copy builds a new instance, and equals
 * and hashCode cover all three fields in the same order. Each field also has a second getter that
 * returns the same value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubAgentItem {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("description")
    @NotNull
    private final String description;

    @SerializedName("model")
    @NotNull
    private final String model;

    /**
     * Mask 7 covers bits 1, 2 and 4, so all three strings default to "".
     */
    public SubAgentItem() {
        this(null, null, null, 7, null);
    }

    public SubAgentItem(@NotNull String name, @NotNull String description, @NotNull String model) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first: name before description before model.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(model, "model");
        this.name = name;
        this.description = description;
        this.model = model;
    }

    /**
     * Bit 1 defaults name, bit 2 description and bit 4 model. For example, mask 5 keeps only the
     * given description and sets the other two to "".
     */
    public SubAgentItem(String name, String description, String model, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (mask & 1) != 0 ? "" : name,
            (mask & 2) != 0 ? "" : description,
            (mask & 4) != 0 ? "" : model);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getModel() {
        return this.model;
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
    public final String getModelName() {
        return this.model;
    }

    /**
     * Checks its own arguments before constructing, so a null fails here and reports the copy
     * parameter's name.
     */
    @NotNull
    public final SubAgentItem copy(@NotNull String name, @NotNull String description, @NotNull String model) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(model, "model");
        return new SubAgentItem(name, description, model);
    }

    /**
     * For each set bit, the source's value replaces the argument. For example, mask 3 keeps the
     * source's name and description and takes only the new model.
     */
    public static SubAgentItem copy$default(SubAgentItem subAgentItem, String name, String description, String model, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = subAgentItem.name;
        }
        if ((mask & 2) != 0) {
            description = subAgentItem.description;
        }
        if ((mask & 4) != 0) {
            model = subAgentItem.model;
        }
        return subAgentItem.copy(name, description, model);
    }

    @NotNull
    public String toString() {
        return "SubAgentItem(name=" + this.name + ", description=" + this.description + ", model=" + this.model + ")";
    }

    /**
     * Computed as (h(name)*31 + h(description))*31 + h(model). Each position carries a different
     * power of 31, so swapping two fields' values usually changes the hash.
     */
    @Override
    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + this.model.hashCode();
    }

    /**
     * Compares the same three fields as hashCode, in the same order, so equal items always share a
     * hash code.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubAgentItem)) {
            return false;
        }
        SubAgentItem other = (SubAgentItem) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, other.model);
    }

}
