/*
 * Declares access to an application Context and a doAfterLogin operation taking a login source
 * label, an optional LoginConfig and a callback; the nested bridge fills in a null config when the
 * caller omits it.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

public interface LoginAwareContext {
    @NotNull
    Context getAppContext();

    void doAfterLogin(@NotNull String loginFrom, @Nullable LoginConfig loginConfig, @NotNull Function0<Unit> callback);

    final class LoginAwareDefaults {
        /**
         * Default-argument bridge: a non-null handler throws UnsupportedOperationException. Bit 2
         * in mask means loginConfig was omitted, so null is used.
         */
        public static void doAfterLoginDefaults(LoginAwareContext loginAwareContext, String loginFrom, LoginConfig loginConfig, Function0 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doAfterLogin");
            }
            // mask = 2 discards any passed loginConfig, while mask = 0 forwards it unchanged;
            // loginFrom and callback are forwarded as given in every case.
            if ((mask & 2) != 0) {
                loginConfig = null;
            }
            loginAwareContext.doAfterLogin(loginFrom, loginConfig, callback);
        }
    }
}
