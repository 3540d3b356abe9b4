/*
 * Gives the login components one entry point, attachDepend, for receiving the AccountEnvironment
 * they work against; the nested helper supplies a default body.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import account.net.AccountEnvironment;

public interface Dependent {
    void attachDepend(@NotNull AccountEnvironment depend);

    final class DependentKt {
        // Default implementation: only checks the argument.
        public static void attachDepend(@NotNull Dependent dependent, @NotNull AccountEnvironment depend) {
            Intrinsics.checkNotNullParameter(depend, "depend");
        }
    }
}
