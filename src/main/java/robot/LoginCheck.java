/*
 * Runs an action only once the user is logged in, opening a login screen through an
 * activity-result launcher when needed. A host must be bound first: each bind method stores the
 * context, and for fragments also the fragment, then registers the launcher with the login
 * contract from the LoginStateProvider service. doAfterLogin and doAfterLoginResult do nothing
 * when the host is going away and run at once when the user is already logged in. Otherwise they
 * store callbacks in onLoginSuccess and onLoginFailure and launch the login screen. The result
 * handlers pick a callback by action id and success flag, so the callback fields are shared state
 * and a newer request replaces the pending one's callbacks.
 */
package robot;

import app.keyboard.LoginConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.dialog.BaseDialogFragment;
import app.paging.BaseFragment;
import app.util.seq.ServiceLocator;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.pelneren.yingshi.common.ui.activity.BaseActivity;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;

/**
 * 登录检测工具
 */
@SourceDebugExtension("SMAP\nILoginCheck.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ILoginCheck.kt\ncom/pelneren/yingshi/business/user/api/LoginCheck\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,163:1\n25#2:164\n25#2:165\n25#2:166\n25#2:167\n25#2:168\n*S KotlinDebug\n*F\n+ 1 ILoginCheck.kt\ncom/pelneren/yingshi/business/user/api/LoginCheck\n*L\n54#1:164\n70#1:165\n87#1:166\n106#1:167\n129#1:168\n*E\n")
public final class LoginCheck implements LoginCheckApi {
    /**
     * This is the same value as the action id that both doAfter methods send and that the result
     * handlers require before treating a result as success.
     */
    public static final int LOGIN_REQUEST_CODE = 1;
    @Nullable
    public ActivityResultLauncher<LoginParams<Parcelable>> loginLauncher;
    @Nullable
    public Function0<Unit> onLoginFailure;
    @Nullable
    public Function0<Unit> onLoginSuccess;
    @Nullable
    public Fragment fragment;
    /**
     * Every bind method sets this. getAppContext and isUnavailable throw if it is still null.
     */
    public Context context;
    @NotNull
    public static final LoginCheck.Companion Companion = new LoginCheck.Companion(null);

    @Override
    public void bindDialogFragment(@NotNull BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");
        this.context = baseDialogFragment.requireContext();
        this.fragment = baseDialogFragment;
        // registerForActivityResult must run before the host reaches STARTED, so binding belongs
        // in the host's creation; otherwise androidx throws IllegalStateException.
        this.loginLauncher = baseDialogFragment.registerForActivityResult(
                ServiceLocator.getService(LoginStateProvider.class).<Parcelable>getLoginContract(),
                resultParams -> onLoginResult(this, resultParams)
        );
    }

    @Override
    @NotNull
    public Context getAppContext() {
        Context appContext = this.context;
        if (appContext == null) {
            // This throws when no bind method has run yet, and the message names the property as
            // _context.
            Intrinsics.throwUninitializedPropertyAccessException("_context");
            appContext = null;
        }

        return appContext;
    }

    @Override
    public void doAfterLogin(@NotNull String loginFrom, @Nullable LoginConfig loginConfig, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        Intrinsics.checkNotNullParameter(action, "action");
        // The host check comes first so that neither the action nor the launcher runs for an
        // inactive fragment or for a finishing or destroyed activity.
        if (!this.isUnavailable()) {
            if (ServiceLocator.getService(LoginStateProvider.class).isLoggedIn()) {
                action.invoke();
            } else {
                // onLoginFailure is cleared so that a failure callback left over from an earlier
                // doAfterLoginResult cannot fire for this request.
                this.onLoginSuccess = action;
                this.onLoginFailure = null;
                ActivityResultLauncher<LoginParams<Parcelable>> launcher = this.loginLauncher;
                if (launcher != null) {
                    // Mask 90 is 64+16+8+2, so the sent params are actionId 1, loginSource -1, the
                    // given loginFrom, isRootPage true, null data, the given loginConfig and null
                    // auth info. If no bind has run, the launcher is null and nothing launches,
                    // while the callbacks stay stored.
                    launcher.launch(new LoginParams<>(1, 0, loginFrom, false, null, loginConfig, null, 90, null));
                }
            }

        }
    }

    public static final void onLoginResult(robot.LoginCheck loginCheck, LoginResultParams loginResultParams) {
        Intrinsics.checkNotNullParameter(loginCheck, "this$0");
        // A result counts as success only with action id 1 and a true success flag. Any other id,
        // such as the default -1, or a false flag runs the failure callback.
        if (loginResultParams.getActionIdValue() == 1 && loginResultParams.isSuccessValue()) {
            Function0<Unit> onLoginSuccess = loginCheck.onLoginSuccess;
            if (onLoginSuccess != null) {
                onLoginSuccess.invoke();
            }
        } else {
            Function0<Unit> onLoginFailure = loginCheck.onLoginFailure;
            if (onLoginFailure != null) {
                onLoginFailure.invoke();
            }
        }

        // Only the success callback is cleared. onLoginFailure stays set until the next
        // doAfterLoginResult or doAfterLogin call replaces it.
        loginCheck.onLoginSuccess = null;
    }

