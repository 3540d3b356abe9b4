package app.chat.bridge

import android.app.DownloadManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.chat.titlebar.ModelSelectPopup
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest
import chat.repository.ChatRepository
import com.pelneren.yingshi.business.chat.impl.ui.preview.ChatImagePreviewActivity
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity
import com.pelneren.yingshi.entrance.ShareEntranceActivity
import com.pelneren.yingshi.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The chat page's parts that nothing joined, from the app's start: the page's preview, download
 * and send calls are answered; the title's model selector opens the model popup and a pick becomes
 * the chat's model; a share from another app waits in the input bar with its image.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, with its own stand-in: the login and uploads this test makes reach this sandbox's routes.
@Config(instrumentedPackages = ["app.chat.bridge.isolated"])
class ChatPageJoinsTest {

    private val savedModel = ChatRepository.userChooseModel
    private val savedBaseUrl: String? = System.getProperty(AppHost.Driver.BASE_URL)

    @After
    fun restore() {
        ChatRepository.userChooseModel = savedModel
        ModelSelectPopup.INSTANCE.dismissCurrent()
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        com.pelneren.yingshi.common.util.isClickEnabled = true
        LoginGateTest.settleLoggedOut()
        if (savedBaseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL) else System.setProperty(AppHost.Driver.BASE_URL, savedBaseUrl)
    }

    private fun startAtHome(): AppHost.Driver {
        // This class's stand-in, started on its first test, whatever an earlier test left set: the
        // login and uploads this test makes are that stand-in's.
        if (ownServer == null) System.clearProperty(AppHost.Driver.BASE_URL) else System.setProperty(AppHost.Driver.BASE_URL, ownServer!!)
        ownServer = AppHost.Driver.server()
        app.home3.HomeDrawerTest.consentGiven()
        return AppHost.Driver.launch()
    }

    private fun page(d: AppHost.Driver): ChatXFragment = FragmentManager.findFragment(d.find("leftPanel"))

