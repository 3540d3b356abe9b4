package app.session

/**
 * How a logout came about. The one definition of the logout source: every caller that imports
 * LogoutFrom points here.
 */
enum class LogoutFrom {
    /** The user tapped log out. */
    Manual,

    /** The account was deleted. */
    LogOff,

    /** The server refused the token. */
    TokenExpired,
}
