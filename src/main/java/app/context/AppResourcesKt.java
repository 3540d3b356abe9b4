package app.context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Convenience functions for accessing app resources via AppContext.
 */
public final class AppResourcesKt {

    /**
     * Get a color resource by ID.
     *
     * @param id Color resource ID
     * @return Color value
     */
    public static final int getColorById(int id) {
        // getAppInfo requires setAppInfo to have run first, so these helpers cannot be used before
        // app info is registered.
        return AppContext.instance.getAppInfo().getApplication().getColor(id);
    }

    /**
     * Get a string resource by ID.
     *
     * @param id String resource ID
     * @return String
     */
    @NotNull
    public static final String getStringById(int id) {
        String string = AppContext.instance.getAppInfo().getApplication().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
