package session

/**
 * Marks a call that needs a signed-in session (the current user's token): it reads or changes the
 * logged-in user's own data.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class SessionStatus
