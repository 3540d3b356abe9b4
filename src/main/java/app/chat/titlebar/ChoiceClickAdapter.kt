/*
 * Adapts TitleBarModelSelectBottomSheet.onChoiceClick into a function value, so a model item click
 * in the sheet is passed to its owner.
 */
package app.chat.titlebar

class ChoiceClickAdapter(private val owner: TitleBarModelSelectBottomSheet) : Function1<TitleBarModelSheetItemBinder.Item, Unit> {
    fun invokeChoiceClick(p0: TitleBarModelSheetItemBinder.Item) {
        owner.onChoiceClick(p0)
    }

    override fun invoke(p0: TitleBarModelSheetItemBinder.Item) {
        invokeChoiceClick(p0)
    }
}
