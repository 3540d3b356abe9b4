package app.chat.rc

import android.os.Looper
import android.view.View
import app.chat.bridge.ChatXFragment
import app.chat.model.RemoteControlClickEvent
import app.remote.control.RemoteControlRepository
import binding.RcBindingManager
import com.pelneren.yingshi.host.AppHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyController

/**
 * The remote task composer from the app's start: with a desktop bound, the remote panel's "new
 * task" opens a remote chat whose composer picks the workspace (its git branches load), the
 * permission mode (PUT {rc}/config) and the desktop's model (POST {rc}/models/select).
 */
@RunWith(RobolectricTestRunner::class)
class RcComposerTest {
    @Before
    fun setUp() = RcBindingManager.resetBinding()

    @After
    fun tearDown() = RcBindingManager.resetBinding()

    companion object {
        private val http = OkHttpClient()
        private val base get() = AppHost.Driver.server().trimEnd('/') + RemoteControlRepository.API_BASE_PATH

        /** A call to the stand-in's remote-control paths as the desktop (or the phone) of the binding. */
        fun call(method: String, path: String, json: String?, id: Long): String {
            val body = json?.toRequestBody("application/json".toMediaType())
            val req = Request.Builder().url(base + path).header("X-Binding-Id", id.toString()).method(method, body).build()
            return http.newCall(req).execute().use { it.body!!.string() }
        }

        fun waitFor(d: AppHost.Driver, what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                d.pass(50)
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("timed out: $what\n" + d.screen())
        }

        /** A desktop named Desk takes a pairing code and the app binds with it; gives the binding's id. */
        fun pairDesktop(): Long {
            val code = Regex("\"pairing_code\":\"(\\d{4})\"").find(call("POST", "/pairing/code", "{\"display_name\":\"Desk\"}", 0))!!.groupValues[1]
            assertTrue(runBlocking { RcBindingManager.bindWithPairingCode(code) }.isSuccess)
            return RcBindingManager.getBindingId()
        }
    }

    /** The remote panel's "new task": the remote chat whose composer it opens. */
    private fun openComposer(d: AppHost.Driver): ChatXFragment {
        EventBus.getDefault().post(RemoteControlClickEvent("sidebar"))
        waitFor(d, "new task button") { runCatching { d.find("newTaskFab").visibility == View.VISIBLE }.getOrDefault(false) }
        d.tap("newTaskFab")
        waitFor(d, "composer") { runCatching { d.find("rcWorkspaceView").isShown }.getOrDefault(false) }
        return (d.top() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ChatXFragment>().single()
    }

    @Test
    fun newTaskComposerPicksWorkspacePermissionModeAndModel() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        // The desktop agent pairs, has a session in /w/app (a git repository) and reports its models.
        val id = pairDesktop()
        call("POST", "/desktop/session", "{\"title\":\"fix the build\",\"workspace\":\"/w/app\"}", id)
        call("POST", "/desktop/git", "{\"workspace\":\"/w/app\",\"current\":\"main\",\"local\":[\"main\",\"dev\"],\"remote\":[\"origin/release\"]}", id)
        call("POST", "/desktop/models", "{\"models\":[{\"provider_id\":\"acme\",\"model_id\":\"coder-1\",\"display_name\":\"Coder One\"}]}", id)

        val chat = openComposer(d)

        // Workspace: the desktop's workspaces in a sheet; picking one loads its branches.
        waitFor(d, "workspaces") { chat.viewModel.items2.value.orEmpty().isNotEmpty() }
        d.tap("rcWorkspaceView")
        d.tap("app")
        waitFor(d, "git state") { chat.viewModel.gitBranchResp.value != null }
        assertEquals("/w/app", chat.viewModel.projectDetail.value?.workspaceDir)
        assertEquals("main", chat.viewModel.selectedBranch.value)
        assertEquals(listOf("main", "dev", "origin/release"), chat.viewModel.gitBranchResp.value!!.allBranches)

        // Branch: in the current directory the picked branch is checked out on the desktop.
        d.tap("rcBranchView")
        d.tap("dev")
        waitFor(d, "checkout") { call("GET", "/file/git/branch-picker?workspace=/w/app", null, id).contains("\"current\":\"dev\"") }
        waitFor(d, "branch shown") { chat.viewModel.gitBranchResp.value?.current == "dev" && chat.viewModel.selectedBranch.value == "dev" }

        // Permission mode: the desktop's modes in a popup; the one picked is set on the desktop.
        waitFor(d, "permission modes") { chat.viewModel.rcInput.items.value.orEmpty().size == 4 }
        d.tap("rcPermissionView")
        val list = app.chat.permission.PermissionPopup.popupWindow!!.contentView
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelneren.yingshi.business.chat.impl.R.id.permissionRv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The rows are the desktop's modes in its order; the third is "plan".
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor(d, "permission mode set") { call("GET", "/config", null, id).contains("\"permissionMode\":\"plan\"") }
        waitFor(d, "permission shown") { d.find("rcPermissionView").let { (it as android.widget.TextView).text == "Plan only" } }

        // The page's composer mode goes to the desktop; one it refuses falls back to the mode before.
        waitFor(d, "config read back") { chat.viewModel.rcConfigState.value?.permissionMode == "plan" }
        d.bridge("applySessionComposerMode", "{\"mode\":\"yolo\"}")
        waitFor(d, "mode refused") { chat.statusModes[""] == "plan" }

        // Model: the desktop's models in a sheet; the one picked is selected on the desktop.
        d.tap("rcModelView")
        waitFor(d, "model sheet") { runCatching { d.find("Coder One") }.isSuccess }
        d.tap("Coder One")
        waitFor(d, "model selected") { (d.find("rcModelView") as android.widget.TextView).text == "Coder One" }
    }

    @Test
    fun aNewTaskGoesOutWithTheComposersWorkspaceAndRunLocation() {
        val d = AppHost.Driver.launch()
        if (!PrivacyController.isPrivacyGranted()) d.tap("privacy_confirm")
        val id = pairDesktop()
        call("POST", "/desktop/session", "{\"title\":\"checkout\",\"workspace\":\"/w/shop\"}", id)
        call("POST", "/desktop/git", "{\"workspace\":\"/w/shop\",\"current\":\"main\",\"local\":[\"main\",\"feature/cart\"],\"remote\":[]}", id)

        val chat = openComposer(d)
        waitFor(d, "workspaces") { chat.viewModel.items2.value.orEmpty().isNotEmpty() }
        d.tap("rcWorkspaceView")
        d.tap("shop")
        waitFor(d, "git state") { chat.viewModel.gitBranchResp.value != null }
        d.tap("rcRunLocationView")
        d.tap("New worktree")
        d.tap("rcBranchView")
        d.tap("feature/cart")
        d.type("inputEditText", "Add a cart total")
        d.tap("sendButton")

        val sent = shadowOf(chat.binding.webView.container.getWebView() as android.webkit.WebView).lastEvaluatedJavascript
        assertTrue(sent, sent.contains("\"methodName\":\"sendMessage\"") && sent.contains("Add a cart total"))
        assertTrue(sent, sent.contains("\"workspace_dir\":\"/w/shop\""))
        assertTrue(sent, sent.contains("\"run_location\":{\"mode\":\"new-worktree\",\"new_worktree_base\":\"feature/cart\""))
    }
}
