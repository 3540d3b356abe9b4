/*
 * Exposes an account's user id and its sign-in state, one of four AuthState values.
 */
package auth;

public interface AuthAccount {

    String getUserId();

    AuthState getState();

    public static enum AuthState {
        SIGNED_IN,

        /**
         * 登录凭证更新完成
         */
        TOKEN_UPDATED,

        /**
         * 登录凭证失效
         */
        TOKEN_INVALID,

        SIGNED_OUT
    }
}
