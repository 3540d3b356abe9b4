/*
 * The abstract base of every paging action. It stores a fixed type string that each subclass
 * passes to its constructor.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract public class PagingAction {

    @NotNull
    public final String type;

    public PagingAction(String type, DefaultConstructorMarker marker) {
        // The marker argument is ignored, and the call simply forwards the type.
        this(type);
    }

    public PagingAction(String type) {
        this.type = type;
    }


    @NotNull
    public final String getType() {
        return type;
    }

}
