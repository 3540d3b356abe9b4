package app.chat.attachment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.chat.UploadStatus
import app.chat.bridge.ChatXFragment
import com.pelneren.yingshi.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import privacy.PrivacyController
import java.io.File
import java.time.Duration

/**
 * Attachments from the app's start: the chat page's attach button opens the chooser with the
 * entries ChatApi's attachment rules allow (photos, the camera after them, files); a photo picked
 * in the system picker is listed above the input, uploaded, and goes with the next message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentChooserTest {

    private fun webOf(root: View): WebView? {
        if (root is WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) webOf(root.getChildAt(i))?.let { return it }
        return null
    }

    @After
    fun tearDown() {
        // The single-click guard of the last tap lifts after 500 ms (a global of the app).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        com.pelneren.yingshi.common.util.isClickEnabled = true
        LoginGateTest.settleLoggedOut()
    }

    /** From the start, signed in: the chooser opened with the attach button, its photo entry tapped. */
    private fun openPhotoPicker(d: AppHost.Driver): Pair<ChatXFragment, ShadowActivity.IntentForResult> {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        // Attaching is for a signed-in user.
        LoginGateTest.smsLogin("13800001234")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        d.tap("attachButton")
        d.pass(100)
        val chooser = d.screen()
        assertTrue(chooser, chooser.indexOf("\"Photos\"") in 0 until chooser.indexOf("\"Camera\"") && chooser.indexOf("\"Camera\"") < chooser.indexOf("\"Files\""))
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        d.tap("Photos")
        // Earlier starts of the app may have left their own requests in the queue.
        val shadow = Shadows.shadowOf(fragment.requireActivity())
        var picker = shadow.nextStartedActivityForResult
        while (picker != null && picker.intent.action != Intent.ACTION_GET_CONTENT) picker = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker!!.intent.action)
        assertEquals("image/*", picker.intent.type)
        return fragment to picker
    }

    /** The picker's answer: [file] through the app's FileProvider, as a content URI. */
    private fun answer(fragment: ChatXFragment, picker: ShadowActivity.IntentForResult, file: File) {
        // FileProvider keeps each authority's roots for the process; every test has its own data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val uri = FileProvider.getUriForFile(fragment.requireContext(), "com.pelneren.yingshi.fileprovider", file)
        Shadows.shadowOf(fragment.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPickedPhotoIsListedUploadedAndSentWithTheMessage() {
        val d = AppHost.Driver.launch()
        val (fragment, picker) = openPhotoPicker(d)
        val png = File(fragment.requireContext().cacheDir, "cat.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        answer(fragment, picker, png)

        val listed = fragment.viewModel.attachments
        for (i in 0 until 200) {
            if (listed.value?.singleOrNull()?.uploadState?.value == UploadStatus.State.UPLOAD_SUCCESS) break
            Thread.sleep(20)
            d.pass(20)
        }
        val item = listed.value!!.single()
        assertEquals(UploadStatus.State.UPLOAD_SUCCESS, item.uploadState.value)
        assertTrue(item.attachment.getTitle().isNotEmpty())
        assertTrue(d.screen(), d.screen().contains("#previewRv"))

        d.type("inputEditText", "what is in this picture?")
        d.tap("sendButton")
        val sent = Shadows.shadowOf(webOf(fragment.binding.webView)!!).lastEvaluatedJavascript
        assertTrue(sent, sent.contains("sendMessage") && sent.contains(item.attachment.getTitle()))
        assertTrue(listed.value!!.isEmpty())
    }

    /** The chooser's agent-team switch goes with the next message as the page's enable_team. */
    @Test
    fun theAgentTeamSwitchGoesWithTheNextMessage() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        // One tap, then two: the switch ends the other way round the second time.
        val seen = mutableSetOf<Boolean>()
        for (taps in 1..2) {
            com.pelneren.yingshi.common.util.isClickEnabled = true
            d.tap("attachButton")
            repeat(taps) { d.tap("cameraSwitch") }
            val on = (d.find("cameraSwitch") as CompoundButton).isChecked.also { seen += it }
            d.back()
            d.type("inputEditText", "plan a trip")
            d.tap("sendButton")
            val sent = Shadows.shadowOf(webOf(fragment.binding.webView)!!).lastEvaluatedJavascript
            assertTrue(sent, sent.contains("\"methodName\":\"sendMessage\"") && sent.contains("\"enable_team\":$on"))
            // The reply is over: the action button sends again.
            d.bridge("setSendButtonState", """{"state":0}""")
        }
        assertEquals(setOf(true, false), seen)
    }

    /** ChatApi's rule takes png, jpeg, jpg and webp pictures: a GIF is refused and nothing is listed. */
    @Test
    fun aPictureOfATypeTheRulesLeaveOutIsRefused() {
        val d = AppHost.Driver.launch()
        val (fragment, picker) = openPhotoPicker(d)
        val gif = File(fragment.requireContext().cacheDir, "wave.gif")
        gif.writeBytes(android.util.Base64.decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7", 0))
        answer(fragment, picker, gif)
        val refused = "This format is not supported, please choose another file"
        // An earlier toast (the sign-in's) may be the latest until the refusal's comes.
        for (i in 0 until 300) {
            if (ShadowToast.getTextOfLatestToast() == refused) break
            Thread.sleep(20)
            d.pass(20)
        }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.viewModel.attachments.value!!.isEmpty())
    }
}
