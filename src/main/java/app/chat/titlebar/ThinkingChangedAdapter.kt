/*
 * Forwards the new Boolean state of the thinking toggle to
 * TitleBarModelSelectBottomSheet.onThinkingChanged as a function value.
 */
package app.chat.titlebar

class ThinkingChangedAdapter(private val owner: TitleBarModelSelectBottomSheet) : Function1<Boolean, Unit> {
    fun invokeThinkingChanged(p0: Boolean) {
        owner.onThinkingChanged(p0)
    }

    override fun invoke(p0: Boolean) {
        invokeThinkingChanged(p0)
    }
}
