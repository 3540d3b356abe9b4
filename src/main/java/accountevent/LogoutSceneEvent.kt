package accountevent

/**
 * Posted on the EventBus when a logout has finished (AccountManager.logout); the account task then
 * syncs the account state again.
 */
class LogoutSceneEvent
