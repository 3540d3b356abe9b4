/*
 * Shared refresh-request state built with the auto flag set; UiState.isAutoRefresh recognises it
 * by type, not by name.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class AutoRefreshState extends RefreshState {
    @NotNull
    public static final AutoRefreshState INSTANCE = new AutoRefreshState();

    public AutoRefreshState() {
        super(true, null);
    }
}
