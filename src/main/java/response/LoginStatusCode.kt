package response

/**
 * Status codes of a login answer that the login screens handle by themselves rather than as a
 * plain failure.
 */
enum class LoginStatusCode(val code: Int) {
    /** Not logged in, or the login expired: the caller sends the user to log in (no error toast). */
    NEED_LOGIN(1001),

    /** A WeChat login whose WeChat account has no phone number yet: go on to bind one. */
    NEED_BIND_PHONE(1200),

    /** The account is restricted: offer the ban appeal. */
    SHOW_APPEAL_DIALOG(1201),
}
