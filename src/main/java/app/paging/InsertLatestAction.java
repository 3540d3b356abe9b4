/*
 * A paging action of type "insertLatest" that carries how many items were added. Two instances are
 * equal when their sizes match.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 向最新的添加数据
 */
final public class InsertLatestAction extends PagingAction {

    public final int size;

    public InsertLatestAction(int size) {
        super("insertLatest", null);
        this.size = size;
    }

    public static InsertLatestAction copy$default(InsertLatestAction action, int size, int mask, Object marker) {
        // When bit 1 of the mask is set, the size argument is ignored and the current size is kept
        // in the copy.
        return action.copy((mask & 1) != 0 ? action.size : size);
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final InsertLatestAction copy(int size) {
        return new InsertLatestAction(size);
    }

    /**
     * Returns the same value as getSize.
     */
    public final int getCount() {
        return this.size;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertLatestAction)) {
            return false;
        }
        // Only the size is compared, because the instanceof check already fixes the type string to
        // "insertLatest".
        return this.size == ((InsertLatestAction) obj).size;
    }

    @Override
    public int hashCode() {
        // Hashes only the size, in line with equals.
        return Integer.hashCode(this.size);
    }

    @NotNull
    @Override
    public String toString() {
        return "InsertLatest(size=" + this.size + ")";
    }
}
