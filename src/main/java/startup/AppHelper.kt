package startup

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.startup2.ApmInitTask
import app.startup2.AppLifecycleInitTask
import app.startup2.AsgardInitTask
import app.startup2.BlackboxInitTask
import app.startup2.BootInitTask
import app.startup2.GuardInitTask
import app.startup2.MmkvInitTask
import app.startup2.MmpInitTask
import app.startup2.SensorDataInitTask
import app.startup2.StartupTask
import app.util.seq.ServiceLocator
import init.InitTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The app's init chain, called by AiApplication.onCreate: it makes the start's tasks (the ones
 * named in [startTasks], then every @ClassValue(InitTask) implementation ServiceLocator finds) and
 * runs each phase of [InitTask] over all of them: the main-thread phases at once, the background
 * phases on one worker thread, the delayed phase [DELAY_MS] later on the main thread.
 */
class AppHelper {
    private val background: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "app-init").apply { isDaemon = true }
    }

    /** The background phases, once [init] has queued them. */
    var backgroundWork: Future<*>? = null
        private set

    /** The tasks [init] ran, in order. */
    var tasks: List<InitTask> = emptyList()
        private set

    fun init(application: Application) {
        val mainProcess = isMainProcess(application)
        val all = (startTasks() + ServiceLocator.getAll(InitTask::class.java).asSequence().toList())
            .filter { it.isEnabled && (!it.isMainProcessOnly || mainProcess) }
        tasks = all
        all.forEach { run(it, "before") { t -> t.onAttach(application); t.preInit(application); t.beforeInit(application); t.onBeforeInit(application) } }
        all.forEach {
            run(it, "create") { t ->
                t.onCreate(application)
                t.onApplicationCreate(application)
                t.onApplicationCreateMainThread(application)
                if (!t.isAsync) t.init(application)
            }
        }
        all.forEach { run(it, "after") { t -> t.onStart(application); t.postInit(application); t.afterInit(application); t.onAfterInit(application) } }
        backgroundWork = background.submit {
            all.forEach {
                run(it, "background") { t ->
                    if (t.isAsync) t.init(application)
                    t.onApplicationCreateAsync(application)
                    t.onApplicationCreateBackgroundThread(application)
                }
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            all.forEach { run(it, "delayed") { t -> t.onApplicationCreateDelayed(application) } }
        }, DELAY_MS)
    }

    /**
     * The tasks of app/startup2 that are in the build, in the start's order (MmkvInitTask first:
     * the stores the others open need it; NetworkInitTask next; then StartupTask; MmpInitTask registers the
     * multiplatform modules the later tasks use; AppLifecycleInitTask tracks the activities and
     * the app's front and back; BootInitTask stamps the first launch and watches the first
     * activity; ApmInitTask hands the settings' APM section to the watchdog; AsgardInitTask sets up
     * the crash handler and crash-loop count; BlackboxInitTask starts the disk log and the cloud
     * tasks; SensorDataInitTask starts the analytics SDK, which releases the queued events;
     * GuardInitTask runs the signature check).
     */
    private fun startTasks(): List<InitTask> = listOf(MmkvInitTask(), NetworkInitTask(), StartupTask(), MmpInitTask(), AppLifecycleInitTask(), BootInitTask(), ApmInitTask(), AsgardInitTask(), BlackboxInitTask(), SensorDataInitTask(), GuardInitTask())

    /** A task that fails is reported and does not stop the others. */
    private inline fun run(task: InitTask, phase: String, block: (InitTask) -> Unit) {
        try {
            block(task)
        } catch (e: Throwable) {
            Log.e("AppHelper", "${task.javaClass.name} failed in $phase", e)
        }
    }

    private fun isMainProcess(application: Application): Boolean =
        Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null || Application.getProcessName() == application.packageName

    companion object {
        const val DELAY_MS = 3000L
    }
}
