/*
 * Shared refresh-request state built with the auto flag cleared; isManualRefresh and
 * isManualRefreshState match it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class ManualRefreshState extends RefreshState {
    @NotNull
    public static final ManualRefreshState INSTANCE = new ManualRefreshState();

    public ManualRefreshState() {
        super(false, null);
    }
}
