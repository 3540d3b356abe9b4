package robot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Interceptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import app.chat.model4.UserCreatedAi;
import app.model2.FullUserInfoBean;
import app.model2.UserBean;
import app.response.BaseResp;
import app.util.seq.ClassRef;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContract;

import login.LoginListener;

/**
 * LoginStateProvider 的空实现。
 */
@ClassRef(LoginStateProvider.class)
public final class NoOpRobotHost implements LoginStateProvider {

    /**
     * Always reports logged out, whatever has happened before.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isLoggingIn() {
        return LoginStateProvider.Defaults.defaultLoggingIn(this);
    }

    /**
     * Does nothing, so there is no session state in this class to clear.
     */
    @Override
    public void clearSession() {
    }

    @Nullable
    @Override
    public String getUserId() {
        return LoginStateProvider.Defaults.defaultUserId(this);
    }

    @Nullable
    @Override
    public String getToken() {
        return LoginStateProvider.Defaults.defaultToken(this);
    }

    @Override
    public int getLoginType() {
        return LoginStateProvider.Defaults.defaultLoginType(this);
    }

    /**
     * The listener is not stored, so it never receives callbacks from this class.
     */
    @Override
    public void addListener(@NotNull LoginListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    /**
     * Nothing is stored, so there is nothing to remove.
     */
    @Override
    public void removeListener(@NotNull LoginListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    /**
     * Returns null for every robotId.
     */
    @Nullable
    @Override
    public BaseResp<UserCreatedAi> getRobotSession(@NotNull String robotId) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        return null;
    }

    @Nullable
    @Override
    public UserBean getRobotSettings() {
        return null;
    }

    /**
     * Delegates to LoginStateProvider.Defaults; this class keeps no settings of its own.
     */
    @Override
    public void setRobotSettings(@NotNull UserBean bean) {
        LoginStateProvider.Defaults.defaultSetRobotSettings(this, bean);
    }

    @Nullable
    @Override
    public FullUserInfoBean getRobotDialog(boolean fromMessage) {
        return LoginStateProvider.Defaults.defaultRobotDialog(this, fromMessage);
    }

    /**
     * Always null, so callers must handle a missing view.
     */
    @Nullable
    @Override
    public Interceptor getRobotView() {
        return null;
    }

    @Override
    public boolean isVip() {
        return LoginStateProvider.Defaults.defaultVip(this);
    }

    @Override
    public boolean isGuest() {
        return LoginStateProvider.Defaults.defaultGuest(this);
    }

    /**
     * 默认实现：返回一个空 Contract
     */
    @NotNull
    @Override
    public <T extends Parcelable> ActivityResultContract<LoginParams<T>, LoginResultParams<T>> createContract() {
        // RobotInputContract is declared with raw LoginParams and LoginResultParams types, so this
        // raw cast is needed to match the generic T signature; the cast is unchecked.
        return (ActivityResultContract)(new RobotInputContract());
    }

    @Nullable
    @Override
    public ActivityResultLauncher<FullUserInfoBean> registerDialogLauncher(@NotNull Fragment fragment, @NotNull Function1<? super FullUserInfoBean, Unit> callback) {
        return LoginStateProvider.Defaults.defaultRegisterDialogLauncher(this, fragment, callback);
    }

    @Override
    public void observeState(@NotNull ViewModel owner, boolean onMain, @NotNull Function2<? super Boolean, ? super Boolean, Unit> callback) {
        LoginStateProvider.Defaults.defaultObserveState(this, owner, onMain, callback);
    }

    /**
     * onLogout is never invoked and nothing is shown.
     */
    @Override
    public void showLogoutHandler(@NotNull FragmentManager fm, @NotNull Function0<Unit> onLogout) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
    }

    /**
     * onLogoff is never invoked and nothing is shown.
     */
    @Override
    public void showLogoffHandler(@NotNull FragmentManager fm, @NotNull Function0<Unit> onLogoff) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(onLogoff, "onLogoff");
    }

    /**
     * 空实现使用的 Contract
     */
    public static final class RobotInputContract extends ActivityResultContract<LoginParams, LoginResultParams> {

        /**
         * The Intent has no component or extras, so launching it does not target any screen.
         */
        @NotNull
        @Override
        public Intent createIntent(@NotNull Context context, @NotNull LoginParams input) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(input, "input");
            // 返回一个空 Intent
            return new Intent();
        }

        /**
         * Ignores resultCode and intent and builds the same fixed LoginResultParams on every call.
         */
        @Nullable
        @Override
        public LoginResultParams parseResult(int resultCode, @Nullable Intent intent) {
            return new LoginResultParams<>(0,false,null,7,null);
        }
    }
}
