/*
 * A LoginStateProvider that acts as if nobody is logged in. It returns false or null for login
 * state and user data, drops listeners, and ignores login requests after checking their arguments
 * for null. The remaining members forward to the interface's DefaultImpls, so their results come
 * from the defaults declared with LoginStateProvider.
 */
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
import androidx.lifecycle.LifecycleOwner;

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

    @Override
    public boolean isLoggedIn() {
        // Fixed to false, whatever login attempts are made through this class.
        return false;
    }

    @Override
    public boolean isLoggingIn() {
        // Forwards to the interface default instead of returning a fixed value.
        return LoginStateProvider.DefaultImpls.isLoggingIn(this);
    }

    @Override
    public void clearSession() {
    }

    @Nullable
    @Override
    public String getUserId() {
        return LoginStateProvider.DefaultImpls.getUserId(this);
    }

    @Nullable
    @Override
    public String getToken() {
        return LoginStateProvider.DefaultImpls.getToken(this);
    }

    @Override
    public int getLoginType() {
        return LoginStateProvider.DefaultImpls.getLoginType(this);
    }

    @Override
    public void addLoginListener(@NotNull LoginListener listener) {
        // The listener is checked for null but never stored, so it is never notified.
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public void removeLoginListener(@NotNull LoginListener listener) {
        // Nothing was stored by addLoginListener, so there is nothing to remove.
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Nullable
    @Override
    public BaseResp<UserCreatedAi> getUserCreatedAi(@NotNull String robotId) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        // Fails on a null robotId, but otherwise returns null for any id.
        return null;
    }

    @Nullable
    @Override
    public UserBean getCurrentUser() {
        return null;
    }

    @Override
    public void setCurrentUser(@NotNull UserBean bean) {
        // Forwards to the interface default. This class keeps no user, so getCurrentUser still
        // returns null afterwards.
        LoginStateProvider.DefaultImpls.setCurrentUser(this, bean);
    }

    @Nullable
    @Override
    public FullUserInfoBean getCurrentUserInfo(boolean fromMessage) {
        return LoginStateProvider.DefaultImpls.getCurrentUserInfo(this, fromMessage);
    }

    @Nullable
    @Override
    public Interceptor getInterceptor() {
        // Returns null, so no OkHttp interceptor is offered.
        return null;
    }

    @Override
    public boolean isVip() {
        return LoginStateProvider.DefaultImpls.isVip(this);
    }

    @Override
    public boolean isGuest() {
        return LoginStateProvider.DefaultImpls.isGuest(this);
    }

    /**
     * 默认实现：返回一个空 Contract
     */
    @NotNull
    @Override
    public <T extends Parcelable> ActivityResultContract<LoginParams<T>, LoginResultParams<T>> getLoginContract() {
        // The contract is declared with raw types, so this cast is what makes it fit the generic
        // return type for any T.
        return (ActivityResultContract)(new RobotInputContract());
    }

    @Nullable
    @Override
    public ActivityResultLauncher<FullUserInfoBean> registerUserInfoLauncher(@NotNull Fragment fragment, @NotNull Function1<? super FullUserInfoBean, Unit> callback) {
        return LoginStateProvider.DefaultImpls.registerUserInfoLauncher(this, fragment, callback);
    }

    @Override
    public void observeLoginState(@NotNull LifecycleOwner owner, boolean onMain, @NotNull Function2<? super Boolean, ? super Boolean, Unit> callback) {
        // Forwards to the interface default, which decides how the callback is driven.
        LoginStateProvider.DefaultImpls.observeLoginState(this, owner, onMain, callback);
    }

    @Override
    public void requireLogin(@NotNull FragmentManager fm, @NotNull Function0<Unit> onLogout) {
        // Only checks its arguments for null. It shows no login UI and never invokes onLogout.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
    }

    @Override
    public void requireLoginWithCallback(@NotNull FragmentManager fm, @NotNull Function0<Unit> onLogoff) {
        // Like requireLogin, it checks its arguments for null and never invokes onLogoff.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(onLogoff, "onLogoff");
    }

    /**
     * 空实现使用的 Contract
     */
    public static final class RobotInputContract extends ActivityResultContract<LoginParams, LoginResultParams> {

        @NotNull
        @Override
        public Intent createIntent(@NotNull Context context, @NotNull LoginParams input) {
            // Both arguments are checked for null even though neither is used to build the Intent.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(input, "input");
            // 返回一个空 Intent
            return new Intent();
        }

        @Nullable
        @Override
        public LoginResultParams parseResult(int resultCode, @Nullable Intent intent) {
            // Ignores resultCode and the returned Intent. Mask 7 sets the low three bits, so the
            // first three arguments are replaced by the parameter defaults LoginResultParams
            // declares.
            return new LoginResultParams<>(0,false,null,7,null);
        }
    }
}
