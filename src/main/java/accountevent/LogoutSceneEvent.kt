package accountevent

/**
 * Posted on the EventBus when a screen that follows a logout is shown; the account task then syncs
 * the account state again.
 */
class LogoutSceneEvent
