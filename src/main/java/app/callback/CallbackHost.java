package app.callback;

import Sf.l_2;
import Tf.L_2;
import account.net.AccountEnvironment;
import app.login.Authenticator;
import app.model2.LoginResultBean;
import app.response.BaseResp;
import coroutine.S0_2;

/**
 * Authenticator implementation: only attachDepend does work, and it hands this host to the
 * interface's shared static default.
 */
public final class CallbackHost implements Authenticator {
    // Results are not observed here; only the argument is checked.
    @Override
    public void observeResult(@Li.l_2 l_2<? super BaseResp<LoginResultBean>, S0_2> callback) {
        L_2.p(callback, "callback");
    }

    @Override
    public void attachDepend(@Li.l_2 AccountEnvironment accountEnvironment) {
        Authenticator.AuthenticatorKt.attachDepend(this, accountEnvironment);
    }
}
