/*
 * Declares the login and session services the app reaches through ServiceLocator. These cover the
 * activity-result contract for the login screen, login and user state queries, session clearing,
 * login listeners and an HTTP interceptor. LoginCheck uses getLoginContract to register its
 * launcher and isLoggedIn to decide whether to run an action directly. DefaultImpls holds static
 * fallbacks that return null, false or 0 or do nothing, plus two helpers that fill in omitted
 * arguments.
 */
package robot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Interceptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.chat.model4.UserCreatedAi;
import app.model2.FullUserInfoBean;
import app.model2.UserBean;
import app.response.BaseResp;

import kotlin.Unit;

import login.LoginListener;

public interface LoginStateProvider {
    /**
     * The input is a LoginParams and the output a LoginResultParams with the same data type.
     * LoginCheck registers this contract once per bound host.
     */
    @NotNull
    <T extends Parcelable> ActivityResultContract<LoginParams<T>, LoginResultParams<T>> getLoginContract();

    int getLoginType();

    void requireLogin(@NotNull FragmentManager fragmentManager, @NotNull Function0<Unit> onSuccess);

    void requireLoginWithCallback(@NotNull FragmentManager fragmentManager, @NotNull Function0<Unit> onAuthSuccess);

    boolean isLoggingIn();

    boolean isLoggedIn();

    void setCurrentUser(@NotNull UserBean userBean);

    @Nullable
    FullUserInfoBean getCurrentUserInfo(boolean forceRefresh);

    @Nullable
    UserBean getCurrentUser();

    @Nullable
    String getUserId();

    @Nullable
    String getToken();

    void clearSession();

    @Nullable
    BaseResp<UserCreatedAi> getUserCreatedAi(@NotNull String modelId);

    void observeLoginState(@NotNull LifecycleOwner owner, boolean onlyLoggedIn, @NotNull Function2<? super Boolean, ? super Boolean, Unit> onChanged);

    @Nullable
    ActivityResultLauncher<FullUserInfoBean> registerUserInfoLauncher(@NotNull Fragment fragment, @NotNull Function1<? super FullUserInfoBean, Unit> result);

    boolean isGuest();

    boolean isVip();

    void addLoginListener(@NotNull LoginListener listener);

    @Nullable
    Interceptor getInterceptor();

    void removeLoginListener(@NotNull LoginListener listener);

    public static final class DefaultImpls {
        /**
         * Bit 1 of mask marks onlyLoggedIn as omitted, which makes it false. A non-null obj means
         * a super call with defaults and throws.
         */
        public static void observeLoginState$default(LoginStateProvider loginStateProvider, LifecycleOwner owner, boolean onlyLoggedIn, Function2 onChanged, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeLoginState");
            }
            if ((mask & 1) != 0) {
                onlyLoggedIn = false;
            }
            // The resolved value goes to the instance's own observeLoginState, not to the fallback
            // below.
            loginStateProvider.observeLoginState(owner, onlyLoggedIn, onChanged);
        }

        /**
         * Bit 1 of mask defaults forceRefresh to false. A non-null obj throws as above.
         */
        public static FullUserInfoBean getCurrentUserInfo$default(LoginStateProvider loginStateProvider, boolean forceRefresh, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentUserInfo");
            }
            if ((mask & 1) != 0) {
                forceRefresh = false;
            }
            // When forceRefresh is omitted, the instance's implementation receives false.
            return loginStateProvider.getCurrentUserInfo(forceRefresh);
        }

        /**
         * This fallback checks both arguments for null and registers nothing, so its callers get
         * null instead of a launcher.
         */
        @Nullable
        public static ActivityResultLauncher<FullUserInfoBean> registerUserInfoLauncher(@NotNull LoginStateProvider loginStateProvider, @NotNull Fragment fragment, @NotNull Function1<? super FullUserInfoBean, Unit> result) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(result, "result");
            return null;
        }

        /**
         * The fallbacks for isVip, isLoggingIn and isGuest all report false.
         */
        public static boolean isVip(@NotNull LoginStateProvider loginStateProvider) {
            return false;
        }

        public static boolean isLoggingIn(@NotNull LoginStateProvider loginStateProvider) {
            return false;
        }

        public static boolean isGuest(@NotNull LoginStateProvider loginStateProvider) {
            return false;
        }

        /**
         * The user lookup fallbacks getCurrentUserInfo, getToken and getUserId return null
         * whatever forceRefresh is, and getLoginType returns 0.
         */
        @Nullable
        public static FullUserInfoBean getCurrentUserInfo(@NotNull LoginStateProvider loginStateProvider, boolean forceRefresh) {
            return null;
        }

        @Nullable
        public static String getToken(@NotNull LoginStateProvider loginStateProvider) {
            return null;
        }

        @Nullable
        public static String getUserId(@NotNull LoginStateProvider loginStateProvider) {
            return null;
        }

        public static int getLoginType(@NotNull LoginStateProvider loginStateProvider) {
            return 0;
        }

        /**
         * Checks owner and onChanged for null and then returns, so this fallback never calls
         * onChanged.
         */
        public static void observeLoginState(@NotNull LoginStateProvider loginStateProvider, @NotNull LifecycleOwner owner, boolean onlyLoggedIn, @NotNull Function2<? super Boolean, ? super Boolean, Unit> onChanged) {
            Intrinsics.checkNotNullParameter(owner, "$receiver");
            Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        }

        /**
         * Performs only a null check; the user is not stored.
         */
        public static void setCurrentUser(@NotNull LoginStateProvider loginStateProvider, @NotNull UserBean userBean) {
            Intrinsics.checkNotNullParameter(userBean, "userBean");
        }
    }
}
