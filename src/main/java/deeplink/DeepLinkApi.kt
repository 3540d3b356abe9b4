package deeplink

/** The link the app was opened with, as the start's analytics setup asks for it. */
interface DeepLinkApi {
    /** The link (a route) the app was entered through, or null when it was opened plainly. */
    fun getLaunchedLink(): String?
}
