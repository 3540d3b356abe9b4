/*
 * Wraps TitleBarModelSelectBottomSheet.onActionClick as a one-argument function, so each action
 * item click in the sheet reaches its owner.
 */
package app.chat.titlebar

class ActionClickAdapter(private val owner: TitleBarModelSelectBottomSheet) : Function1<TitleBarModelSheetActionBinder.Item, Unit> {
    fun invokeActionClick(p0: TitleBarModelSheetActionBinder.Item) {
        owner.onActionClick(p0)
    }

    override fun invoke(p0: TitleBarModelSheetActionBinder.Item) {
        invokeActionClick(p0)
    }
}
