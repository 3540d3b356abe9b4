package app.kama.bundle

import network.NetTestSupport
import android.app.Application
import app.kama.bundle.model.BundleVersion
import app.multiplatform.ExecutorHolder
import app.pelrelor.GetPelreLorReq
import app.pelrelor.PelreLorRepo
import meta.BundleMeta
import app.multiplatform.MultiplatformService
import com.smart.library.util.bspatch.BSPatchUtil
import config.KamaContext
import kama.BundleRegistry
import kama.KamaModule
import manager.BundleManager
import model.BundleFiles
import model.BundleInfo
import model.KamaInitConfig
import model.zipFile
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.SessionRepository
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Offline bundle updates against the backend stand-in: the list of bundles to update, the full
 * download with its md5 check, a bsdiff patch from the installed version, and the fallbacks and
 * failures when a patch or a download is bad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleUpdateTaskTest {
    private val http = OkHttpClient()
    private lateinit var root: File

    /** The bundle service as the app's provider plays it: the update list, and plain downloads. */
    private inner class StandInService : SessionRepository {
        /** The app's own request for the bundles to update. */
        override suspend fun fetchSessions(projects: List<BundleVersion>): List<BundleInfo> =
            PelreLorRepo.getPelreLor(GetPelreLorReq(projects.map { BundleMeta(it.name, (it.version ?: 0).toString()) }, 30013L))
                ?.sessions().orEmpty()

        override fun observeProject(id: String): ResponseBody? {
            val resp = http.newCall(Request.Builder().url(id).build()).execute()
            return if (resp.isSuccessful) resp.body else null.also { resp.close() }
        }

        override fun listSessions(): List<BundleInfo> = emptyList()
        override fun count(): Int = 2
        override fun contains(id: String): Boolean = false
    }

    private fun get(path: String): ByteArray =
        http.newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.bytes() }

    @Before
    fun setUp() {
        MultiplatformService.INSTANCE.config.application = RuntimeEnvironment.getApplication()
        NetTestSupport.started()
        // The bundle request reads the AppInfo the app sets at start (an earlier test may not have).
        remote.ui.useOwnDeviceId()
        MultiplatformService.INSTANCE.config.ioDispatcher = holder
        root = Files.createTempDirectory("kama").toFile()
        BundleFiles.root = root
        KamaContext.instance = KamaInitConfig(StandInService())
        // Each test has its own files: the manager forgets bundles whose files are gone, as at a start.
        PelreLorManager.removeMissingBundles()
    }

    private fun served(name: String): BundleInfo = kotlinx.coroutines.runBlocking {
        StandInService().fetchSessions(listOf(BundleVersion(name, null))).single { it.name == name }
    }

    private fun runTask(base: BundleInfo?, info: BundleInfo): Pair<Boolean, Int> {
        var result = false to -1
        BundleUpdateTask(base, info).apply { callback = { _, ok, code -> result = ok to code } }.run()
        return result
    }

    /** Installs version [version] of the bundle as the one on disk (its zip, as a full download leaves it). */
    private fun installed(name: String, version: Int): BundleInfo {
        val zip = get("/resource/offline/$name-$version.zip")
        val info = BundleInfo(name, version, "$base/resource/offline/$name-$version.zip", BundleFiles.md5(File(root, "x").apply { writeBytes(zip) }))
        info.zipFile().apply { parentFile!!.mkdirs() }.writeBytes(zip)
        return info
    }

    @Test
    fun theStartsUpdateDownloadsChecksAndUnpacksTheServedBundle() {
        PelreLorManager.init()
        val done = CountDownLatch(1)
        var results: List<UpdateResult> = emptyList()
        PelreLorManager.fetchRemoteBundleInfo(linkedSetOf("chatcore_android")) { results = it; done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))

        assertTrue(results.isNotEmpty())
        results.forEach { assertTrue(it.errMsg, it.success) }
        val info = PelreLorManager.getBundleInfo("chatcore_android")!!
        assertEquals(2, info.version)
        val page = File(BundleFiles.bundleDir(info), "index.html")
        assertTrue(page.readText().contains("chatcore_android v2"))
        assertEquals(info.md5, BundleFiles.md5(info.zipFile()))
    }

    @Test
    fun theModuleInstallsBundlesThatTheOfflinePagesThenServe() {
        KamaModule.INSTANCE.configure { it.service = StandInService() }
        MultiplatformService.INSTANCE.registerModule(KamaModule.INSTANCE)
        assertTrue(KamaModule.INSTANCE.isDebugOnly())
        val registry = BundleRegistry.getInstance()!!

        val done = CountDownLatch(1)
        registry.preloadBundles(linkedSetOf("dradavia_android")) { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))

        val found = registry.getBundleInfo("dradavia_android")!!
        assertEquals(2, found.bundleVersion)
        assertEquals(File(BundleFiles.bundleDir(PelreLorManager.getBundleInfo("dradavia_android")!!), "index.html").path,
            File(registry.getAppBundle("dradavia_android")!!.dir, "index.html").path)
        // The offline pages' bundle manager finds it too and reads the page from its files.
        val manager = (BundleManager::class.java.getField("Companion").get(null) as BundleManager.Companion).instance!!
        val info = manager.findInfo("dradavia_android")!!
        val page = manager.loadBundle(info.id)!!.open("index.html").use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(page.contains("dradavia_android v2"))
        assertEquals(null, registry.getBundleInfo("no_such_bundle"))
    }

    @Test
    fun aPatchFromTheInstalledVersionAppliesAndItsMd5IsChecked() {
        val old = installed("dradavia_android", 1)
        val next = served("dradavia_android").copy(
            // No full download to fall back on: only the patch can give the new zip.
            url = "$base/resource/offline/none.zip",
            patchUrl = "$base/resource/offline/patch/dradavia_android-1-2.patch"
        )

        val (ok, code) = runTask(old, next)

        assertTrue(ok)
        assertEquals(0, code)
        assertEquals(next.md5, BundleFiles.md5(next.zipFile()))
        assertFalse("the base zip goes once the patch is verified", old.zipFile().exists())
        assertTrue(File(BundleFiles.bundleDir(next), "index.html").readText().contains("dradavia_android v2"))
    }

    @Test
    fun aPatchForAnotherBaseIsRejectedAndTheFullDownloadTakesOver() {
        val old = installed("chatcore_android", 1)
        val next = served("chatcore_android").copy(patchUrl = "$base/resource/offline/patch/chatcore_android-3-2.patch")

        val (ok, _) = runTask(old, next)

        // The patched bytes miss the md5, so the patch is dropped and the full zip is fetched.
        assertTrue(ok)
        assertEquals(next.md5, BundleFiles.md5(next.zipFile()))
    }

    @Test
    fun aBadPatchWithNoFullDownloadFailsAndLeavesNoZip() {
        val old = installed("chatcore_android", 1)
        val next = served("chatcore_android").copy(
            url = "$base/resource/offline/none.zip",
            patchUrl = "$base/resource/offline/patch/chatcore_android-3-2.patch"
        )

        val (ok, code) = runTask(old, next)

        assertFalse(ok)
        assertEquals(1, code)
        assertFalse(next.zipFile().exists())
        assertFalse(File(BundleFiles.bundleDir(next), "index.html").exists())
    }

    @Test
    fun aDownloadWhoseMd5DoesNotMatchIsDeletedAndFails() {
        val next = served("chatcore_android").copy(md5 = "0123456789abcdef0123456789abcdef")

        val (ok, code) = runTask(null, next)

        assertFalse(ok)
        assertEquals(2, code)
        assertFalse(next.zipFile().exists())
    }

    @Test
    fun bspatchRefusesAMalformedPatchAndAppliesAWellFormedOne() {
        val oldFile = File(root, "old").apply { writeBytes("hello old world".toByteArray()) }
        val bad = File(root, "bad.patch").apply { writeBytes("NOTBSDIFF".toByteArray() + ByteArray(40)) }
        assertEquals(2, BSPatchUtil.bspatch(oldFile.path, File(root, "new").path, bad.path))
        assertEquals(1, BSPatchUtil.bspatch(File(root, "none").path, File(root, "new").path, bad.path))

        val v1 = File(root, "v1.zip").apply { writeBytes(get("/resource/offline/chatcore_android-1.zip")) }
        val good = File(root, "good.patch").apply { writeBytes(get("/resource/offline/patch/chatcore_android-1-2.patch")) }
        // A standard BSDIFF40 patch: its blocks are bzip2 streams.
        assertEquals("BZh", String(good.readBytes(), 32, 3, Charsets.US_ASCII))
        assertEquals(0, BSPatchUtil.bspatch(v1.path, File(root, "v2.zip").path, good.path))
        assertTrue(get("/resource/offline/chatcore_android-2.zip").contentEquals(File(root, "v2.zip").readBytes()))
        // A patch cut short runs out of control entries before the new file is whole.
        val cut = File(root, "cut.patch").apply { writeBytes(good.readBytes().copyOf(40)) }
        assertNotEquals(0, BSPatchUtil.bspatch(v1.path, File(root, "v3.zip").path, cut.path))
        assertFalse(File(root, "v3.zip").exists())
    }

    companion object {
        private val pool: ExecutorService = Executors.newFixedThreadPool(4) { r -> Thread(r).apply { isDaemon = true } }

        /** The app's IO executor as its start configures one. */
        private val holder = object : ExecutorHolder() {
            override fun dispatch(context: CoroutineContext, block: Runnable) = pool.execute(block)
            override fun getExecutorService(): ExecutorService = pool
        }

        val base: String by lazy { NetTestSupport.baseUrl().trimEnd('/') }
    }
}
