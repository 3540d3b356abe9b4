/*
 * Implements Authenticator with a result observer that does nothing except reject a null callback.
 * Attaching an environment is handed to a static helper on the interface.
 */
package app.callback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import account.net.AccountEnvironment;
import app.login.Authenticator;
import app.model2.LoginResultBean;
import app.response.BaseResp;
import kotlin.Unit;

public final class CallbackHost implements Authenticator {
    // Results are not observed here; only the argument is checked.
    @Override
    public void observeResult(@org.jetbrains.annotations.NotNull Function1<? super BaseResp<LoginResultBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void attachDepend(@org.jetbrains.annotations.NotNull AccountEnvironment accountEnvironment) {
        // The helper gets this instance and the environment, so whatever attaching does happens
        // inside Authenticator.AuthenticatorKt and nothing is stored here.
        Authenticator.AuthenticatorKt.attachDepend(this, accountEnvironment);
    }
}
