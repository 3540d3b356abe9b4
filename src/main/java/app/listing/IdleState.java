/*
 * Shared resting state named Idle; it passes isAction but no other UiState test.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class IdleState extends ActionState {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super("Idle");
    }
}
