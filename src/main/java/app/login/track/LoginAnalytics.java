/*
 * Builds and sends two login analytics events, one for a login click and one for the login
 * outcome. Each event is tagged with the login type, the fixed page login_page and an optional
 * from_page. The $default variants fill in omitted optional arguments before calling the main
 * methods.
 */
package app.login.track;

import app.event2.Event;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginAnalytics {

    @NotNull
    public static final LoginAnalytics INSTANCE = new LoginAnalytics();

    public static void reportLoginClick(@NotNull String loginType, @Nullable String fromPage) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        new Event("login_popup_click", null, 2, null).putString("login_type", loginType).putString("page", "login_page").putString("click_login_type", loginType).putString("from_page", fromPage).send();
    }

    /**
     * Mask bit 2 replaces fromPage with null; loginType is passed through unchanged.
     */
    public static void reportLoginClick$default(LoginAnalytics analytics, String loginType, String fromPage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromPage = null;
        }
        analytics.reportLoginClick(loginType, fromPage);
    }

    public static void reportLoginResult(@NotNull String loginType, boolean success, @Nullable String fromPage, boolean isLimitLogin, @Nullable Integer errorCode, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        // result_type is 1 on success and 2 on failure.
        Event event = new Event("login_result", null, 2, null).putString("login_type", loginType).putInt("result_type", success ? 1 : 2);
        if (!success) {
            // Failure details are added only when success is false: fail_reason is 3 for a limit
            // login, otherwise 1 with network and 2 without; a null errorCode becomes -1 and a
            // null message becomes an empty string.
            if (isLimitLogin) {
                event.putInt("fail_reason", 3);
            } else {
                event.putInt("fail_reason", ContextExtKt.isNetworkAvailable() ? 1 : 2);
            }
            event.putInt("error_code", errorCode != null ? errorCode.intValue() : -1);
            event.putString("error_msg", errorMessage != null ? errorMessage : "");
        }
        event.putString("page", "login_page").putString("from_page", fromPage).send();
    }

    /**
     * Bits 4, 8, 16 and 32 default fromPage to null, isLimitLogin to false, errorCode to null and
     * errorMessage to null.
     */
    public static void reportLoginResult$default(LoginAnalytics loginAnalytics, String loginType, boolean success, String fromPage, boolean isLimitLogin, Integer errorCode, String errorMessage, int mask, Object marker) {
        loginAnalytics.reportLoginResult(loginType, success, (mask & 4) != 0 ? null : fromPage, (mask & 8) != 0 ? false : isLimitLogin, (mask & 16) != 0 ? null : errorCode, (mask & 32) != 0 ? null : errorMessage);
    }
}
