package app.cloudtask.task

import android.content.Context
import task.Task
import task.TaskResult

/** One cloud task the device executes; [execute] gives the state to report. */
abstract class BaseTask(
    val task: Task,
    protected val context: Context,
) {
    abstract suspend fun execute(): TaskResult
}
