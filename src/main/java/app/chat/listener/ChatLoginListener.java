package app.chat.listener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UserBean;
import app.session.LoginFrom;
import app.session.LogoutFrom;

/**
 * Callback for login, repeated login and logout events. Each method gets how the change happened
 * and the affected user.
 */
public interface ChatLoginListener {

    /**
     * 监听用户登录事件
     * @param loginFrom 用户登录方式
     * @param user 登录用户
     */
    void onLogin(@NotNull LoginFrom loginFrom, @NotNull UserBean user);

    /**
     * 监听用户重复登录事件
     * @param loginFrom 用户登录方式
     * @param user 登录用户
     */
    void onRelogin(@NotNull LoginFrom loginFrom, @NotNull UserBean user);

    /**
     * 监听用户登出事件
     * @param logoutFrom 用户登出方式
     * @param user 登出用户
     */
    void onLogout(@NotNull LogoutFrom logoutFrom, @NotNull UserBean user);

    /**
     * 默认实现
     */
    final class DefaultImpls {

        /**
         * 监听用户登录事件
         * @param loginFrom 用户登录方式
         * @param user 登录用户
         */
        public static void onLogin(@NotNull ChatLoginListener listener, @NotNull LoginFrom loginFrom, @NotNull UserBean user) {
            // These static bodies only run the parameter checks and otherwise do nothing. The
            // listener argument is never used or checked, so an implementer can delegate here to
            // get a no-op handler.
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }

        /**
         * 监听用户登出事件
         * @param logoutFrom 用户登出方式
         * @param user 登出用户
         */
        public static void onLogout(@NotNull ChatLoginListener listener, @NotNull LogoutFrom logoutFrom, @NotNull UserBean user) {
            Intrinsics.checkNotNullParameter(logoutFrom, "logoutFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }

        /**
         * 监听用户重复登录事件
         * @param loginFrom 用户登录方式
         * @param user 登录用户
         */
        public static void onRelogin(@NotNull ChatLoginListener listener, @NotNull LoginFrom loginFrom, @NotNull UserBean user) {
            Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
            Intrinsics.checkNotNullParameter(user, "user");
        }
    }
}
