/*
 * Drives a launched app to its chat fragment, finds the fragment's WebView, and calls that
 * WebView's chrome client onShowFileChooser directly with a fixed Params and a callback that
 * records every answer. It then takes the picker request the activity started from Robolectric's
 * activity shadow and feeds back a result, either a picked Uri or a cancel. After idling the main
 * looper, it checks what reached the callback. Both tests must pass the privacy gate first so that
 * the chat panel exists, and both end by checking that the delegate has cleared its stored
 * callback after answering.
 */
package app.chat.container

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import app.chat.bridge.ChatXFragment
import com.pelneren.yingshi.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import privacy.PrivacyController

/**
 * A file input in the chat page, from the app's start: the page asks for a file (the WebView's file
 * chooser, with the input's accept types), the system picker opens for those types, and the file
 * picked there goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class FileChooserDelegateTest {

    /**
     * Depth-first search of the view tree. It returns the root itself if that is a WebView, else
     * the first WebView found among its descendants, else null.
     */
    private fun webOf(root: View): WebView? {
        if (root is WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) webOf(root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * File-chooser parameters for single-file open mode, with no capture, title or file name hint,
     * so the accept types are the only input the tests vary. createIntent gives a bare GET_CONTENT
     * intent.
     */
    private class Params(private val types: Array<String>) : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = types
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun theFilePickedForThePagesInputGoesBackToThePage() {
        val d = AppHost.Driver.launch()
        // The privacy dialog appears only while consent is not yet stored, and confirming it lets
        // the chat fragment come up.
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        val web = webOf(fragment.binding.webView)!!
        val picked = mutableListOf<Array<Uri>?>()
        // A true result means the chrome client has taken charge of the callback and will answer
        // it later.
        val answered = Shadows.shadowOf(web).webChromeClient!!
            .onShowFileChooser(web, ValueCallback { picked.add(it) }, Params(arrayOf("application/pdf", ".docx")))
        assertTrue(answered)

        val shadow = Shadows.shadowOf(fragment.requireActivity())
        // This takes the request the delegate launched off the shadow's queue, so a second read
        // would not see it again.
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The accept types are joined with commas into one intent type, so "application/pdf" and
        // ".docx" become "application/pdf,.docx".
        assertEquals("application/pdf,.docx", request.intent.type)
        val file = Uri.parse("content://files/report.pdf")
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        // The answer can reach the callback through a task posted to the main looper, so the
        // looper is run to idle before picked is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle()

        // single() also proves the callback was invoked exactly once.
        assertEquals(listOf(file), picked.single()!!.toList())
        assertNull(fragment.fileChooserDelegate.filePathCallback)
    }

    @Test
    fun aCancelledPickerAnswersThePageWithNothing() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val fragment = FragmentManager.findFragment<ChatXFragment>(d.find("leftPanel"))
        val web = webOf(fragment.binding.webView)!!
        val picked = mutableListOf<Array<Uri>?>()
        Shadows.shadowOf(web).webChromeClient!!
            .onShowFileChooser(web, ValueCallback { picked.add(it) }, Params(arrayOf("image/*")))

        // The user backs out of the system picker without choosing a file.
        val shadow = Shadows.shadowOf(fragment.requireActivity())
        // A cancel carries no data intent, so there is no Uri to pass on.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        Shadows.shadowOf(Looper.getMainLooper()).idle()

        // The page hears "nothing picked", so its file input can ask again.
        assertEquals(1, picked.size)
        assertNull(picked.single())
        assertNull(fragment.fileChooserDelegate.filePathCallback)
    }
}
