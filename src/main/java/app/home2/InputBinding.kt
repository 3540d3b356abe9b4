package app.home2

import app.chat.event.ChatParams
import app.home3.HomeFragment

/**
 * The home screen's chat navigation, implemented by [HomeChatNav]: it embeds the chat container in
 * the home content area and forwards chat changes, back presses and swipes to it.
 */
interface InputBinding {
    fun registerNav(fragment: HomeFragment)

    fun onFirstShow()

    fun openChat(fragment: HomeFragment, chatParams: ChatParams)

    /** True when the chat container consumed the page-back params. */
    fun onPageBack(chatParams: ChatParams): Boolean

    fun onSwipe(startY: Float, diffY: Float, isUp: Boolean): Boolean
}
