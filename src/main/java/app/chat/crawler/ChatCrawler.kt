/*
 * Finds URLs in chat text and crawls each one with a ChatCrawlTask on a two-thread pool. Running
 * tasks are keyed by URL in tasks. updateTasks cancels tasks whose URL has left the text and
 * submits the rest. onTaskFinished sends a result event, unregisters the task and marks successful
 * or canceled URLs as completed so they are skipped later. cancelAll resets both collections.
 */
package app.chat.crawler

import android.os.SystemClock
import app.event2.Event
import log.Logger
import app.util.seq.ServiceLocator
import chat2.ChatFilePreloadConfig
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.pelneren.yingshi.common.util.runSafely
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

object ChatCrawler {
    private const val LOG_TAG = "ChatClr"
    private val tasks = ConcurrentHashMap<String, ChatCrawlTask>()
    // URLs whose tasks succeeded or were canceled; they are not crawled again
    private val completedUrls = ConcurrentHashMap.newKeySet<String>()

    private val preloadConfig: ChatFilePreloadConfig =
        ServiceLocator.get(SettingApi::class.java).getAppSetting().getChatFilePreloadConfig()
    private val urlRegex = Regex(
        ServiceLocator.get(SettingApi::class.java).getAppSetting().getRegexpUrl()
            .takeIf { it.isNotEmpty() }
            ?: "(http|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?"
    )
    /**
     * Cast to ThreadPoolExecutor so that cancelTaskAsync can call remove to pull a queued task
     * that has not started.
     */
    private val executor =
        Executors.newFixedThreadPool(2) as ThreadPoolExecutor

    fun updateTasks(input: String) {
        if (!preloadConfig.isEnableFileUpload)
            return

        val urls = extractUrls(input)

        // Canceling does not remove the map entry here; onTaskFinished does that, so a URL that is
        // still mapped counts as running.
        tasks.keys.forEach { key ->
            if (key !in urls) {
                tasks[key]?.cancelTaskAsync()
            }
        }

        urls.forEach { url ->
            submitUrl(url)
        }
    }

    fun cancelAll() {
        if (tasks.isEmpty() && completedUrls.isEmpty()) {
            return
        }

        Logger.log(LOG_TAG) { "Cancel all." }
        tasks.values.forEach { it.cancelTaskAsync() }
        // Clearing tasks first means running tasks that finish later fail the remove(url, task)
        // check and are not marked completed. Queued tasks were already marked by cancelTaskAsync,
        // and the next line clears those marks.
        tasks.clear()
        completedUrls.clear()
    }

    fun ChatCrawlTask.cancelTaskAsync() {
        runSafely {
            this@cancelTaskAsync.cancel()
            // Cancel stops the task itself; removing it from the executor also drops it from the
            // queue if it has not started yet, and then it is finished here since it never runs.
            if (executor.remove(this@cancelTaskAsync)) onTaskFinished(this@cancelTaskAsync)
        }
    }

    fun extractUrls(input: String): List<String> {
        return urlRegex.findAll(input).map { it.value }.toList()
    }

    fun onTaskFinished(task: ChatCrawlTask) {
        task.apply {
            // The event is only sent once the task reached STEP3 and has not been reported.
            // error_code is added only on failure.
            if (step.code >= ChatCrawlTask.TaskStep.STEP3.code && !isReported) {
                Event("chat_context_load_result")
                    .putString("url", url)
                    .putString("is_success", if (isSuccess) "success" else "fail")
                    .apply { if (!isSuccess) putInt("error_code", errorCode) }
                    .putLong("duration", SystemClock.elapsedRealtime() - startTime)
                    .putString("file_type", fileInfo.type)
                    .putLong("file_size", fileInfo.size)
                    .send()
            }

            // The two-argument remove only succeeds while this exact task is mapped, so a stale
            // task cannot unregister a newer task for the same URL.
            val registered = tasks.remove(url, task)
            // Failed tasks are not marked completed, so a later updateTasks or submitUrl can retry
            // the same URL. Tasks dropped by cancelAll are not marked either.
            if (registered && (task.isSuccess || task.isCanceled)) {
                completedUrls.add(url)
            }
        }
    }


    fun submitUrl(url: String) {
        if (url in tasks.keys) {
            Logger.log(LOG_TAG) { "Already run. $url" }
            return
        }
        if (url in completedUrls) {
            Logger.log(LOG_TAG) { "Url skip. $url" }
            return
        }

        // The check runs before the insert, so a size of 30 still admits one more task and the map
        // can hold up to 31.
        if (tasks.size > 30) {
            Logger.log(LOG_TAG) { "Task full. $url" }
            return
        }

        if (!isNetworkAvailable()) {
            Logger.log(LOG_TAG) { "Network invalid. $url" }
            return
        }

        Logger.log(LOG_TAG) { "Try crawl file. $url" }

        val task = ChatCrawlTask(url, preloadConfig)
        tasks[url] = task
        executor.execute(task)
    }
}
