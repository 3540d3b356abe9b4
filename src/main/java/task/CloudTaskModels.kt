package task

import com.google.gson.annotations.SerializedName

/** Status part of every cloud-task answer: code 0 is success. */
data class BaseResponse(
    @SerializedName("code") val code: Int = -1,
    @SerializedName("msg") val msg: String? = null,
)

/** Body of task/add: the task a caller asks the cloud to create. */
data class CreateTaskParams(
    @SerializedName("task_name") val taskName: String = "",
    @SerializedName("task_type") val taskType: String = TaskDefaults.DEFAULT_TASK_TYPE,
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("start_time") val startTime: Long = 0L,
    @SerializedName("end_time") val endTime: Long = 0L,
)

/** Answer of task/add: the created task. */
data class CreateTaskResponse(
    @SerializedName("base") val base: BaseResponse? = null,
    @SerializedName("task") val task: Task? = null,
)

/** What task/fetch asks for: the tasks waiting for this device. */
data class FetchTaskParams(val deviceId: String)

/** Answer of task/fetch: the tasks waiting for the device. */
data class TaskListResponse(
    @SerializedName("base") val base: BaseResponse? = null,
    @SerializedName("data") val data: TaskData? = null,
)

/** Where an executed task's upload went. */
data class UploadResult(@SerializedName("path") val path: String)

/** One task's state as reported through task/update, with the failure reason or the upload. */
data class TaskResult(
    @SerializedName("task") val task: Task,
    @SerializedName("state") val state: TaskState,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("result") val result: UploadResult? = null,
)
