/*
 * Holds a paging request, a cursor string and an int limit, that Gson maps under the cursor and
 * limit keys. The constructor and copy reject a null cursor. copy and copy$default build the
 * request for another page without changing this one.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListPageParam {
    @SerializedName(value = "cursor")
    @NonNull()
    private final java.lang.String cursor;
    @SerializedName(value = "limit")
    private final int limit;
    
    public ListPageParam() {
        // The 0 passed for limit is never used. Mask 3 sets both bits, so the result is cursor ""
        // and limit 20.
        this(null, 0, 3, null);
    }
    
    public ListPageParam(@NonNull()
    java.lang.String cursor, int limit) {
        super();
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
        // limit is not range-checked, so 0 or a negative value is stored as given.
        this.limit = limit;
    }
    
    // Fills in the defaults (empty cursor, limit 20) for every argument whose bit is set in the mask
    public ListPageParam(java.lang.String cursor, int limit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : cursor, (mask & 2) != 0 ? 20 : limit);
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return cursor;
    }
    
    public final int component2() {
        return limit;
    }
    
    @NonNull()
    public final app.model.ListPageParam copy(@NonNull()
    java.lang.String cursor, int limit) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return new ListPageParam(cursor, limit);
    }
    
    // Keeps the current value for every argument whose bit is set in the mask
    public static app.model.ListPageParam copy$default(app.model.ListPageParam param, java.lang.String cursor,
            int limit, int mask, java.lang.Object marker) {
        // For example, copy$default(p, "abc", 0, 2, null) keeps p.limit and sets cursor to "abc".
        return param.copy((mask & 1) != 0 ? param.cursor : cursor, (mask & 2) != 0 ? param.limit : limit);
    }
    
    @Override()
    public boolean equals(@Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ListPageParam)) {
            return false;
        }
        ListPageParam other = (ListPageParam) p0;
        if (!Intrinsics.areEqual(cursor, other.cursor)) {
            return false;
        }
        return limit == other.limit;
    }
    
    @Override()
    public int hashCode() {
        // For example, cursor "" with limit 20 gives 0 * 31 + 20, which is 20.
        return cursor.hashCode() * 31 + Integer.hashCode(limit);
    }
    
    @Override()
    @NonNull()
    public java.lang.String toString() {
        return "ListPageParam(cursor=" + cursor + ", limit=" + limit + ")";
    }
    
    @NonNull()
    public final java.lang.String getCursor() {
        return cursor;
    }
    
    public final int getLimit() {
        return limit;
    }
}
