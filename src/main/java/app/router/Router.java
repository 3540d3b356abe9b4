/*
 * Declares the routing contract: reset, init2, activity interception, opening a schema, relink and
 * scheme checks, and reading the current page. The nested RouterDefaults holds static fallbacks
 * that take the router as their first argument, and implementations forward to them.
 */
package app.router;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

public interface Router {

    public final class RouterDefaults {
        /**
         * Does nothing and does not check the router argument, and none of the fallbacks below
         * check it either.
         */
        public static void reset(@NotNull Router router) {
        }

        public static void init(@NotNull Router router, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        /**
         * Always returns false, so no activity is intercepted by default.
         */
        public static boolean shouldInterceptActivity(@NotNull Router router, @NotNull Activity act) {
            Intrinsics.checkNotNullParameter(act, "act");
            return false;
        }

        /**
         * The context may be null. Only the schema is checked, and nothing is opened.
         */
        public static void openSchema(@NotNull Router router, @Nullable Context context, @NotNull String schema) {
            Intrinsics.checkNotNullParameter(schema, "schema");
        }

        /**
         * Accepts every relink, whatever its subclass or URL.
         */
        public static boolean canHandleRelink(@NotNull Router router, @NotNull AgentInfo relinkType) {
            Intrinsics.checkNotNullParameter(relinkType, "relinkType");
            return true;
        }

        /**
         * Reports every scheme as unsupported.
         */
        public static boolean supportsScheme(@NotNull Router router, @NotNull String scheme) {
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            return false;
        }

        /**
         * Always returns null, so callers must handle a missing current page.
         */
        @Nullable
        public static String getCurrentPage(@NotNull Router router) {
            return null;
        }
    }

    void reset();

    void init2(@NotNull Context context);

    boolean shouldInterceptActivity(@NotNull Activity act);

    void openSchema(@Nullable Context context, @NotNull String schema);

    boolean canHandleRelink(@NotNull AgentInfo relinkType);

    boolean supportsScheme(@NotNull String scheme);

    @Nullable
    String getCurrentPage();
}
