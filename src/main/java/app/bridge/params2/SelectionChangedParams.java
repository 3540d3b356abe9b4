/*
 * Immutable selection state, mapped by Gson: a nullable count and an isSelectAll flag. The masked
 * constructor fills in null and false per bit, and copy$default keeps this instance's fields per
 * bit before calling copy. Neither copy nor the constructor checks for null, since count may be
 * null. Each getter has a read twin that returns the same field.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectionChangedParams {
    @SerializedName("count")
    @Nullable
    private final Integer count;
    @SerializedName("isSelectAll")
    private final boolean isSelectAll;

    public SelectionChangedParams() {
        // Mask 3 sets both bits, giving a null count and isSelectAll false.
        this(null, false, 3, null);
    }

    /**
     * Bit 1 of mask keeps the current count and bit 2 keeps the current isSelectAll. marker is ignored.
     */
    public static SelectionChangedParams copy$default(SelectionChangedParams selectionChangedParams, Integer count, boolean isSelectAll, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = selectionChangedParams.count;
        }
        if ((mask & 2) != 0) {
            isSelectAll = selectionChangedParams.isSelectAll;
        }
        return selectionChangedParams.copy(count, isSelectAll);
    }

    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    public final boolean isSelectAll() {
        return this.isSelectAll;
    }

    @NotNull
    public final SelectionChangedParams copy(@Nullable Integer count, boolean isSelectAll) {
        return new SelectionChangedParams(count, isSelectAll);
    }

    @Nullable
    public final Integer readCount() {
        return this.count;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionChangedParams)) {
            return false;
        }
        SelectionChangedParams selectionChangedParams = (SelectionChangedParams) obj;
        // areEqual treats two null counts as equal and otherwise uses equals, so Integer counts
        // compare by value, not identity.
        if (!Intrinsics.areEqual(this.count, selectionChangedParams.count)) {
            return false;
        }
        return this.isSelectAll == selectionChangedParams.isSelectAll;
    }

    public final boolean readSelectAll() {
        return this.isSelectAll;
    }

    @Override
    public int hashCode() {
        Integer num = this.count;
        // A null count contributes 0, so the default instance hashes to 0 * 31 +
        // Boolean.hashCode(false) = 1237.
        return ((num == null ? 0 : num.hashCode()) * 31) + Boolean.hashCode(this.isSelectAll);
    }

    @Override
    @NotNull
    public String toString() {
        Integer num = this.count;
        boolean z = this.isSelectAll;
        return "OnMsgSelectChangedParams(count=" + num + ", isSelectAll=" + z + ")";
    }

    public SelectionChangedParams(@Nullable Integer count, boolean isSelectAll) {
        this.count = count;
        this.isSelectAll = isSelectAll;
    }

    public SelectionChangedParams(Integer count, boolean isSelectAll, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 forces count to null and bit 2 forces isSelectAll to false; other bits have no
        // effect.
        this((mask & 1) != 0 ? null : count, (mask & 2) != 0 ? false : isSelectAll);
    }
}
