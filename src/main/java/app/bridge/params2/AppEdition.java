/*
 * Holds the two edition string constants, desktop and cloud, plus a shared singleton instance that
 * has no state.
 */
package app.bridge.params2;

import org.jetbrains.annotations.NotNull;

public final class AppEdition {
    @NotNull
    public static final AppEdition INSTANCE = new AppEdition();
    @NotNull
    public static final String DESKTOP = "desktop";
    @NotNull
    public static final String CLOUD = "cloud";
}
