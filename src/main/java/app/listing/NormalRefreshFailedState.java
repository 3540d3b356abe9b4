/*
 * Refresh failure state named NormalRefreshFailed, told apart by type from the first-refresh
 * failure; isResult matches it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class NormalRefreshFailedState extends RefreshFailedState {
    @NotNull
    public static final NormalRefreshFailedState INSTANCE = new NormalRefreshFailedState();

    public NormalRefreshFailedState() {
        super("NormalRefreshFailed");
    }
}
