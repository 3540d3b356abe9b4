/*
 * Declares a login component whose outcome is delivered to a callback registered through
 * observeResult, as a BaseResp wrapping LoginResultBean; it also receives an AccountEnvironment
 * through Dependent.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import account.net.AccountEnvironment;

import app.model2.LoginResultBean;

import app.response.BaseResp;

import kotlin.Unit;

public interface Authenticator extends Dependent {
    void observeResult(@NotNull Function1<? super BaseResp<LoginResultBean>, Unit> block);

    final class AuthenticatorKt {
        /**
         * Delegates to DependentKt.attachDepend after its own null check.
         */
        public static void attachDepend(@NotNull Authenticator authenticator, @NotNull AccountEnvironment depend) {
            Intrinsics.checkNotNullParameter(depend, "depend");
            Dependent.DependentKt.attachDepend(authenticator, depend);
        }
    }
}
