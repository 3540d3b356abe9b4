package app.chat.listener;

import Li.l_2;
import Tf.L_2;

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
    void onLogin(@l_2 LoginFrom loginFrom, @l_2 UserBean user);

    /**
     * 监听用户重复登录事件
     * @param loginFrom 用户登录方式
     * @param user 登录用户
     */
    void onRelogin(@l_2 LoginFrom loginFrom, @l_2 UserBean user);

    /**
     * 监听用户登出事件
     * @param logoutFrom 用户登出方式
     * @param user 登出用户
     */
    void onLogout(@l_2 LogoutFrom logoutFrom, @l_2 UserBean user);

    /**
     * 默认实现
     */
    final class DefaultImpls {

        /**
         * 监听用户登录事件
         * @param loginFrom 用户登录方式
         * @param user 登录用户
         */
        public static void onLogin(@l_2 ChatLoginListener listener, @l_2 LoginFrom loginFrom, @l_2 UserBean user) {
            // These static bodies only run the parameter checks and otherwise do nothing. The
            // listener argument is never used or checked, so an implementer can delegate here to
            // get a no-op handler.
            L_2.p(loginFrom, "loginFrom");
            L_2.p(user, "user");
        }

        /**
         * 监听用户登出事件
         * @param logoutFrom 用户登出方式
         * @param user 登出用户
         */
        public static void onLogout(@l_2 ChatLoginListener listener, @l_2 LogoutFrom logoutFrom, @l_2 UserBean user) {
            L_2.p(logoutFrom, "logoutFrom");
            L_2.p(user, "user");
        }

        /**
         * 监听用户重复登录事件
         * @param loginFrom 用户登录方式
         * @param user 登录用户
         */
        public static void onRelogin(@l_2 ChatLoginListener listener, @l_2 LoginFrom loginFrom, @l_2 UserBean user) {
            L_2.p(loginFrom, "loginFrom");
            L_2.p(user, "user");
        }
    }
}
