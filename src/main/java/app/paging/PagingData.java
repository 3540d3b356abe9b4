/*
 * Pairs a paging action with the list of Identifiable items it applies to. Two instances are equal
 * when both the action and the list are equal. getType and getAction return the same field, and
 * getItems and getData return the same list.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.response.Identifiable;

import java.util.List;

/**
 * 分页数据
 */
final public class PagingData {

    @NotNull
    public final PagingAction type;

    @NotNull
    public final List<Identifiable> data;

    public PagingData(@NotNull PagingAction type, @NotNull List<? extends Identifiable> data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        // Stores the caller's list reference as is. Later changes the caller makes to that list
        // show through getData and affect equals and hashCode.
        this.data = (List<Identifiable>) data;
    }

    public static PagingData copy$default(PagingData pagingData, PagingAction type, List list, int mask, Object marker) {
        // Bit 1 keeps the current action and bit 2 keeps the current list. For example, mask 2
        // builds a copy with a new action and the same item list.
        return pagingData.copy((mask & 1) != 0 ? pagingData.type : type, (mask & 2) != 0 ? pagingData.data : list);
    }

    @NotNull
    public final PagingAction getType() {
        return this.type;
    }

    @NotNull
    public final List<Identifiable> getItems() {
        return this.data;
    }

    @NotNull
    public final PagingData copy(@NotNull PagingAction type, @NotNull List<? extends Identifiable> list) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(list, "data");
        return new PagingData(type, list);
    }

    @NotNull
    public final List<Identifiable> getData() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingData)) {
            return false;
        }
        PagingData pagingData = (PagingData) obj;
        // The action's own equals decides this step. Delete and insert actions match by their
        // numbers, while load-latest and refresh actions match only by identity.
        if (!Intrinsics.areEqual(this.type, pagingData.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, pagingData.data);
    }

    @NotNull
    public final PagingAction getAction() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier combination of the action hash and the list hash,
        // matching the fields equals compares.
        return (this.type.hashCode() * 31) + this.data.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        PagingAction type = this.type;
        List<Identifiable> list = this.data;
        return "PagingData(type=" + type + ", data=" + list + ")";
    }
}
