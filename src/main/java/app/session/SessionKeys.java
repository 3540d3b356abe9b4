/*
 * Names the string keys for stored session values. The interface constants copy those of the
 * nested Keys holder, so both spellings yield the same strings.
 */
package app.session;

import androidx.annotation.NonNull;

public interface SessionKeys {

    @NonNull String ACCOUNT_REPO_KEY = Keys.ACCOUNT_REPO_KEY;

    @NonNull String USER_INFO_KEY = Keys.USER_INFO_KEY;

    @NonNull String IS_LOGIN_KEY = Keys.IS_LOGIN_KEY;

    @NonNull String GRANT_PERMISSION_KEY = Keys.GRANT_PERMISSION_KEY;

    @NonNull String IS_ANONYMOUS_KEY = Keys.IS_ANONYMOUS_KEY;

    /**
     * The single Keys instance, reachable through the interface as KEYS.
     */
    @NonNull Keys KEYS = app.session.SessionKeys.Keys.INSTANCE;

    /**
     * Holds only constants plus one shared instance; nothing else is stored.
     */
    final class Keys {
        public static final Keys INSTANCE = new Keys();

        @NonNull
        public static final String ACCOUNT_REPO_KEY = "account_repo";

        @NonNull
        public static final String USER_INFO_KEY = "user_info$$";

        @NonNull
        public static final String IS_LOGIN_KEY = "is_login";

        @NonNull
        public static final String GRANT_PERMISSION_KEY = "grant_user_permission_key";

        @NonNull
        public static final String IS_ANONYMOUS_KEY = "is_anonymous";
    }
}
