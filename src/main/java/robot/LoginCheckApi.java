/*
 * Declares how a login check is bound to an activity, fragment or dialog fragment and how a caller
 * receives the login outcome as a boolean. DefaultImpls adds a static entry point that fills in
 * loginConfig when a caller leaves it out.
 */
package robot;

import app.dialog.BaseDialogFragment;
import app.keyboard.LoginAwareContext;
import app.keyboard.LoginConfig;
import app.paging.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.pelneren.yingshi.common.ui.activity.BaseActivity;

public interface LoginCheckApi extends LoginAwareContext {
    void bindDialogFragment(@NotNull BaseDialogFragment baseDialogFragment);

    void bindActivity(@NotNull BaseActivity baseActivity);

    void bindFragment(@NotNull BaseFragment baseFragment);

    /**
     * In LoginCheck, result receives true at once when the user is already logged in; otherwise it
     * receives the login screen's outcome once that screen returns.
     */
    void doAfterLoginResult(@NotNull String loginFrom, @Nullable LoginConfig loginConfig, @NotNull Function1<? super Boolean, Unit> result);

    public static final class DefaultImpls {
        /**
         * Bit 2 of mask marks loginConfig as omitted, which makes it null. A non-null obj means
         * a super call with defaults, which this target rejects.
         */
        public static void doAfterLoginResult(LoginCheckApi loginCheckApi, String loginFrom, LoginConfig loginConfig, Function1 result, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doAfterLoginResult");
            }
            if ((mask & 2) != 0) {
                loginConfig = null;
            }
            // The call dispatches to the instance's own implementation, so LoginCheck's host and
            // login checks still apply.
            loginCheckApi.doAfterLoginResult(loginFrom, loginConfig, result);
        }
    }
}
