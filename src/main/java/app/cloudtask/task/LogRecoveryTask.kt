/*
 * Gathers the log files that cover a task's time window, zips them into one archive in the app
 * cache, uploads that archive through the config and reports the outcome as a TaskResult. execute
 * drives the whole path in order. normalizeTimeRange turns the second-based bounds into a usable
 * millisecond range. listDayTimestamps turns that range into local start-of-day timestamps, which
 * the log delegate uses as file keys. The logs are then flushed, zipFiles writes the archive, and
 * the archive is deleted once the upload has been tried.
 */
package app.cloudtask.task

import android.content.Context
import app.logan.Logan
import blackbox.InitConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.delay
import task.Task
import task.TaskResult
import task.TaskState
import task.UploadResult

class LogRecoveryTask(
    private val config: InitConfig,
    task: Task,
    context: Context,
) : BaseTask(task, context) {
    companion object {
        private const val TAG = "LogRecoveryTask"
    }

    override suspend fun execute(): TaskResult {
        val delegate =
            Logan.getDelegate() ?: return TaskResult(task, TaskState.FAILED, reason = "logan not init")
        // A zero or reversed bound collapses the range to a single instant, so at least one day is
        // always probed.
        val (startMillis, endMillis) = normalizeTimeRange(task.startTime, task.endTime)

        val dayTimestamps = listDayTimestamps(startMillis, endMillis)
        // Each day is passed as the decimal string of its start-of-day millis.
        val files = delegate.resolveExistingFiles(dayTimestamps.map { it.toString() })
        if (files.isEmpty()) {
            return TaskResult(
                task,
                state = TaskState.FAILED,
                reason = "logan file not exist"
            )
        }

        // The flush and the 200 ms pause both run before any log file is opened for zipping.
        delegate.flushLogs()
        delay(200)

        // Any exception while building the archive, including a missing result file, becomes a
        // FAILED result carrying the exception message.
        val archiveFile = try {
            buildArchive(files).also { file ->
                if (!file.exists()) error("log archive not exists")
            }
        } catch (e: Exception) {
            return TaskResult(
                task,
                state = TaskState.FAILED,
                reason = "Failed to create log archive: ${e.message}"
            )
        }

        return try {
            val uploadResult = config.uploadFile(archiveFile, emptyMap())
            if (uploadResult.isSuccess) {
                TaskResult(
                    task,
                    TaskState.FINISHED,
                    result = UploadResult(uploadResult.path!!)
                )
            } else {
                TaskResult(
                    task,
                    state = TaskState.FAILED,
                    reason = "Upload failed: ${uploadResult.errorMessage}"
                )
            }
        } catch (e: Exception) {
            TaskResult(
                task,
                state = TaskState.FAILED,
                reason = "Failed to upload log archive: ${e.message}"
            )
        } finally {
            // Runs on success, on failure and on exception, so no archive is left in the cache
            // after an upload attempt.
            archiveFile.delete()
        }
    }

    fun buildArchive(files: List<File>): File = zipFiles(files)

    fun zipFiles(files: List<File>): File {
        val baseDir = getLoganDirectory()
        val archiveName = "${config.appId}_${task.deviceId}_${System.currentTimeMillis()}.zip"
        val archiveFile = File(baseDir, archiveName)
        // A leftover file with the same name gets up to three delete attempts, stopping at the
        // first success; FileOutputStream truncates it anyway if none succeeds.
        if (archiveFile.exists()) {
            for (attempt in 0 until 3) {
                val deleted = try {
                    archiveFile.delete()
                } catch (e: Exception) {
                    false
                }
                if (deleted) break
            }
        }
        ZipOutputStream(FileOutputStream(archiveFile)).use { out ->
            files.forEach { file ->
                if (!file.exists() || !file.isFile) return@forEach
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { input -> input.copyTo(out) }
                out.closeEntry()
            }
        }
        return archiveFile
    }

    // Start-of-day timestamps for every day within the range
    fun listDayTimestamps(startMillis: Long, endMillis: Long): List<Long> {
        val results = mutableListOf<Long>()
        val calendar =
            Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = startMillis }
        // These four calls truncate the start to local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val firstDayTs = calendar.timeInMillis
        if (firstDayTs <= endMillis) {
            results.add(firstDayTs)
        }
        // Example: start is day 1 at 10:30 and end is day 3 at 09:00. The list gets midnight of
        // day 1, then day 2 and day 3; day 4's midnight passes end, so it is dropped and the loop
        // stops.
        while (calendar.timeInMillis < endMillis) {
            // Adding a calendar day rather than 86,400,000 ms keeps each step on local midnight
            // across daylight-saving changes.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val ts = calendar.timeInMillis
            if (ts <= endMillis) {
                results.add(ts)
            }
        }
        return results
    }

    fun getLoganDirectory(): File {
        val directory =
            context.externalCacheDir?.let { File(it, "logan") } ?: File(context.cacheDir, "logan")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    fun normalizeTimeRange(startSeconds: Long, endSeconds: Long): Pair<Long, Long> {
        // Example: (0, 1700) gives (1700000, 1700000), (5, 3) gives (5000, 5000), and (0, 0) gives
        // (0, 0).
        val startMillis = if (startSeconds != 0L) startSeconds * 1000 else 0L
        val endMillis = if (endSeconds != 0L) endSeconds * 1000 else 0L
        return when {
            startMillis == 0L || endMillis == 0L -> {
                val single = if (startMillis == 0L) endMillis else startMillis
                single to single
            }

            startMillis <= endMillis -> startMillis to endMillis
            else -> startMillis to startMillis
        }
    }

}
