package remote.ui

import android.app.Application
import app.context.AppContext
import app.context.AppInfo
import java.lang.reflect.Proxy
import android.os.Looper
import app.listing.FirstRefreshFailedState
import app.listing.IdleState
import app.paging.ErrorState
import app.remote.control.RemoteControlRepository
import binding.RcBindingManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.NetTestSupport
import network.NetworkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote session list (RcSessionFragment's view model on the list framework) against the
 * backend stand-in: refresh builds header, pinned and per-project sections; a project's load-more
 * row pages in its next sessions; no binding ends in the error state; no sessions in the empty row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RcSessionListTest {
    private val http = OkHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        NetTestSupport.started()
        base = NetworkManager.baseUrl.trimEnd('/')
        RcBindingManager.resetBinding()
        useOwnDeviceId()
    }

    @After
    fun tearDown() = RcBindingManager.resetBinding()

    /** The desktop agent's side: a POST to the stand-in. */
    private fun desktop(path: String, json: String, bindingId: Long = 0L): String {
        val req = Request.Builder()
            .url(base + RemoteControlRepository.API_BASE_PATH + path)
            .header("X-Binding-Id", bindingId.toString())
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        return http.newCall(req).execute().use { it.body!!.string() }
    }

    private fun bind(): Long = runBlocking {
        val code = Regex("\"pairing_code\":\"(\\d{4})\"")
            .find(desktop("/pairing/code", "{\"display_name\":\"Desk\",\"platform\":\"mac\"}"))!!.groupValues[1]
        assertTrue(RcBindingManager.bindWithPairingCode(code).isSuccess)
        RcBindingManager.getBindingId()
    }

    private fun session(id: Long, title: String, workspace: String): String {
        Thread.sleep(2)
        return Regex("\"session_id\":\"([^\"]+)\"").find(desktop("/desktop/session", "{\"title\":\"$title\",\"workspace\":\"$workspace\"}", id))!!.groupValues[1]
    }

    /** Runs the main looper until the view model's request is over. */
    private fun settle(vm: RcSessionFragment.RcSessionViewModel, done: () -> Boolean = { vm.pageState.value is IdleState }) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no result; state ${vm.pageState.value}")
    }

    private fun titles(vm: RcSessionFragment.RcSessionViewModel): List<String> = vm.adapter.items.map {
        when (it) {
            is RcDeviceStatusBinder.DeviceStatusItem -> "header"
            is SectionTitleBinder.SectionTitleItem -> "[${it.title}]"
            is ProjectGroupBinder.ProjectGroupItem -> "<${it.project.key}>"
            is RcSessionItemBinder.SessionItem -> it.session.value!!.title
            is LoadMoreBinder.LoadMoreItem -> "more"
            is SessionEmptyAdapter.EmptyItem -> "empty"
            else -> it.toString()
        }
    }

    @Test
    fun refreshBuildsPinnedAndProjectSectionsAndLoadMorePagesAProject() {
        val id = bind()
        for (i in 1..7) session(id, "app $i", "/w/app")
        session(id, "tool", "/w/tool")
        val pinned = session(id, "pinned one", "/w/tool")
        assertTrue(runBlocking { RemoteControlRepository.pinSession(pinned, true) } != null)

        val vm = RcSessionFragment.RcSessionViewModel()
        vm.refresh(true)
        settle(vm)
        assertEquals(
            listOf("header", "[Pinned]", "pinned one", "[Recent]", "</w/tool>", "tool",
                "</w/app>", "app 7", "app 6", "app 5", "app 4", "app 3", "more"),
            titles(vm),
        )

        // The load-more row of /w/app pages in the rest of its sessions; the section is rebuilt
        // as the page's rebuild event does.
        vm.loadMoreBy("/w/app")
        settle(vm) {
            vm.viewModelScope.launch { vm.rebuildProjectsSection() }
            shadowOf(Looper.getMainLooper()).idle()
            titles(vm).contains("app 1")
        }
        assertEquals(listOf("app 7", "app 6", "app 5", "app 4", "app 3", "app 2", "app 1"),
            titles(vm).dropWhile { it != "</w/app>" }.drop(1).takeWhile { it.startsWith("app") })
    }

    @Test
    fun noBindingEndsInTheErrorStateAndNoSessionsInTheEmptyRow() {
        val vm = RcSessionFragment.RcSessionViewModel()
        vm.refresh(true)
        settle(vm) { vm.pageState.value is FirstRefreshFailedState }
        assertTrue(vm.uiState.value is ErrorState)

        bind()
        val vm2 = RcSessionFragment.RcSessionViewModel()
        vm2.refresh(true)
        settle(vm2)
        assertEquals(listOf("header", "empty"), titles(vm2))
    }

    @Test
    fun renamePinAndDeleteFromTheList() {
        val id = bind()
        session(id, "draft", "/w/app")
        session(id, "notes", "/w/app")
        val vm = RcSessionFragment.RcSessionViewModel()
        vm.refresh(true)
        settle(vm)
        fun item(title: String) = vm.adapter.items.filterIsInstance<RcSessionItemBinder.SessionItem>().first { it.session.value!!.title == title }

        vm.renameSession(item("draft"), "plan")
        settle(vm) { titles(vm).contains("plan") }

        // Pinning reloads the list with the session under the pinned title.
        vm.toggleSessionSelected(item("plan"), true)
        settle(vm) { titles(vm).take(3) == listOf("header", "[Pinned]", "plan") && vm.pageState.value is IdleState }
        assertEquals(listOf("header", "[Pinned]", "plan", "[Recent]", "</w/app>", "notes"), titles(vm))

        vm.deleteSession(item("notes"))
        settle(vm) { !titles(vm).contains("notes") && vm.pageState.value is IdleState }
        // The project stays, with its one session under the pinned title.
        assertEquals(listOf("header", "[Pinned]", "plan", "[Recent]", "</w/app>"), titles(vm))
    }
}

/**
 * The AppInfo the app sets at start (the pages read their strings and colours through it), with a
 * device id of its own, so the bindings the stand-in lists for this phone are this test's.
 */
internal fun useOwnDeviceId() {
    val app = RuntimeEnvironment.getApplication()
    val deviceId = "test-" + java.util.UUID.randomUUID()
    AppContext.instance.setAppInfo(Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, m, _ ->
        if (m.name == "getDeviceId") return@newProxyInstance deviceId
        when (m.returnType) {
            Application::class.java -> app
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as AppInfo)
}
