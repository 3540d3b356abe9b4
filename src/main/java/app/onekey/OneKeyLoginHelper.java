/*
 * Drives a one-tap phone-number login on top of the verify SDK. attachDepend stores the
 * environment and prepares the SDK; initialize then installs a per-flow token listener, registers
 * two activity lifecycle callbacks and requests a token. When the auth activity starts, the login
 * page is shown and the user's choice is forwarded to the pending LoginListener, while a token
 * that arrives is passed to loginWithToken, which logs in on the server and tears the flow down.
 * authPageShown, pendingListener and loginBusy hold the shared flow state, and dependency must be
 * set before any path that reaches the SDK or the application.
 */
package app.onekey;

import log.Logger;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.account.AccountManager;
import app.chat.listener.ChatLoginListener;
import app.chat.listener.LoginListener;
import app.lifecycle.ActivityLifecycleListener;
import app.login.ActivityAuthenticator;
import app.model2.LoginResultBean;
import app.model2.UserBean;
import app.response.BaseResp;
import app.response.ResultUtils;
import app.response.StatusInfo;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import app.util.AppFrontBackHelper;
import app.util.seq.ServiceLocator;

import account.net.AccountEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import core.typetoken.JsonObjectsKt;

import com.pelneren.yingshi.account.AccountApi;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mobile.auth.gatewayauth.LoginAuthActivity;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public final class OneKeyLoginHelper implements ChatLoginListener, ActivityAuthenticator {

    // Result codes reported by the verify SDK
    @NonNull
    public static final String SUCCESS_CODE = "600001";
    /**
     * Compared with the code parsed from a token failure once the page is shown; a match only
     * closes the page, and the listener hears nothing.
     */
    @NonNull
    public static final String CANCEL_CODE = "700000";
    /**
     * Timeout given both to page acceleration and to the token request in initialize.
     */
    public static final int TIMEOUT_MS = 5000;
    @NonNull
    public static final String TAG = "OneKeyLogin";
    @NonNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Set when the auth activity starts for a pending flow and cleared by initialize and
     * clearState; onTokenFailed uses it to tell a failure before the page appeared from one on the
     * page.
     */
    public boolean authPageShown;
    /**
     * Listener of the flow in progress, set by initialize; when it is null, a started auth
     * activity is finished at once. Cleared by clearState and by the failure branch of
     * onTokenSuccess.
     */
    @Nullable
    public LoginListener pendingListener;
    /**
     * Set only in attachDepend and never reset here, so attachDepend takes effect at most once.
     */
    public boolean attached;
    /**
     * Guards loginWithToken against a second server request; set before the request and cleared in
     * its callback on both outcomes.
     */
    public boolean loginBusy;
    /**
     * Set only by attachDepend. Every read checks for null and throws an uninitialized-property
     * exception, so any path that reads it before attachDepend fails.
     */
    public AccountEnvironment dependency;
    /**
     * Idle token listener whose callbacks ignore their messages; attachDepend, onLogin and
     * clearState install it in place of the per-flow listener from initialize, so token results
     * outside a flow are dropped.
     */
    @NonNull
    public final UMTokenResultListener authListener = new UMTokenResultListener() {
        @Override
        public void onTokenFailed(String msg) {
        }

        @Override
        public void onTokenSuccess(String msg) {
        }
    };
    /**
     * Built on first use from dependency, so the first getUmVerifyHelper call must come after
     * attachDepend has stored it.
     */
    @NonNull
    public final Lazy umVerifyHelperLazy = LazyKt.lazy(() -> umVerifyHelperLazy$lambda$0(this));
    /**
     * Resolves to the AccountManager singleton.
     */
    @NonNull
    public final Lazy loginCoordinatorLazy = LazyKt.lazy(() -> loginCoordinatorLazy$lambda$1());
    /**
     * Looks up the OneClickAuth implementation through ServiceLocator on first use.
     */
    @NonNull
    public final Lazy loginPageLazy = LazyKt.lazy(() -> loginPageLazy$lambda$2());

    /**
     * Handles the auth activity. Only onActivityStarted has its own logic; every other callback
     * defers to the interface defaults.
     */
    @NonNull
    public final ActivityLifecycleListener loginActivityCallbacks;
    /**
     * Watches for a started activity whose class name contains AuthWeb and cancels the auth page
     * when one appears.
     */
    @NonNull
    public final ActivityLifecycleListener authWebCallbacks;

    public OneKeyLoginHelper() {
        loginActivityCallbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityLifecycleListener.DefaultImpls.onActivityCreated(this, activity, bundle);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityDestroyed(this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityResumed(this, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
            }

            @Override
            public void onActivityStarted(@NonNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The callback sees every activity in the application, so activities that
                // tryHandleActivity does not claim are ignored.
                if (!tryHandleActivity(activity)) {
                    return;
                }
                // A started auth activity with no flow in progress is logged at priority 6 and
                // finished right away.
                if (pendingListener == null) {
                    AccountEnvironment depend = dependency;
                    if (depend == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("depend");
                        depend = null;
                    }
                    depend.log(6, TAG, "activity started but listener = null");
                    activity.finish();
                } else {
                    // Marking the page as shown switches onTokenFailed from its before-page path
                    // to its on-page path.
                    authPageShown = true;
                    OneClickAuth loginPage = getLoginPage();
                    UMVerifyHelper umVerifyHelper = getUmVerifyHelper();
                    Intrinsics.checkNotNullExpressionValue(umVerifyHelper, "access$getUmVerifyHelper(...)");
                    // The page reports two outcomes: onCancel, which this code routes to the
                    // WeChat third-party login, and onResult, which starts the phone login.
                    loginPage.startAuth(activity, umVerifyHelper, new OneClickAuth.AuthCallback() {
                        @Override
                        public void onCancel() {
                            // pendingListener is read anew at each use, since clearState or a
                            // failed token may have cleared it while the page was open.
                            LoginListener loginListener2 = OneKeyLoginHelper.this.pendingListener;
                            if (loginListener2 != null) {
                                loginListener2.onLoginClick("wechat");
                            }
                            LoginListener loginListener3 = OneKeyLoginHelper.this.pendingListener;
                            if (loginListener3 != null) {
                                final Activity activity2 = activity;
                                loginListener3.onThirdPartyLogin(activity2, LoginListener.Platform.WECHAT, new LoginListener.Listener() {
                                    @Override
                                    public void onLoginFinished() {
                                        // The loading dialog is only hidden or shown when the
                                        // activity is a LoginAuthActivity; any other activity is
                                        // left alone.
                                        LoginAuthActivity loginAuthActivity = activity2 instanceof LoginAuthActivity ? (LoginAuthActivity) activity2 : null;
                                        if (loginAuthActivity != null) {
                                            loginAuthActivity.hideLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onLoginAttached() {
                                        LoginAuthActivity loginAuthActivity = activity2 instanceof LoginAuthActivity ? (LoginAuthActivity) activity2 : null;
                                        if (loginAuthActivity != null) {
                                            loginAuthActivity.showLoadingDialog();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onResult(boolean result) {
                            LoginListener loginListener2 = OneKeyLoginHelper.this.pendingListener;
                            if (loginListener2 != null) {
                                loginListener2.onLoginClick("mobile");
                            }
                            LoginListener loginListener3 = OneKeyLoginHelper.this.pendingListener;
                            if (loginListener3 != null) {
                                // The current foreground activity, not the one passed to
                                // onActivityStarted, is handed to the listener; checkNotNull
                                // throws if there is none.
                                Activity currentActivity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
                                Intrinsics.checkNotNull(currentActivity);
                                // Phone login is reported as a start with the page's boolean
                                // result and code 0.
                                loginListener3.onLoginStart(false, currentActivity, LoginListener.Platform.PHONE, result, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
            }
        };
        authWebCallbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityLifecycleListener.DefaultImpls.onActivityCreated(this, activity, bundle);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityDestroyed(this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityResumed(this, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                String simpleName = activity.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
                // Case-sensitive substring match: a class named SomeAuthWebActivity matches, while
                // authwebActivity does not.
                if (StringsKt.contains(simpleName, "AuthWeb", false)) {
                    getLoginPage().cancelAuth(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
            }
        };
    }

    /**
     * Server callback for loginWithToken. On success it records the login with source OneKey,
     * reports code 1 with the response data, unregisters both lifecycle callbacks and closes the
     * page. On failure it reports the server status code and message. Both paths then hide the
     * loading view and clear loginBusy, so another token can be sent.
     */
    public static final Unit loginWithToken$lambda$4(OneKeyLoginHelper oneKeyLoginHelper, LoginListener loginListener, BaseResp resp) {
        Intrinsics.checkNotNullParameter(oneKeyLoginHelper, "this$0");
        Intrinsics.checkNotNullParameter(loginListener, "$listener");
        boolean success = ResultUtils.isSuccess(resp);
        AccountEnvironment environment = null;
        LoginResultBean payload = null;
        if (success) {
            oneKeyLoginHelper.getLoginCoordinator().login((LoginResultBean) ResultUtils.getData(resp), LoginFrom.OneKey);
            loginListener.onLoginResult(true, 1, "", resp != null ? (LoginResultBean) resp.getData() : null);
            AccountEnvironment depend = oneKeyLoginHelper.dependency;
            if (depend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("depend");
                depend = null;
            }
            depend.getApplication().unregisterActivityLifecycleCallbacks(oneKeyLoginHelper.loginActivityCallbacks);
            AccountEnvironment depend2 = oneKeyLoginHelper.dependency;
            if (depend2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("depend");
            } else {
                environment = depend2;
            }
            environment.getApplication().unregisterActivityLifecycleCallbacks(oneKeyLoginHelper.authWebCallbacks);
            oneKeyLoginHelper.getUmVerifyHelper().quitLoginPage();
        } else {
            Logger.log$default(Logger.INSTANCE, TAG, null, () -> loginWithToken$lambda$4$lambda$3(resp), 2, null);
            if (resp != null) {
                payload = (LoginResultBean) resp.getData();
            }
            StatusInfo status;
            Integer statusCode;
            int code;
            // The code falls back to -2 when the response, its status or its status code is null;
            // a null response, for example, reports -2 with an empty message.
            if (resp != null && (status = resp.getStatusInfo()) != null && (statusCode = status.getStatusCode()) != null) {
                code = statusCode;
            } else {
                code = -2;
            }
            StatusInfo status2;
            String message;
            if (resp == null || (status2 = resp.getStatusInfo()) == null || (message = status2.getMessageText()) == null) {
                message = "";
            }
            loginListener.onLoginResult(false, code, message, payload);
        }
        // Runs after both outcomes, so the loading view and the busy flag are cleared after every
        // response that reaches this callback.
        oneKeyLoginHelper.getUmVerifyHelper().hideLoginLoading();
        oneKeyLoginHelper.loginBusy = false;
        return Unit.INSTANCE;
    }

    /**
     * Builds the failure log text from the response's string form.
     */
    public static final String loginWithToken$lambda$4$lambda$3(BaseResp resp) {
        return "one key login failed:" + resp;
    }

    public static final AccountManager loginCoordinatorLazy$lambda$1() {
        return AccountManager.INSTANCE;
    }

    public static final OneClickAuth loginPageLazy$lambda$2() {
        return ServiceLocator.get(OneClickAuth.class);
    }

    /**
     * Reads dependency for the application, so it throws if attachDepend has not stored one; the
     * idle authListener becomes the SDK instance's first listener.
     */
    public static final UMVerifyHelper umVerifyHelperLazy$lambda$0(OneKeyLoginHelper oneKeyLoginHelper) {
        Intrinsics.checkNotNullParameter(oneKeyLoginHelper, "this$0");
        AccountEnvironment depend = oneKeyLoginHelper.dependency;
        if (depend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
            depend = null;
        }
        return UMVerifyHelper.getInstance(depend.getApplication(), oneKeyLoginHelper.authListener);
    }

    /**
     * Asks the SDK to prepare the login page ahead of time within TIMEOUT_MS. Both outcomes are
     * only logged at priority 3 and nothing else changes. Called from attachDepend when no user is
     * logged in, and from onLogout.
     */
    public final void accelerateLoginPage2() {
        getUmVerifyHelper().accelerateLoginPage(TIMEOUT_MS, new UMPreLoginResultListener() {
            @Override
            public void onTokenFailed(String errCode, String msg) {
                AccountEnvironment depend = OneKeyLoginHelper.this.dependency;
                if (depend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                    depend = null;
                }
                depend.log(3, "OneKeyLogin", "AccelerateLoginPage error:" + errCode + " " + msg);
            }

            @Override
            public void onTokenSuccess(String msg) {
                AccountEnvironment depend = OneKeyLoginHelper.this.dependency;
                if (depend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                    depend = null;
                }
                depend.log(3, "OneKeyLogin", "AccelerateLoginPage success:" + msg);
            }
        });
    }

    @NonNull
    public final ActivityLifecycleListener getLoginActivityCallbacks() {
        return loginActivityCallbacks;
    }

    public final AccountManager getLoginCoordinator() {
        return (AccountManager) loginCoordinatorLazy.getValue();
    }

    @NonNull
    public final OneClickAuth getLoginPage() {
        return (OneClickAuth) loginPageLazy.getValue();
    }

    public final UMVerifyHelper getUmVerifyHelper() {
        return (UMVerifyHelper) umVerifyHelperLazy.getValue();
    }

    @NonNull
    public final ActivityLifecycleListener getAuthWebCallbacks() {
        return authWebCallbacks;
    }

    /**
     * Sends a verify token to the server for login. A call made while loginBusy is set returns
     * with no request and without notifying loginListener, so a second token that arrives during a
     * request is dropped.
     */
    public final void loginWithToken(String token, final LoginListener loginListener) {
        if (this.loginBusy) {
            return;
        }
        this.loginBusy = true;
        OneKeyLoginHelper oneKeyLoginHelper = this;
        AccountApi.INSTANCE.loginByOneKey(token, resp -> loginWithToken$lambda$4(oneKeyLoginHelper, loginListener, resp));
    }

    /**
     * After a logout, pre-accelerates the login page again, but only once attached.
     */
    @Override
    public void onLogout(@NonNull LogoutFrom from, @NonNull UserBean user) {
        Intrinsics.checkNotNullParameter(from, "logoutFrom");
        Intrinsics.checkNotNullParameter(user, "user");
        if (!this.attached) {
            return;
        }
        accelerateLoginPage2();
    }

    /**
     * After a login, restores the idle token listener so that later SDK results are ignored; only
     * once attached.
     */
    @Override
    public void onLogin(@NonNull LoginFrom from, @NonNull UserBean user) {
        Intrinsics.checkNotNullParameter(from, "loginFrom");
        Intrinsics.checkNotNullParameter(user, "user");
        if (!this.attached) {
            return;
        }
        getUmVerifyHelper().setAuthListener((UMTokenResultListener) this.authListener);
    }

    @Override
    public void onRelogin(@NonNull LoginFrom loginFrom, @NonNull UserBean userBean) {
        ChatLoginListener.DefaultImpls.onRelogin(this, loginFrom, userBean);
    }

    /**
     * Ends any flow: it restores the idle listener, unregisters both lifecycle callbacks, drops
     * the pending listener and resets authPageShown, so the next initialize starts from a clean
     * state.
     */
    @Override
    public void clearState() {
        getUmVerifyHelper().setAuthListener((UMTokenResultListener) this.authListener);
        AccountEnvironment depend = this.dependency;
        if (depend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
            depend = null;
        }
        depend.getApplication().unregisterActivityLifecycleCallbacks(loginActivityCallbacks);
        AccountEnvironment depend2 = this.dependency;
        if (depend2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
            depend2 = null;
        }
        depend2.getApplication().unregisterActivityLifecycleCallbacks(authWebCallbacks);
        this.pendingListener = null;
        this.authPageShown = false;
    }

    /**
     * Claims an activity when its simple class name contains LoginAuthActivity, case-sensitive;
     * LoginAuthActivity and a class named LoginAuthActivityEx both match.
     */
    @Override
    public boolean tryHandleActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String simpleName = activity.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return StringsKt.contains(simpleName, "LoginAuthActivity", false);
    }

    /**
     * Hides the loading view and closes the login page without touching the flow state or the
     * callbacks.
     */
    @Override
    public void reset() {
        getUmVerifyHelper().hideLoginLoading();
        getUmVerifyHelper().quitLoginPage();
    }

    /**
     * Starts a one-tap flow for listener, and always reports the click first. Before attachDepend,
     * the listener gets onLoginStart with code -2 and a null platform, and nothing else happens.
     * Otherwise the flow state is reset, a per-flow token listener replaces the idle one, both
     * callbacks are registered and a token is requested.
     */
    @Override
    public void initialize(@NonNull final Context context, @NonNull final LoginListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.onLoginClick("onekey");
        if (!this.attached) {
            listener.onLoginStart(true, context, null, false, -2);
            return;
        }
        AccountEnvironment depend = this.dependency;
        AccountEnvironment environment = null;
        if (depend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
            depend = null;
        }
        depend.log(4, TAG, "click oneKeyLogin");
        // Reset before the token request, so a failure counts as happening before the page appears
        // until the auth activity starts.
        this.authPageShown = false;
        this.pendingListener = listener;
        // The per-flow listener captures context and listener directly, so SDK results still reach
        // this flow's listener after pendingListener is cleared.
        getUmVerifyHelper().setAuthListener(new UMTokenResultListener() {
            @Override
            public void onTokenFailed(final String msg) {
                AccountEnvironment depend4 = OneKeyLoginHelper.this.dependency;
                AccountEnvironment depend5 = null;
                if (depend4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                    depend4 = null;
                }
                depend4.log(6, TAG, "failed:" + msg);
                // If parsing leaves tokenRet null, the code checks below find nothing and the
                // result code stays at -1.
                final Ref.ObjectRef<UMTokenRet> tokenRet = new Ref.ObjectRef<>();
                JsonObjectsKt.runSafely(() -> {
                    tokenRet.element = UMTokenRet.fromJson(msg);
                    return Unit.INSTANCE;
                });
                // Default used when the message has no parsable code; for example, code "42" gives
                // 42, while "4x2" or a missing code leaves -1.
                int resultCode = -1;
                // Before the page appeared, the failure is reported through onLoginStart with the
                // parsed code and both callbacks are unregistered; pendingListener is kept.
                if (!OneKeyLoginHelper.this.authPageShown) {
                    UMTokenRet uMTokenRet = tokenRet.element;
                    if (uMTokenRet != null) {
                        String code = uMTokenRet.getCode();
                        if (code != null) {
                            Integer codeValue = StringsKt.toIntOrNull(code);
                            if (codeValue != null) {
                                resultCode = codeValue;
                            }
                        }
                    }
                    listener.onLoginStart(true, context, null, false, resultCode);
                    AccountEnvironment depend6 = OneKeyLoginHelper.this.dependency;
                    if (depend6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("depend");
                        depend6 = null;
                    }
                    depend6.getApplication().unregisterActivityLifecycleCallbacks(OneKeyLoginHelper.this.getLoginActivityCallbacks());
                    AccountEnvironment depend7 = OneKeyLoginHelper.this.dependency;
                    if (depend7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("depend");
                    } else {
                        depend5 = depend7;
                    }
                    depend5.getApplication().unregisterActivityLifecycleCallbacks(OneKeyLoginHelper.this.getAuthWebCallbacks());
                    return;
                }
                UMTokenRet uMTokenRet2 = tokenRet.element;
                // On the page, a cancel code closes the page and reports nothing; any other
                // failure hides the loading view and reports onLoginResult(false) with the parsed
                // code.
                if (Intrinsics.areEqual(uMTokenRet2 != null ? uMTokenRet2.getCode() : null, CANCEL_CODE)) {
                    OneKeyLoginHelper.this.getUmVerifyHelper().quitLoginPage();
                } else {
                    OneKeyLoginHelper.this.getUmVerifyHelper().hideLoginLoading();
                    UMTokenRet uMTokenRet3 = tokenRet.element;
                    if (uMTokenRet3 != null) {
                        String code = uMTokenRet3.getCode();
                        if (code != null) {
                            Integer codeValue = StringsKt.toIntOrNull(code);
                            if (codeValue != null) {
                                resultCode = codeValue;
                            }
                        }
                    }
                    listener.onLoginResult(false, resultCode, "", null);
                }
            }

            @Override
            public void onTokenSuccess(final String msg) {
                AccountEnvironment depend4 = OneKeyLoginHelper.this.dependency;
                AccountEnvironment depend5 = null;
                if (depend4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                    depend4 = null;
                }
                depend4.log(4, TAG, "success:" + msg);
                final Ref.ObjectRef<UMTokenRet> tokenRet = new Ref.ObjectRef<>();
                JsonObjectsKt.runSafely(() -> {
                    tokenRet.element = UMTokenRet.fromJson(msg);
                    return Unit.INSTANCE;
                });
                // A non-empty token whose code differs from SUCCESS_CODE is sent to the server,
                // and loginWithToken handles the rest of the flow from here.
                UMTokenRet uMTokenRet = tokenRet.element;
                if (uMTokenRet != null) {
                    CharSequence token = uMTokenRet.getToken();
                    if (token != null && token.length() > 0) {
                        UMTokenRet uMTokenRet2 = tokenRet.element;
                        if (!Intrinsics.areEqual(SUCCESS_CODE, uMTokenRet2 != null ? uMTokenRet2.getCode() : null)) {
                            UMTokenRet uMTokenRet3 = tokenRet.element;
                            Intrinsics.checkNotNull(uMTokenRet3);
                            String loginToken = uMTokenRet3.getToken();
                            Intrinsics.checkNotNull(loginToken);
                            OneKeyLoginHelper.this.loginWithToken(loginToken, listener);
                            return;
                        }
                    }
                }
                UMTokenRet uMTokenRet4 = tokenRet.element;
                // A return carrying SUCCESS_CODE ends this callback with no action and leaves the
                // page, the listener and the callbacks as they are.
                if (Intrinsics.areEqual(uMTokenRet4 != null ? uMTokenRet4.getCode() : null, SUCCESS_CODE)) {
                    return;
                }
                // Any other return, including a missing or empty token that failed to parse, ends
                // the flow. The page closes, the listener gets a failed result and is dropped,
                // and both callbacks are unregistered.
                OneKeyLoginHelper.this.getUmVerifyHelper().hideLoginLoading();
                OneKeyLoginHelper.this.getUmVerifyHelper().quitLoginPage();
                listener.onLoginResult(false, -1, "", null);
                OneKeyLoginHelper.this.pendingListener = null;
                AccountEnvironment depend6 = OneKeyLoginHelper.this.dependency;
                if (depend6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                    depend6 = null;
                }
                depend6.getApplication().unregisterActivityLifecycleCallbacks(OneKeyLoginHelper.this.getLoginActivityCallbacks());
                AccountEnvironment depend7 = OneKeyLoginHelper.this.dependency;
                if (depend7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("depend");
                } else {
                    depend5 = depend7;
                }
                depend5.getApplication().unregisterActivityLifecycleCallbacks(OneKeyLoginHelper.this.getAuthWebCallbacks());
            }
        });
        // Both callbacks are registered before getLoginToken is called, so they are already
        // watching while the request is in flight.
        AccountEnvironment depend2 = this.dependency;
        if (depend2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
            depend2 = null;
        }
        depend2.getApplication().registerActivityLifecycleCallbacks(loginActivityCallbacks);
        AccountEnvironment depend3 = this.dependency;
        if (depend3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depend");
        } else {
            environment = depend3;
        }
        environment.getApplication().registerActivityLifecycleCallbacks(authWebCallbacks);
        getUmVerifyHelper().getLoginToken(context, TIMEOUT_MS);
        OneClickAuth loginPage = getLoginPage();
        UMVerifyHelper umVerifyHelper = getUmVerifyHelper();
        Intrinsics.checkNotNullExpressionValue(umVerifyHelper, "<get-umVerifyHelper>(...)");
        // Gives the login page the same SDK instance that the token request used.
        loginPage.setVerifyHelper(umVerifyHelper);
    }

    /**
     * Does nothing unless the user has granted permission and the helper is not yet attached.
     * Order matters here: dependency is stored before the first getUmVerifyHelper call, because
     * creating the SDK instance reads it. The helper then registers with the account manager for
     * login and logout events, installs the idle listener and, when no user is logged in,
     * pre-accelerates the login page.
     */
    @Override
    public void attachDepend(@NonNull AccountEnvironment depend) {
        Intrinsics.checkNotNullParameter(depend, "depend");
        if (!getLoginCoordinator().isGrantUserPermission()) {
            return;
        }
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.dependency = depend;
        getLoginCoordinator().addListener(this);
        getUmVerifyHelper().setAuthSDKInfo(getLoginPage().getSdkInfo());
        getUmVerifyHelper().setAuthListener((UMTokenResultListener) this.authListener);
        if (!getLoginCoordinator().isLoggedIn()) {
            accelerateLoginPage2();
        }
    }

    /**
     * Holds no state; the constructor taking a DefaultConstructorMarker only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
