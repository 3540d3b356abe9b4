/*
 * Creates, fetches and runs remote tasks against a backend whose host is chosen from the debug and
 * region flags in InitConfig. fetchTaskList launches a coroutine that posts a fetch request,
 * parses the task list and passes it to executeTasks. executeTasks wraps the supported tasks,
 * reports each one as DISPATCHED, then submits them to a TaskDispatcher built with a limit of 2
 * concurrent tasks. Each result from the dispatcher is posted back through updateTaskStatus. An
 * empty response, a parse failure or a nonzero code ends each step quietly, with null or no
 * action.
 */
package cloudtask

import android.content.Context
import app.cloudtask.task.BaseTask
import app.cloudtask.task.LogRecoveryTask
import app.cloudtask.task.TaskDispatcher
import app.util.GsonProvider.gson
import app.util2.toJsonObject
import blackbox.Blackbox.INSTANCE as Blackbox
import blackbox.InitConfig
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import task.BaseResponse
import task.CreateTaskParams
import task.CreateTaskResponse
import task.FetchTaskParams
import task.Task
import task.TaskListResponse
import task.TaskResult
import task.TaskState

class TaskManager(
    private val context: Context,
    private val initConfig: InitConfig,
) {
    companion object {
        private const val TAG = "TaskManager"
    }

    private val dispatcher = TaskDispatcher(
        maxConcurrentTasks = 2,
        dispatcher = initConfig.dispatcher
    )

    /**
     * The two flags pick one of four hosts; for example, debug on with the oversea region gives
     * the us-test host.
     */
    private fun resolveBaseUrl(): String = if (initConfig.isDebugEnabled) {
        if (initConfig.isOverseaRegion) "https://resource-us-test.taskhost.example" else "https://resource-test.taskhost.example"
    } else {
        if (initConfig.isOverseaRegion) "https://resource-us.taskhost.example" else "https://resource.taskhost.example"
    }

    // 创建任务
    suspend fun createTaskList(param: CreateTaskParams): Task? {
        return withContext(Blackbox.dispatcher) {
            Blackbox.logger.d(TAG, "createTaskList param:${param}")
            val url = "${resolveBaseUrl()}/cloud/api/v1/task/add"
            val resp = initConfig.requestBlockValue(url, emptyMap(), gson.toJsonTree(param) as JsonObject)
            Blackbox.logger.d(TAG, "createTaskList resp:${resp}")
            if (resp.isEmpty()) {
                return@withContext null
            }
            val type: Type = object : TypeToken<CreateTaskResponse>() {}.type
            val baseResp: CreateTaskResponse? = try {
                gson.fromJson<CreateTaskResponse>(resp, type)
            } catch (e: Exception) {
                null
            }
            // A failed parse leaves baseResp null, so the chained code is null, which is not 0,
            // and the method returns null; past this check the compiler treats baseResp as
            // non-null.
            if (baseResp?.base?.code != 0 || baseResp.task == null) {
                return@withContext null
            }
            Blackbox.logger.d(TAG, "createTaskList success:${baseResp.task.taskId}")
            return@withContext baseResp.task
        }
    }

    // 立即执行任务列表
    suspend fun executeTasks(tasks: List<Task>) {
        withContext(Blackbox.dispatcher) {
            Blackbox.logger.d(TAG, "executeTask param:${tasks}")
            // If no task has a supported type, the method returns here and reports no status at
            // all.
            val cloudTasks = convertTasks(tasks)
            if (cloudTasks.isEmpty()) {
                return@withContext
            }

            // Every task is reported as DISPATCHED, one request at a time and in list order,
            // before any of them is submitted.
            for (task in cloudTasks) {
                Blackbox.logger.d(TAG, "task id:${task.task.taskId} is dispatched")
                updateTaskStatus(TaskResult(task.task, TaskState.DISPATCHED))
            }

            // 提交所有任务到调度器
            dispatcher.submitTasks(cloudTasks) { result ->
                updateTaskStatus(result)
            }
        }
    }

    // 拉取任务列表
    fun fetchTaskList(req: FetchTaskParams) {
        // Returns before the network call finishes, and the launched job is not handed back to the
        // caller.
        Blackbox.logger.d(TAG, "fetchTaskList param:${req}")
        // 1. 通过网络请求拉取最新的任务列表
        CoroutineScope(initConfig.dispatcher).launch {
            val url = "${resolveBaseUrl()}/cloud/api/v1/task/fetch"
            // The body is built by hand: deviceId is the only value taken from req.
            val resp = initConfig.requestBlockValue(
                url, emptyMap(), JsonObject().apply {
                    addProperty("client_app_id", initConfig.appId)
                    addProperty("device_id", req.deviceId)
                    addProperty("os", "Android")
                }
            )
            Blackbox.logger.d(TAG, "fetchTaskList resp:${resp}")
            if (resp.isEmpty()) {
                return@launch
            }
            val type: Type = object : TypeToken<TaskListResponse>() {}.type
            val baseResp: TaskListResponse? = try {
                gson.fromJson<TaskListResponse>(resp, type)
            } catch (e: Exception) {
                null
            }
            if (baseResp == null || baseResp.base?.code != 0) {
                return@launch
            }
            // A missing data object or task list becomes empty, which ends the coroutine here.
            val tasks = baseResp.data?.tasks ?: emptyList()
            if (tasks.isEmpty()) {
                return@launch
            }
            executeTasks(tasks)
        }
    }

    /**
     * Only the "log" type maps to a task; other types map to null and are dropped, and input order
     * is kept.
     */
    private fun convertTasks(task: List<Task>): List<BaseTask> {
        val out = mutableListOf<BaseTask>()
        task.forEach { task ->
            val cloudTask = when (task.taskType) {
                "log" -> LogRecoveryTask(initConfig, task, context)
                else -> null
            }
            cloudTask?.let {
                out.add(it)
            }
        }
        return out
    }

    // 更新任务状态
    private fun updateTaskStatus(result: TaskResult) {
        // Runs on the caller's context because it has no withContext of its own.
        val url = "${resolveBaseUrl()}/cloud/api/v1/task/update"
        val resp = initConfig.requestBlockValue(url, emptyMap(), result.toJsonObject())
        if (resp.isEmpty()) {
            return
        }
        val type: Type = object : TypeToken<BaseResponse>() {}.type
        val baseResp: BaseResponse? = try {
            gson.fromJson<BaseResponse>(resp, type)
        } catch (e: Exception) {
            null
        }
        // A null parse result also fails this check, so the error log shows null.
        if (baseResp?.code != 0) {
            Blackbox.logger.e(TAG, "updateTaskStatus failed: ${baseResp}")
            return
        }
        Blackbox.logger.d(
            TAG,
            "updateTaskStatus success: ${result.task.taskId} status: ${result.state}"
        )
    }
}
