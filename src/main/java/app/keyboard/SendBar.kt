package app.keyboard

/**
 * The input bar's panel below the text field (the attachment chooser's panel takes its height).
 * [panelHeight] is the keyboard height in px last measured; -1 until one is known, and then
 * panels keep the height they have.
 */
object SendBar {
    var panelHeight: Int = -1

    fun getDefaultPanelHeight(): Int = panelHeight
}
