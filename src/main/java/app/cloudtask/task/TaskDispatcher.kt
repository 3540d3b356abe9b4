package app.cloudtask.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import task.TaskResult
import task.TaskState

/**
 * Runs submitted cloud tasks on [dispatcher], at most [maxConcurrentTasks] at a time, and hands
 * each one's result to the callback; a task that throws is reported FAILED with the error.
 */
class TaskDispatcher(
    maxConcurrentTasks: Int,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val permits = Semaphore(maxConcurrentTasks)

    fun submitTasks(tasks: List<BaseTask>, onResult: suspend (TaskResult) -> Unit) {
        tasks.forEach { task ->
            scope.launch {
                val result = permits.withPermit {
                    try {
                        task.execute()
                    } catch (e: Exception) {
                        TaskResult(task.task, TaskState.FAILED, reason = "${e.message}")
                    }
                }
                onResult(result)
            }
        }
    }
}
