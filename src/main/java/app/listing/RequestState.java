/*
 * Base for states marking a request in progress, such as load more, load before and refresh. It
 * keeps its own mutable name, set in the constructor, which getName returns instead of UiState's
 * final field.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestState extends UiState {
    @NotNull
    public String name;

    @Override
    public @NotNull String getName() {
        return this.name;
    }

    public void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public RequestState(String name) {
        super(name, null);
        this.name = name;
    }

    public RequestState(String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
