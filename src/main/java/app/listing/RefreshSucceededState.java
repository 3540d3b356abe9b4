/*
 * Base for refresh success states; UiState.isResult and isAction both match every subclass. It
 * keeps its own name field, set in the constructor, which its getName and setName read and write.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RefreshSucceededState extends ActionState {
    @NotNull
    public String name;

    @Override
    public @NotNull String getName() {
        return this.name;
    }

    @Override
    public void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public RefreshSucceededState(String name) {
        super(name, null);
        this.name = name;
    }

    public RefreshSucceededState(String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
