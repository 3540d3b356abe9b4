/*
 * Declares WeChat login as suspending operations plus the value they return. Each method takes a
 * Continuation and returns an Object, the Kotlin coroutine convention in which the result is
 * either the value itself or a marker meaning the call suspended. loginByWechat can be given a
 * LoginLifecycle whose attach and detach hooks do nothing unless overridden.
 * requestServerWechatLogin sends WeChat auth data, an optional pass code and phone number, and an
 * area code. LoginResult bundles success with the server login response and the third-party auth
 * info, and also carries a mutable token and verified flag.
 */
package app.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import account.net.AccountEnvironment;

import android.app.Activity;

import app.model2.LoginResultBean;
import app.model2.WechatAuthInfoBean;

import app.response.BaseResp;

import kotlin.Unit;

public interface WechatLogin extends Dependent {
    /**
     * Resolves to Unit, so it only signals completion.
     */
    @Nullable
    Object prepareWechat(@NotNull Activity activity,
                         @NotNull Continuation<? super Unit> cont);

    @Nullable
    Object loginWithActivity(@NotNull Activity activity,
                             @NotNull Continuation<? super LoginResult> cont);

    @Nullable
    Object loginByWechat(@NotNull Activity activity,
                         @Nullable LoginLifecycle lifecycle,
                         @NotNull Continuation<? super LoginResult> cont);

    @Nullable
    Object requestServerWechatLogin(@NotNull WechatAuthInfoBean info,
                                    @Nullable String passCode,
                                    @Nullable String phoneNumber,
                                    @NotNull String areaCode,
                                    @NotNull Continuation<? super LoginResult> cont);

    /**
     * Not final and both hooks are empty, so a subclass can override just the one it needs.
     */
    class LoginLifecycle {
        public void onAttach() {
            // Default no-op.
        }

        public void onDetach() {
            // Default no-op.
        }
    }

    /**
     * Only success, loginResp and thirdPartyAuthResp take part in equals, hashCode, toString and
     * copy; token and verified are mutable extras left out of all four.
     */
    final class LoginResult {
        public final boolean success;

        @Nullable
        public String token;

        @Nullable
        public final BaseResp<LoginResultBean> loginResp;

        @Nullable
        public final WechatAuthInfoBean thirdPartyAuthResp;

        public boolean verified;

        public LoginResult(boolean success, @Nullable BaseResp<LoginResultBean> loginResp,
                           @Nullable WechatAuthInfoBean thirdPartyAuthResp) {
            this.success = success;
            this.loginResp = loginResp;
            this.thirdPartyAuthResp = thirdPartyAuthResp;
        }

        /**
         * Mask bits 1, 2 and 4 keep success, loginResp and thirdPartyAuthResp from result instead
         * of the given values. The new object starts with token null and verified false, because
         * copy passes only the three core fields.
         */
        public static LoginResult copy(LoginResult result, boolean success, BaseResp loginResp,
                                       WechatAuthInfoBean thirdPartyAuthResp, int mask, Object marker) {
            return result.copy((mask & 1) != 0 ? result.success : success,
                    (mask & 2) != 0 ? result.loginResp : loginResp,
                    (mask & 4) != 0 ? result.thirdPartyAuthResp : thirdPartyAuthResp);
        }

        public boolean component1() {
            return this.success;
        }

        public boolean isSuccess() {
            return this.success;
        }

        @Nullable
        public String getToken() {
            return token;
        }

        public void setToken(@Nullable String token) {
            this.token = token;
        }

        @Nullable
        public BaseResp<LoginResultBean> getLoginResp() {
            return loginResp;
        }

        /**
         * getLoginResp and getLoginResponse return the same field, as do the two third-party
         * getters below.
         */
        @Nullable
        public BaseResp<LoginResultBean> getLoginResponse() {
            return loginResp;
        }

        @Nullable
        public WechatAuthInfoBean getThirdPartyAuthResp() {
            return thirdPartyAuthResp;
        }

        @Nullable
        public WechatAuthInfoBean getThirdPartyAuth() {
            return thirdPartyAuthResp;
        }

        /**
         * Gives -1 when there is no login response; otherwise it returns the response's own code.
         */
        public int getLoginCode() {
            return loginResp != null ? loginResp.getCode() : -1;
        }

        public boolean hasThirdPartyAuth() {
            return thirdPartyAuthResp != null;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        @NotNull
        public LoginResult copy(boolean success, @Nullable BaseResp<LoginResultBean> loginResp,
                                @Nullable WechatAuthInfoBean thirdPartyAuthResp) {
            return new LoginResult(success, loginResp, thirdPartyAuthResp);
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false; a successful result with
            // both responses null hashes to 1231 × 31 × 31 = 1182991.
            int result = Boolean.hashCode(success);
            result = result * 31 + (loginResp == null ? 0 : loginResp.hashCode());
            result = result * 31 + (thirdPartyAuthResp == null ? 0 : thirdPartyAuthResp.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginResult)) {
                return false;
            }
            LoginResult that = (LoginResult) other;
            if (success != that.success) {
                return false;
            }
            if (!java.util.Objects.equals(loginResp, that.loginResp)) {
                return false;
            }
            if (!java.util.Objects.equals(thirdPartyAuthResp, that.thirdPartyAuthResp)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "Result(success=" + success + ", loginResp=" + loginResp
                    + ", thirdPartyAuthResp=" + thirdPartyAuthResp + ")";
        }

        /**
         * Mask bits 2 and 4 replace loginResp and thirdPartyAuthResp with null; success is always
         * taken as given.
         */
        public LoginResult(boolean success, BaseResp loginResp, WechatAuthInfoBean thirdPartyAuthResp,
                           int mask, DefaultConstructorMarker marker) {
            this(success, (mask & 2) != 0 ? null : loginResp, (mask & 4) != 0 ? null : thirdPartyAuthResp);
        }
    }

    final class WechatLoginKt {
        public static void attachDepend(@NotNull WechatLogin wechatLogin, @NotNull AccountEnvironment depend) {
            Intrinsics.checkNotNullParameter(depend, "depend");
            Dependent.DependentKt.attachDepend(wechatLogin, depend);
        }

        /**
         * Mask 2 drops any given lifecycle and passes null; a non-null handler is refused with an
         * exception.
         */
        public static Object loginByWechat(WechatLogin wechatLogin, Activity activity, LoginLifecycle lifecycle, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginByWechat");
            }
            if ((mask & 2) != 0) {
                lifecycle = null;
            }
            return wechatLogin.loginByWechat(activity, lifecycle, continuation);
        }

        /**
         * Mask bits 2, 4 and 8 default passCode and phoneNumber to null and areaCode to +86. For
         * example, mask 14 sends only info, with no pass code, no phone number and area code +86.
         */
        public static Object requestServerWechatLogin(WechatLogin wechatLogin, WechatAuthInfoBean info, String passCode, String phoneNumber, String areaCode, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestServerWechatLogin");
            }
            if ((mask & 2) != 0) {
                passCode = null;
            }
            if ((mask & 4) != 0) {
                phoneNumber = null;
            }
            if ((mask & 8) != 0) {
                areaCode = "+86";
            }
            return wechatLogin.requestServerWechatLogin(info, passCode, phoneNumber, areaCode, continuation);
        }
    }
}