    private fun texts(v: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (v is TextView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun thePagesPreviewDownloadAndSendCallsAreAnswered() {
        val d = startAtHome()
        d.bridge("launchImagePreivew", """{"imageUrl":"${AppHost.Driver.server()}/h5/page/cat.png"}""")
        assertEquals(ChatImagePreviewActivity::class.java, d.top()!!.javaClass)
        d.back()

        val file = AppHost.Driver.server() + "/h5/page/report.pdf"
        d.bridge("downloadFiles", """{"urls":["$file"],"fileNames":["report.pdf"]}""")
        val downloads = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(file, Shadows.shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())

        // onSend names no params class: its handler gets none, and the page no error.
        val sent = d.bridge("onSend", """{"chatId":"1"}""")
        assertFalse(sent, sent.contains("statusCode\":5") || sent.contains("method not found"))
    }

    @Test
    fun aDataUrlTheChatPageDownloadsIsSavedInDownloads() {
        val d = startAtHome()
        val toasts = ShadowToast.shownToastCount()
        d.bridge("downloadFiles", """{"urls":["data:text/plain;base64,SGVsbG8gdGlkZXM="],"fileNames":["tides.txt"]}""")
        // Written on the IO threads; the toast follows on the main thread.
        for (i in 0 until 500) { if (ShadowToast.shownToastCount() > toasts) break; Thread.sleep(20); d.pass(16) }
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val saved = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE 'Download/%'", null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, c.getLong(0)) else null }.toList()
        }
        assertTrue(saved.any { uri -> resolver.openInputStream(uri)!!.use { String(it.readBytes()) } == "Hello tides" })
    }

    @Test
    fun theModelSelectorOpensThePopupAndAPickBecomesTheChatsModel() {
        // A model picked before: the chat starts with it.
        ChatRepository.userChooseModel = "p1/general-reasoner"
        val d = startAtHome()
        assertEquals("Reasoner", (d.find("modelNameView") as TextView).text.toString())
        d.tap("modelSelector")
        d.pass(100)
        val content = ModelSelectPopup.currentPopup!!.contentView
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        content.layout(0, 0, 1000, content.measuredHeight)
        // The config's models, the one kept marked, then More.
        val rows = texts(content)
        assertEquals(listOf("General", "Reasoner", "Claw Agent"), rows.map { it.text.toString() }.filter { it.isNotEmpty() }.take(3))
        val marked = rows.filter { (it.parent as ViewGroup).findViewById<View>(com.pelneren.yingshi.business.chat.impl.R.id.iconIv)?.visibility == View.VISIBLE }
        assertEquals(listOf("Reasoner"), marked.map { it.text.toString() })

        var row: View = rows.first { it.text.toString() == "General" }
        while (!row.isClickable) row = row.parent as View
        // The single-click guard lets the next tap through 500 ms after the last.
        com.pelneren.yingshi.common.util.isClickEnabled = true
        row.performClick()
        d.idle()
        val fragment = page(d)
        assertEquals("p1/general-chat", fragment.viewModel.selectedModel.value?.qualifiedId)
        assertEquals("p1/general-chat", ChatRepository.userChooseModel)
        assertEquals("General", (d.find("modelNameView") as TextView).text.toString())
        val told = Shadows.shadowOf(fragment.binding.webView.container.getWebView() as android.webkit.WebView).lastEvaluatedJavascript
        assertTrue(told, told.contains("\"methodName\":\"updateModel\"") && told.contains("general-chat"))

        // The page's own call opens it too.
        d.pass(200)
        d.bridge("showNativeModelSelectPopup", """{"sessionId":"","model":{"provider_id":"p1","model_id":"general-reasoner"}}""")
        d.pass(100)
        assertTrue(ModelSelectPopup.currentPopup?.isShowing == true)
    }

    @Test
    fun theModelPopupsMoreClosesThePopup() {
        val d = startAtHome()
        d.tap("modelSelector")
        d.pass(100)
        com.pelneren.yingshi.common.util.isClickEnabled = true
        assertTrue(d.tap("More"))
        assertFalse(d.screen(), d.screen().contains("popup:"))
    }

    @Test
    fun aShareFromAnotherAppWaitsInTheInputBarWithItsImage() {
        val d = startAtHome()
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val context = RuntimeEnvironment.getApplication()
        val png = File(context.cacheDir, "shared.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val uri = FileProvider.getUriForFile(context, "com.pelneren.yingshi.fileprovider", png)
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putExtra(Intent.EXTRA_TEXT, "what is this?")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(uri)).setClassName(context, ShareEntranceActivity::class.java.name)
        // Home takes one launch in 300 ms: the start's own launch of it has to lie behind.
        d.pass(400)
        context.startActivity(share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        d.idle()
        // Attaching is for a signed-in user: the guest is asked to sign in, and the files wait for it.
        assertFalse(d.top() is HomeActivity)
        LoginGateTest.smsLogin("13800004321")
        d.pass(100)

        val fragment = page(d)
        assertEquals("what is this?", (d.find("inputEditText") as TextView).text.toString())
        val listed = fragment.viewModel.attachments
        for (i in 0 until 200) {
            // Uploaded, and its card laid out in the list.
            if (listed.value?.singleOrNull()?.uploadState?.value == app.chat.UploadStatus.State.UPLOAD_SUCCESS && (d.find("previewRv") as ViewGroup).childCount == 1) break
            Thread.sleep(20)
            d.pass(20)
        }
        assertNotNull(listed.value?.singleOrNull())
        assertEquals(app.chat.UploadStatus.State.UPLOAD_SUCCESS, listed.value!!.single().uploadState.value)
        assertTrue(fragment.binding.sendButton.isEnabled)
        assertEquals(1, (d.find("previewRv") as ViewGroup).childCount)
        // Uploaded: its card shows no spinner.
        assertFalse(d.screen(), d.screen().contains("ProgressBar"))
    }

    companion object {
        private var ownServer: String? = null
    }
}
