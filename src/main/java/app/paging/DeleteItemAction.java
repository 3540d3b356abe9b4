/*
 * A paging action of type "deleteItem" that carries the list position to remove. Two instances are
 * equal when their positions match.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 删除数据
 */
final public class DeleteItemAction extends PagingAction {

    public final int position;

    public DeleteItemAction(int position) {
        super("deleteItem", null);
        this.position = position;
    }

    public static DeleteItemAction copy$default(DeleteItemAction action, int position, int mask, Object marker) {
        // When bit 1 of the mask is set, the position argument is ignored and the existing
        // position is copied.
        return action.copy((mask & 1) != 0 ? action.position : position);
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final DeleteItemAction copy(int position) {
        return new DeleteItemAction(position);
    }

    /**
     * Returns the same value as getPosition.
     */
    public final int getIndex() {
        return this.position;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteItemAction)) {
            return false;
        }
        // The type string is not compared because passing the class check already fixes it to
        // "deleteItem".
        return this.position == ((DeleteItemAction) obj).position;
    }

    @Override
    public int hashCode() {
        // Hashes only the position, which keeps it consistent with equals.
        return Integer.hashCode(this.position);
    }

    @NotNull
    @Override
    public String toString() {
        return "DeleteItem(position=" + this.position + ")";
    }
}
