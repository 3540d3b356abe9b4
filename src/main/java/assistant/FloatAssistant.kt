package assistant

/**
 * The float assistant window (ChatFloatAssistantActivity) as the floating ball sees it: whether
 * its chat is hidden (the window sent to the back) or shown.
 */
interface FloatAssistant {
    fun isHidden(): Boolean

    fun setHidden(hidden: Boolean)
}

/** Keeps the hidden flag for a float assistant window; a new window is shown. */
class FloatAssistantDelegate : FloatAssistant {
    private var hidden = false

    override fun isHidden(): Boolean = hidden

    override fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }
}
