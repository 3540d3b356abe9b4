/*
 * Checks that the float assistant's start helper builds an intent carrying the chat's list params,
 * that the activity built from that intent shows a chat container with a chat page, and that a
 * later intent for another chat updates that same container. The container reference is taken once
 * and reused after the new intent, so the test depends on the activity updating the existing
 * container rather than adding a new one. Each step that posts work is followed by idle() before
 * anything is asserted.
 */
package com.pelneren.yingshi.business.chat.impl.ui.floatassistant

import android.content.Intent
import android.os.Looper
import app.chat.bridge.ChatXFragment
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.keyboard.EventParamsKt
import chatui.ChatContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The float assistant window: started with a chat's params it shows the chat container with that
 * chat's page in its card; a new start for another chat switches the container to it; back only
 * hides the window (it is not finished).
 */
@RunWith(RobolectricTestRunner::class)
class ChatFloatAssistantActivityTest {

    /**
     * Runs every task queued on the main looper, so posted fragment and parameter work has landed
     * before the next assertion.
     */
    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fromPage given here is read back from the started intent's extra.
     */
    private fun params(chatId: String) = ChatParams(chatId = chatId, eventParams = ChatListEventParams(fromPage = "float_ball_page"))

    @Test
    fun theWindowShowsTheChatAndANewStartSwitchesIt() {
        val app = RuntimeEnvironment.getApplication()
        // An empty chat id is passed through unchanged and shows up later as the container's
        // chatId.
        ChatFloatAssistantActivity.start(app, params(""))
        // The application's shadow records the intent instead of launching anything, and
        // nextStartedActivity takes it off that record.
        val intent = Shadows.shadowOf(app).nextStartedActivity
        assertEquals(ChatFloatAssistantActivity::class.java.name, intent.component!!.className)
        // The start comes from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("float_ball_page",
            intent.getParcelableExtra<ChatListEventParams>(EventParamsKt.EVENT_PARAMS_KEY)!!.fromPage)

        val controller = Robolectric.buildActivity(ChatFloatAssistantActivity::class.java, intent).setup()
        idle()
        val activity = controller.get()
        // The container sits in the current fragment's child manager under its tag; the cast fails
        // if another fragment holds that tag.
        val container = activity.currentFragment!!.childFragmentManager
            .findFragmentByTag(ChatContainerFragment.TAG) as ChatContainerFragment
        assertTrue(container.chatPage is ChatXFragment)
        assertEquals("", container.chatParams!!.chatId)

        // Uses the same extra key that the chat activity reads its params from.
        val another = Intent(app, ChatFloatAssistantActivity::class.java).putExtra("INIT_CHAT_PARAMS", params("700000042"))
        controller.newIntent(another)
        idle()
        assertEquals("700000042", container.chatParams!!.chatId)
        assertNotNull(container.chatPage)

        // Back must leave the activity running, so isFinishing stays false.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
    }
}
