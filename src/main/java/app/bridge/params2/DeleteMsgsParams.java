/*
 * Wraps one optional count with value equality, a copy helper and a masked constructor that
 * chooses defaults. A null count is a valid state on every path: construction, copying, equals and
 * hashCode all accept it.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * @property count 删除消息数量，非必填
 */
public final class DeleteMsgsParams {

    @SerializedName("count")
    @org.jetbrains.annotations.Nullable
    private final Integer count;

    /**
     * Passes mask 1, so the count argument is ignored and the object starts with a null count.
     * Gson uses this constructor, so count stays null when the key is absent from the JSON.
     */
    public DeleteMsgsParams() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask keeps this object's count instead of the argument, and obj is not read.
     * copy(p, 7, 0, null) gives count 7, while copy(p, 7, 1, null) gives p's count.
     */
    public static DeleteMsgsParams copy(DeleteMsgsParams deleteMsgsParams, Integer count, int mask, Object obj) {
        if ((mask & 1) != 0) {
            count = deleteMsgsParams.count;
        }
        return deleteMsgsParams.copy(count);
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getCount() {
        return this.count;
    }

    @org.jetbrains.annotations.NotNull
    public final DeleteMsgsParams copy(@org.jetbrains.annotations.Nullable Integer count) {
        return new DeleteMsgsParams(count);
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getCountValue() {
        return this.count;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteMsgsParams) && kotlin.jvm.internal.Intrinsics.areEqual(this.count, ((DeleteMsgsParams) obj).count);
    }

    @Override
    public int hashCode() {
        // A null count hashes to 0, which fits equals treating two null counts as equal.
        Integer num = this.count;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "DeleteMsgsParams(count=" + this.count + ')';
    }

    public DeleteMsgsParams(Integer count, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : count);
    }

    public DeleteMsgsParams(@org.jetbrains.annotations.Nullable Integer count) {
        this.count = count;
    }
}
