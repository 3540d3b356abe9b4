/*
 * Declares a login component driven by activities: it is initialized with a context and a
 * LoginListener, can be reset or have its state cleared, and reports through tryHandleActivity
 * whether it took charge of a given activity.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import account.net.AccountEnvironment;

import android.app.Activity;
import android.content.Context;

import app.chat.listener.LoginListener;

public interface ActivityAuthenticator extends Dependent {
    void initialize(@NotNull Context context, @NotNull LoginListener listener);

    void reset();

    boolean tryHandleActivity(@NotNull Activity activity);

    void clearState();

    final class ActivityAuthenticatorKt {
        /**
         * Delegates to DependentKt.attachDepend after its own null check.
         */
        public static void attachDepend(@NotNull ActivityAuthenticator authenticator, @NotNull AccountEnvironment depend) {
            Intrinsics.checkNotNullParameter(depend, "depend");
            Dependent.DependentKt.attachDepend(authenticator, depend);
        }
    }
}
