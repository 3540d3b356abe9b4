/*
 * Immutable Gson-mapped pair of a long id and nullable text, read from the JSON keys id and text;
 * UiTextConfig holds a list of these. Equality, hashing and copying use both fields, so two items
 * match only when their ids are equal and their texts are equal or both null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class StarterItem {

    @SerializedName("id")
    private final long id;

    @SerializedName("text")
    @Nullable
    private final String text;

    public StarterItem() {
        // Mask 3 sets bits 1 and 2, so both fields take their defaults: id 0 and text null.
        this(0L, null, 3, null);
    }

    public StarterItem(long id, @Nullable String text) {
        this.id = id;
        this.text = text;
    }

    public /* synthetic */ StarterItem(long id, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : text);
    }

    /**
     * Each set mask bit keeps the matching field from starterItem; for example mask 2 with id 5
     * keeps the existing text but sets id to 5.
     */
    public static /* synthetic */ StarterItem copy$default(StarterItem starterItem, long id, String text, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = starterItem.id;
        }
        if ((mask & 2) != 0) {
            text = starterItem.text;
        }
        return starterItem.copy(id, text);
    }

    public final long component1() {
        return this.id;
    }

    @Nullable
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final StarterItem copy(long id, @Nullable String text) {
        return new StarterItem(id, text);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarterItem)) {
            return false;
        }
        StarterItem starterItem = (StarterItem) obj;
        return this.id == starterItem.id && Intrinsics.areEqual(this.text, starterItem.text);
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        // Combines the fields as 31 * hash(id) + hash(text), with null text counting as 0; for id
        // 1 and null text the result is 31.
        int result = Long.hashCode(this.id) * 31;
        String text = this.text;
        return result + (text == null ? 0 : text.hashCode());
    }

    @NotNull
    public String toString() {
        return "StarterItem(id=" + this.id + ", text=" + this.text + ")";
    }
}
