/*
 * Base for the idle and outcome states of a listing. It holds its own mutable name, set by the
 * constructor, and getName returns that field rather than the final name kept in UiState.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionState extends UiState {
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

    public ActionState(String name) {
        super(name, null);
        this.name = name;
    }

    public ActionState(String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
