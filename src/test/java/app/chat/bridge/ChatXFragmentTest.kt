package app.chat.bridge

import android.content.Intent
import android.os.Looper
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.chat2.ChatXViewModel
import app.chat2.MessageStatus
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * The chat page: ChatActivity shows ChatXFragment with the chat web page; typing enables sending,
 * sending hands the text to the page and waits for the reply, and the page's reports (the bridge
 * calls it makes, made here as the page would make them) move the page through streaming and back.
 */
@RunWith(RobolectricTestRunner::class)
class ChatXFragmentTest {

    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    private lateinit var controller: org.robolectric.android.controller.ActivityController<ChatActivity>

    private fun open(chatId: String = ""): ChatXFragment {
        val params = ChatParams(chatId = chatId, eventParams = ChatListEventParams(fromPage = "test"))
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("INIT_CHAT_PARAMS", params)
        controller = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ChatXFragment>().single()
    }

    /** The page calls a native method, as its script does through the bridge. */
    private fun pageCalls(fragment: ChatXFragment, method: String, params: String) {
        fragment.bridgeManager!!.handleCallNative("""{"methodName":"$method","callbackId":"","params":$params}""")
        idle()
    }

    @Test
    fun sendingStreamsTheReplyAndEndsIdle() {
        val fragment = open()
        val vm = fragment.viewModel
        val b = fragment.binding
        // The stop button's state is derived only while someone watches it (the input bar does).
        vm.showStopButton.observeForever { }
        assertFalse(b.sendButton.isEnabled)

        b.inputEditText.setText("hello there")
        idle()
        assertEquals("hello there", vm.inputText.value)
        assertTrue(b.sendButton.isEnabled)

        b.sendButton.performClick()
        idle()
        // The text went to the page; until the page answers, the reply can't be stopped yet.
        assertEquals(MessageStatus.StopGenDisable, vm.chatTypeLiveData.value)
        assertEquals("", vm.inputText.value)
        assertTrue(vm.showStopButton.value == true)

        // The page posted the message: a new chat got its id and the reply streams in.
        pageCalls(fragment, "onSendSuccess", """{"chatId":"700000001"}""")
        assertEquals(MessageStatus.StopGen, vm.chatTypeLiveData.value)
        assertEquals("700000001", vm.getChatIdValue())
        assertFalse(vm.isSending)

        // The reply is complete: the send button goes back to idle.
        pageCalls(fragment, "setSendButtonState", """{"state":0}""")
        assertEquals(MessageStatus.Normal, vm.chatTypeLiveData.value)
        assertFalse(vm.showStopButton.value == true)
    }

    @Test
    fun leavingThePageTellsItToStopTheReply() {
        val fragment = open()
        val web = fragment.binding.webView.container.getWebView() as android.webkit.WebView
        fragment.binding.inputEditText.setText("long answer please")
        idle()
        fragment.sendInput()
        controller.pause().stop()
        val told = Shadows.shadowOf(web).lastEvaluatedJavascript
        assertTrue(told, told.contains("\"methodName\":\"stopGenerating\""))
    }

    @Test
    fun aFailedSendFreesTheInputAndEditingFillsIt() {
        val fragment = open()
        val vm = fragment.viewModel
        vm.inputText.value = "question"
        fragment.sendInput()
        idle()
        pageCalls(fragment, "onSendError", """{"type":"network","chatId":0}""")
        assertEquals(MessageStatus.Normal, vm.chatTypeLiveData.value)

        // Editing a sent message puts it back into the input bar; cancelling clears it.
        pageCalls(fragment, "editUserMsg", """{"originMsg":{"msgContent":"first question"}}""")
        assertTrue(vm.isEditing.value == true)
        assertEquals("first question", fragment.binding.inputEditText.text.toString())
        pageCalls(fragment, "cancelEditUserMsg", "{}")
        assertFalse(vm.isEditing.value == true)
        assertEquals("", vm.inputText.value)
    }

    @Test
    fun sendingNeedsTextTheNetworkAndAnOpenSendState() {
        val vm = ChatXViewModel(ChatParams(eventParams = ChatListEventParams(fromPage = "test")))
        val seen = mutableListOf<Boolean?>()
        vm.canSend.observeForever { seen.add(it) }
        vm.inputText.value = "   "
        assertFalse(vm.canSend.value == true)
        vm.inputText.value = "hi"
        vm.isConnected.value = true
        assertTrue(vm.canSend.value == true)
        // State 3 blocks sending, and so does a lost connection or an upload in progress.
        vm.sendState.value = 3
        assertFalse(vm.canSend.value == true)
        vm.sendState.value = 0
        vm.isUploading.value = true
        assertFalse(vm.canSend.value == true)
        vm.isUploading.value = false
        vm.isConnected.value = false
        assertFalse(vm.canSend.value == true)
    }

    @Test
    fun newParamsResetThePage() {
        val fragment = open("700000005")
        val vm = fragment.viewModel
        assertEquals("700000005", vm.getChatIdValue())
        vm.inputText.value = "draft"
        vm.chatTypeLiveData.value = MessageStatus.StopGen
        fragment.updateChatParams(ChatParams(chatId = "700000006", eventParams = ChatListEventParams(fromPage = "test")))
        idle()
        assertEquals("700000006", vm.getChatIdValue())
        assertEquals("", vm.inputText.value)
        assertEquals(MessageStatus.Normal, vm.chatTypeLiveData.value)
        assertEquals(0, vm.sendState.value)
    }
}
