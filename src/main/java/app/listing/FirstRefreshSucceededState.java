/*
 * Shared success state for the first refresh, named FirstRefreshSuccess; isResult matches it and
 * isFirstRefreshSucceeded tells it apart.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class FirstRefreshSucceededState extends RefreshSucceededState {
    @NotNull
    public static final FirstRefreshSucceededState INSTANCE = new FirstRefreshSucceededState();

    public FirstRefreshSucceededState() {
        super("FirstRefreshSuccess");
    }
}
