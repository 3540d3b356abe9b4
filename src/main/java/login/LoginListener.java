/*
 * Declares callbacks for the start and success of a login and for a logout, each receiving where
 * the action came from and the user concerned. Every callback has an empty default body, so an
 * implementer overrides only the ones it needs.
 */
package login;

import org.jetbrains.annotations.NotNull;

import app.session.LoginFrom;
import app.session.LogoutFrom;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UserBean;

/**
 * Default methods do nothing, so implementations may ignore any event.
 */
public interface LoginListener {
    default void onLoginSuccess(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {}

    default void onLoginStart(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {}

    default void onLogout(@NotNull LogoutFrom logoutFrom, @NotNull UserBean user) {}

    /**
     * Static forms of the three callbacks taking the listener as the first argument; each only
     * checks that the origin and user are non-null and does nothing further.
     */
    final class DefaultImpls {
        public static void onLoginSuccess(@NotNull LoginListener listener, @NotNull LoginFrom loginFrom, @NotNull UserBean user) {
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }

        public static void onLoginStart(@NotNull LoginListener listener, @NotNull LoginFrom loginFrom, @NotNull UserBean user) {
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }

        public static void onLogout(@NotNull LoginListener listener, @NotNull LogoutFrom logoutFrom, @NotNull UserBean user) {
            Intrinsics.checkNotNullParameter(logoutFrom, "logoutFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }
    }
}
