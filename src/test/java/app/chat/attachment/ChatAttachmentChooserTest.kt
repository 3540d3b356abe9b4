package app.chat.attachment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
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
import privacy.PrivacyController
import java.io.File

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
    fun tearDown() = LoginGateTest.settleLoggedOut()

    @Test
    fun aPickedPhotoIsListedUploadedAndSentWithTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        // Attaching is for a signed-in user.
        LoginGateTest.smsLogin("13800001234")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        d.tap("attachButton")
        d.pass(100)
        val chooser = d.screen()
        assertTrue(chooser, chooser.indexOf("\"Photos\"") in 0 until chooser.indexOf("\"Camera\"") && chooser.indexOf("\"Camera\"") < chooser.indexOf("\"Files\""))

        d.tap("Photos")
        val shadow = Shadows.shadowOf(fragment.requireActivity())
        val picker = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        val png = File(app.cacheDir, "cat.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = FileProvider.getUriForFile(app, "com.pelneren.yingshi.fileprovider", png)
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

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
}
