/*
 * Shared failure state for the first refresh, named FirstRefreshFailed; isResult matches it and
 * isFirstRefreshFailed tells it apart.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class FirstRefreshFailedState extends RefreshFailedState {
    @NotNull
    public static final FirstRefreshFailedState INSTANCE = new FirstRefreshFailedState();

    public FirstRefreshFailedState() {
        super("FirstRefreshFailed");
    }
}
