/*
 * Holds an immutable name and description pair read from the JSON keys "name" and "description".
 * Both are non-null strings that default to empty through the no-arg constructor, and equals,
 * hashCode and copy all work over both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 名称与描述项
 */
public final class NameDescItem {
    @SerializedName("name")
    @NotNull
    private final String name;
    @SerializedName("description")
    @NotNull
    private final String description;

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.description;
    }

    public NameDescItem(@NotNull String name, @NotNull String description) {
        // Throws on a null argument before either field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    public NameDescItem(String name, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 empties name and bit 2 empties description; mask 3, which the no-arg constructor
        // passes, empties both.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description);
    }

    public NameDescItem() {
        this(null, null, 3, null);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    /**
     * A set bit keeps this item's field instead of the argument, so mask 1 with description "d"
     * keeps the old name and sets description to "d".
     */
    public static NameDescItem copy$default(NameDescItem nameDescItem, String name, String description, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = nameDescItem.name;
        }
        if ((mask & 2) != 0) {
            description = nameDescItem.description;
        }
        return nameDescItem.copy(name, description);
    }

    @NotNull
    public final NameDescItem copy(@NotNull String name, @NotNull String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new NameDescItem(name, description);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity check only short-cuts the common case; otherwise both strings must be
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDescItem)) {
            return false;
        }
        NameDescItem nameDescItem = (NameDescItem) obj;
        return Intrinsics.areEqual(this.name, nameDescItem.name) && Intrinsics.areEqual(this.description, nameDescItem.description);
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.name;
        String str2 = this.description;
        return "NameDescItem(name=" + str + ", description=" + str2 + ")";
    }

    @Override
    public int hashCode() {
        // Folds name first, then description, with multiplier 31, consistent with equals.
        return (this.name.hashCode() * 31) + this.description.hashCode();
    }
}