    @Override
    public void bindActivity(@NotNull BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // Unlike the other bind methods, this does not set fragment, so on a fresh instance
        // isUnavailable checks only the activity.
        this.context = baseActivity;

        this.loginLauncher = baseActivity.registerForActivityResult(
                ServiceLocator.getService(LoginStateProvider.class).<Parcelable>getLoginContract(),
                resultParams -> onActivityLoginResult(this, resultParams)
        );
    }

    @Override
    public void bindFragment(@NotNull BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        this.context = baseFragment.requireContext();
        this.fragment = baseFragment;
        this.loginLauncher = baseFragment.registerForActivityResult(
                ServiceLocator.getService(LoginStateProvider.class).<Parcelable>getLoginContract(),
                resultParams -> onFragmentLoginResult(this, resultParams)
        );
    }

    /**
     * If FragmentExtKt reports the fragment inactive, the result is true at once. Otherwise the
     * host activity is looked up from the context, and finding no activity counts as available.
     */
    public final boolean isUnavailable() {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            if (FragmentExtKt.isFragmentInactive(fragment)) {
                return true;
            }
        }
        Context hostContext = this.context;
        if (hostContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_context");
            hostContext = null;
        }

        Activity activity = ContextExtKt.findActivity(hostContext);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    @Override
    public void doAfterLoginResult(@NotNull String loginFrom, @Nullable LoginConfig loginConfig, @NotNull Function1<? super Boolean, Unit> result) {
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        Intrinsics.checkNotNullParameter(result, "result");
        if (!this.isUnavailable()) {
            if (ServiceLocator.getService(LoginStateProvider.class).isLoggedIn()) {
                result.invoke(true);
            } else {
                // Both outcomes feed the same result function: the success callback passes true
                // and the failure callback passes false.
                this.onLoginSuccess = () -> invokeTrue(result);
                this.onLoginFailure = () -> invokeFalse(result);
                ActivityResultLauncher<LoginParams<Parcelable>> launcher = this.loginLauncher;
                if (launcher != null) {
                    launcher.launch(new LoginParams<>(1, 0, loginFrom, false, null, loginConfig, null, 90, null));
                }
            }
        }
    }

    /**
     * Adapts the boolean result function to the no-argument callback type that onLoginSuccess and
     * onLoginFailure hold.
     */
    public static final Unit invokeTrue(Function1 result) {
        Intrinsics.checkNotNullParameter(result, "$result");
        result.invoke(true);
        return Unit.INSTANCE;
    }

    public static final Unit invokeFalse(Function1 result) {
        Intrinsics.checkNotNullParameter(result, "$result");
        result.invoke(false);
        return Unit.INSTANCE;
    }

    /**
     * Handles results the same way as onLoginResult, but bindFragment registers it;
     * onActivityLoginResult is the version that bindActivity registers.
     */
    public static final void onFragmentLoginResult(robot.LoginCheck loginCheck, LoginResultParams loginResultParams) {
        Intrinsics.checkNotNullParameter(loginCheck, "this$0");
        if (loginResultParams.getActionIdValue() == 1
                && loginResultParams.isSuccessValue()) {
            Function0<Unit> onLoginSuccess = loginCheck.onLoginSuccess;
            if (onLoginSuccess != null) {
                onLoginSuccess.invoke();
            }
        } else {
            Function0<Unit> onLoginFailure = loginCheck.onLoginFailure;
            if (onLoginFailure != null) {
                onLoginFailure.invoke();
            }
        }

        loginCheck.onLoginSuccess = null;
    }

    public static final void onActivityLoginResult(robot.LoginCheck loginCheck, LoginResultParams loginResultParams) {
        Intrinsics.checkNotNullParameter(loginCheck, "this$0");
        if (loginResultParams.getActionIdValue() == 1 && loginResultParams.isSuccessValue()) {
            Function0<Unit> onLoginSuccess = loginCheck.onLoginSuccess;
            if (onLoginSuccess != null) {
                onLoginSuccess.invoke();
            }
        } else {
            Function0<Unit> onLoginFailure = loginCheck.onLoginFailure;
            if (onLoginFailure != null) {
                onLoginFailure.invoke();
            }
        }

        loginCheck.onLoginSuccess = null;
    }

    /**
     * Holds no state. The constructor that takes a DefaultConstructorMarker only delegates to the
     * plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
           this();
        }
    }
}
