/*
 * Refresh success state named NormalRefreshSuccess, told apart by type from the first-refresh
 * success; isResult matches it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class NormalRefreshSucceededState extends RefreshSucceededState {
    @NotNull
    public static final NormalRefreshSucceededState INSTANCE = new NormalRefreshSucceededState();

    public NormalRefreshSucceededState() {
        super("NormalRefreshSuccess");
    }
}
