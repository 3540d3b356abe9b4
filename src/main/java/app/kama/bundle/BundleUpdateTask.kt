/*
 * Produces one bundle's extracted runtime files by taking a zip from one of three sources. It
 * reuses a local zip whose md5 checks out, rebuilds the zip from a base bundle's zip with a bsdiff
 * patch, or downloads the zip in full. After that it empties the runtime directory and unzips into
 * it. run drives the stages in order, and a stage that throws ends the task through finish(false).
 * finish sets state and passes the shared errorCode to callback. Patch failures are reported and
 * fall back to a full download tagged with a reject reason, and download results and exceptions
 * are sent as events asynchronously on executorHolder.
 */
package app.kama.bundle

import android.os.SystemClock
import com.smart.library.util.bspatch.BSPatchUtil
import config.KamaContext
import kama.ConfigStore
import kama.PatchError as PatchReject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.BundleInfo
import model.DownloadReport
import model.checkMd5
import model.fileMd5
import model.patchFile
import model.runtimeDir
import model.runtimeFile
import model.zipAvailable
import model.zipFile
import runtime.KamaLogger
import runtime.eventSender
import runtime.executorHolder
import util.fileStatus
import util.orDefault
import util.toJson
import util.tryOrNull
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * 单个 Bundle 的下载更新任务。
 *
 * 每个 Bundle 独立执行以下流程：
 * 1. verifyDownloadedFile：校验已下载的 zip 文件 MD5，决定是否需要重新下载
 * 2. downloadFullBundle：全量下载
 * 3. downloadPatchBundle：增量更新（bsdiff patch，失败时自动降级为全量）
 * 4. prepareRuntimeDirectory：准备运行时目录（清理脏文件并创建空目录）
 * 5. unzipBundle：将 zip 解压到运行时目录
 *
 * 状态通过 [state] 获取，结果通过 [callback] 回调。
 */
class BundleUpdateTask(
    private val baseBundleInfo: BundleInfo?,
    val bundleInfo: BundleInfo
) : Runnable {

    /**
     * Only run (Running) and finish (Success or Failed) change the state after construction.
     */
    enum class TaskState { Pending, Running, Success, Failed }

    /** 当前任务状态，volatile 保证多线程可见性。 */
    @Volatile
    var state: TaskState = TaskState.Pending

    /** 任务结束回调，参数依次为 Bundle 信息、是否成功、错误码。 */
    var callback: ((BundleInfo, Boolean, Int) -> Unit)? = null
    /**
     * Only the full-download catch blocks (the exception's code, or 99), prepareRuntimeDirectory
     * (15) and unzipBundle (3) assign this. Patch failures never write it, because they always
     * fall through to a full download.
     */
    private var errorCode: Int = 0

    /**
     * 校验已下载的 zip 文件 MD5。
     *
     * 文件不存在或校验出现异常时返回 false；校验失败时删除文件并返回 false；
     * 校验通过返回 true，后续流程可跳过下载直接解压。
     */
    fun verifyDownloadedFile(): Boolean {
        // The same path is later the patch target and the full-download destination, so a leftover
        // from an earlier attempt is checked here first.
        val zipFile = bundleInfo.zipFile()
        if (!zipFile.exists()) return false

        return try {
            val isExistFileCorrect = zipFile.let { bundleInfo.checkMd5(it) }
            if (!isExistFileCorrect) {
                KamaLogger.e(TAG, "downloadKamaFile: md5 check failed. $bundleInfo")
                // The delete runs inside tryOrNull, so a failing delete still yields false and the
                // caller goes on to download again.
                tryOrNull { zipFile.delete() }
                false
            } else {
                KamaLogger.d(TAG, "BundleUpdateTask zip Downloaded. bundleName:${bundleInfo.name}")
                true
            }
        } catch (_: Exception) {
            false
        }
    }

    /** 将任意异常转换为 [KamaPatchException]，非该类型时错误码为 99。 */
    fun Throwable.toDownloadException(): KamaPatchException {
        // A KamaPatchException is returned unchanged so its code, patchReject and details survive.
        // For example, an IOException with message "timeout" becomes code 99 with message
        // "timeout" and keeps the IOException as cause.
        return if (this is KamaPatchException) {
            this
        } else {
            KamaPatchException(99, message.orEmpty(), cause = this)
        }
    }

    /**
     * 确保 zip 文件就绪，流程如下：
     *
     * 1. 验证已下载文件 → 通过则直接使用
     * 2. baseBundleInfo 对应文件存在 → 执行增量 patch
     * 3. 无基础文件 → 执行全量下载
     *
     * 若最终未得到 zip 文件，抛出异常让 [run] 的 catch 处理。
     */
    fun ensureBundleFile() {
        // A verified local zip wins over any network access, even when a patch source exists.
        val zipFile = if (verifyDownloadedFile()) {
            bundleInfo.zipFile()
        } else {
            val baseZipFile = baseBundleInfo?.zipFile()
            // The patch path needs the base zip on disk. A missing base file reports
            // CURRENT_BUNDLE_INFO_NULL as the reject reason even when baseBundleInfo itself is
            // non-null.
            if (baseZipFile != null && baseZipFile.exists()) {
                baseZipFile.downloadPatchBundle()
            } else {
                downloadFullBundle(PatchReject.CURRENT_BUNDLE_INFO_NULL)
            }
        }
        // Both download helpers swallow their errors and return null. This check therefore turns a
        // failed download into an IllegalStateException that run catches.
        if (zipFile == null) {
            KamaLogger.e(TAG, "downloadBundleFile failed bundleName:${bundleInfo.name}")
            error("download file failed!")
        }
    }

    /**
     * 全量下载，并上报 [DownloadReport] 下载结果。
     *
     * 下载成功时返回 zip 文件；失败时记录错误码、上报异常并返回 null（不向外抛出）。
     *
     * @param rejectReason 未使用 patch 的原因，随下载结果上报。
     */
    fun downloadFullBundle(rejectReason: PatchReject): File? {
        KamaLogger.d(TAG, "BundleUpdateTask downloadFullBundle. bundleName:${bundleInfo.name} reject:$rejectReason")
        // now is the start time for report.duration. pendingDuration measures from
        // PelreLorManager.lastFetchTime, e.g. lastFetchTime 1000 and now 1600 give 600, and it is
        // 0 when lastFetchTime is not positive.
        val now = SystemClock.elapsedRealtime()
        val report = DownloadReport(2).apply {
            usePatch = false
            patchRejection = rejectReason.message
            downloadUrl = bundleInfo.url ?: ""
            pendingDuration = if (PelreLorManager.lastFetchTime > 0) now - PelreLorManager.lastFetchTime else 0L
        }
        try {
            return fetchFullBundle(report, now)
        } catch (e: KamaPatchException) {
            report.errorCode = e.errorCode
            report.errorMessage = e.message
            errorCode = e.errorCode
            reportDownloadResult(bundleInfo, report)
            // Phase 2 marks the full-download path in the exception event; the patch path uses 1,
            // matching the DownloadReport constructor arguments 2 and 1.
            e.details["phase"] = 2
            e.reportKamaException()
        } catch (e: Throwable) {
            report.errorCode = 99
            report.errorMessage = e.message.orEmpty()
            errorCode = 99
            reportDownloadResult(bundleInfo, report, e)
            val ex = e.toDownloadException()
            ex.details["phase"] = 2
            ex.reportKamaException()
        }
        return null
    }

    @Throws(KamaPatchException::class)
    private fun fetchFullBundle(
        report: DownloadReport,
        now: Long
    ): File? {
        val zipFile = bundleInfo.zipFile()
        // A null bundle url returns null straight away: no report, no exception event and no
        // errorCode. A missing KamaContext instance, a missing repository or a null response all
        // throw code 1.
        val responseBody = KamaContext.instance?.sessionRepository?.observeProject(bundleInfo.url ?: return null)
        if (responseBody == null) {
            KamaLogger.e(TAG, "downloadKamaFile: resp is null")
            throw KamaPatchException(1, "downloadKamaFile: resp is null").apply {
                details["bundle_url"] = bundleInfo.url
            }
        } else responseBody.use {
            val unzipDir = zipFile.parentFile
            if (unzipDir == null) {
                KamaLogger.e(TAG, "downloadKamaFile: zip dir is null")
                throw KamaPatchException(6, "parent dir null").apply {
                    details["bundle_url"] = bundleInfo.url
                }
            }
            if (!unzipDir.exists()) {
                if (!unzipDir.mkdirs() && !unzipDir.isDirectory) { // another download may create it meanwhile
                    throw KamaPatchException(12, "parent file mkdirs fail").apply {
                        details["bundle_url"] = bundleInfo.url
                        details["parent_dir_path"] = unzipDir.absolutePath
                    }
                }
            }
            // The body streams straight into the final zip path. If the copy throws, the partial
            // file stays there until a later verifyDownloadedFile rejects it by md5.
            zipFile.outputStream().use { outputStream ->
                responseBody.byteStream().copyTo(outputStream)
            }

            if (!zipFile.exists()) {
                throw KamaPatchException(8, "zip file not exist").apply {
                    details["bundle_url"] = bundleInfo.url
                    details["zip_file_path"] = zipFile.absolutePath
                }
            }
            // md5Error keeps a thrown checkMd5 exception as the cause, so a failing check and a
            // mismatch both end as code 2.
            var md5Error: Exception? = null
            val md5Matched = try {
                zipFile.let { bundleInfo.checkMd5(it) }
            } catch (e: Exception) {
                md5Error = e
                false
            }
            if (md5Matched) {
                val bundleSize = tryOrNull {
                    // The server-declared length is preferred, and the file length is used when
                    // the body length is unknown or 0.
                    if (responseBody.contentLength() > 0) responseBody.contentLength() else zipFile.length()
                }
                report.errorCode = 0
                report.duration = SystemClock.elapsedRealtime() - now
                report.bundleSize = bundleSize.orDefault(0L)

                reportDownloadResult(bundleInfo, report)

                return zipFile
            } else {
                KamaLogger.e(TAG, "downloadKamaFile: md5 check failed. $bundleInfo")
                // The status is read before the delete, so the event records the file's state at
                // the time of the mismatch.
                val zipStatus = zipFile.exists().fileStatus()
                zipFile.delete()
                throw KamaPatchException(2, "md5 not match", cause = md5Error).apply {
                    details["bundle_url"] = bundleInfo.url
                    details["zip_file_path"] = zipFile.absolutePath
                    details["zip_file_status"] = zipStatus
                }
            }
        }
    }

    /**
     * 执行增量 patch 下载并应用 bsdiff 补丁。
     *
     * patch 失败时自动降级为全量下载（[downloadFullBundle]），并将 [PatchReject] 原因传入。
     * 下载成功时返回更新后的 zip 文件；全量兜底失败时返回 null。
     */
    fun File.downloadPatchBundle(): File? {
        try {
            return this.patchBundleOrThrow()
        } catch (e: KamaPatchException) {
            KamaLogger.e(TAG, "patchBundle failed. code:${e.errorCode} reject:${e.patchReject}")
            e.details["phase"] = 1
            e.reportKamaException()
            // An exception without its own patchReject is reported as PATCH_FAILED. The
            // full-download fallback then runs with that reason.
            val patchReject = e.patchReject ?: PatchReject.PATCH_FAILED
            return downloadFullBundle(patchReject)
        } catch (e: Exception) {
            val ex = e.toDownloadException()
            KamaLogger.e(TAG, "patchBundle failed. code:${ex.errorCode} reject:${ex.patchReject}")
            ex.details["phase"] = 1
            ex.reportKamaException()
            return downloadFullBundle(PatchReject.PATCH_FAILED)
        }
    }

    /** 执行 patch 并在成功时返回新版本 zip，失败时抛出 [KamaPatchException]。 */
    @Throws(KamaPatchException::class)
    private fun File.patchBundleOrThrow(): File {
        KamaLogger.d(TAG, "BundleUpdateTask downloadPatchBundle. bundleName:${bundleInfo.name}")
        val now = SystemClock.elapsedRealtime()
        val patchUrl = bundleInfo.patchUrl

        // With no patch url, the base zip is deleted before throwing, so later runs of this task
        // will not find a base to patch from.
        if (patchUrl.isNullOrEmpty()) {
            try {
                delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            throw KamaPatchException(
                10,
                "bundleInfo without patchUrl",
                patchReject = PatchReject.PATCH_URL_NULL
            )
        }
        // A null baseBundleInfo also fails this check, because the safe call yields null rather
        // than true.
        if (baseBundleInfo?.zipAvailable() != true) {
            throw KamaPatchException(
                5,
                "base file file not available",
                patchReject = PatchReject.CURRENT_BUNDLE_FILE_NULL
            )
        }
        KamaLogger.i(TAG, "patchBundle: ${bundleInfo.name}, $patchUrl")

        // 基础文件即当前已有的 zip 文件
        val baseFile = this
        // The target is the same path verifyDownloadedFile checks, and the patch file is a
        // separate temporary download.
        val targetFile = bundleInfo.zipFile()
        val patchFile = bundleInfo.patchFile()

        val responseBody = KamaContext.instance?.sessionRepository?.observeProject(patchUrl)

        if (responseBody == null) {
            throw KamaPatchException(
                1,
                "download with null response",
                PatchReject.PATCH_DOWNLOAD_FAILED
            ).apply {
                details["patch_url"] = patchUrl
            }
        }

        // use keeps the body open until the end, because contentLength is read again after the md5
        // check.
        return responseBody.use {
        val parentDir = patchFile.parentFile
        if (parentDir == null) {
            // Here too the base zip is removed before the failure falls back to a full download.
            tryOrNull { baseFile.delete() }
            val patchReject = PatchReject.PATCH_PARENT_DIR_NULL
            throw KamaPatchException(
                11,
                patchReject.message,
                patchReject = patchReject
            ).apply {
                details["patch_file_path"] = patchFile.absolutePath
                details["patch_url"] = patchUrl
            }
        }

        if (!parentDir.exists() && !parentDir.mkdirs() && !parentDir.isDirectory) {
            throw KamaPatchException(
                12,
                "patch parent dir create failed",
                patchReject = PatchReject.PATCH_PARENT_DIR_NULL
            ).apply {
                details["patch_parent_file_path"] = parentDir.absolutePath
                details["patch_url"] = patchUrl
            }
        }

        // Any stream failure becomes code 13 with PATCH_COPY_RESPONSE_FAIL, so the fallback knows
        // the patch download broke.
        try {
            patchFile.outputStream().use { output ->
                responseBody.byteStream().copyTo(output)
            }
        } catch (cause: Throwable) {
            throw KamaPatchException(
                13,
                PatchReject.PATCH_COPY_RESPONSE_FAIL.message,
                patchReject = PatchReject.PATCH_COPY_RESPONSE_FAIL,
                cause = cause
            ).apply {
                details["patch_url"] = patchUrl
            }
        }

        if (!baseFile.exists() || !patchFile.exists()) {
            throw KamaPatchException(
                7,
                "base file or patch file not exist",
                patchReject = PatchReject.PATCH_FAILED
            ).apply {
                details["base_file_status"] = baseFile.exists().fileStatus()
                details["base_file_path"] = baseFile.absolutePath
                details["patch_file_status"] = patchFile.exists().fileStatus()
                details["patch_file_path"] = patchFile.absolutePath
                details["patch_url"] = patchUrl
            }
        }

        // bspatch writes targetFile from the base zip and the patch, and any result other than 0
        // is treated as failure with code 14.
        val patchResult = BSPatchUtil.bspatch(
            baseFile.absolutePath,
            targetFile.absolutePath,
            patchFile.absolutePath
        )
        KamaLogger.d(TAG, "patchResult:$patchResult patchBundle:${bundleInfo.name}")

        if (patchResult != 0) {
            throw KamaPatchException(
                14,
                "bspatch failed code:$patchResult",
                patchReject = PatchReject.BSPATCH_FAILED
            ).apply {
                details["base_file_status"] = baseFile.exists().fileStatus()
                details["base_file_path"] = baseFile.absolutePath
                details["patch_file_status"] = patchFile.exists().fileStatus()
                details["patch_file_path"] = patchFile.absolutePath
                details["patch_file_size"] = tryOrNull { patchFile.length() } ?: 0L
                details["patch_url"] = patchUrl
            }
        }

        var md5Error: Exception? = null
        val md5Matched = try {
            targetFile.let { bundleInfo.checkMd5(it) }
        } catch (e: Exception) {
            md5Error = e
            false
        }
        if (md5Matched) {
            val bundleSize = tryOrNull {
                if (responseBody.contentLength() > 0) responseBody.contentLength() else patchFile.length()
            }
            // Both deletes share one tryOrNull, so if deleting the base throws, the patch file is
            // kept.
            tryOrNull {
                baseFile.delete()
                patchFile.delete()
            }
            KamaLogger.d(TAG, "patch bundle ${bundleInfo.name} patch succeed")
            // Only a successful patch sends a download result from this path. Patch failures send
            // an exception event, and the fallback full download reports its own result.
            DownloadReport(1).apply {
                usePatch = true
                errorCode = 0
                duration = SystemClock.elapsedRealtime() - now
                downloadUrl = patchUrl
                pendingDuration = if (PelreLorManager.lastFetchTime > 0) now - PelreLorManager.lastFetchTime else 0L
                this.bundleSize = bundleSize.orDefault(0L)
            }.let { reportDownloadResult(bundleInfo, it) }

            return targetFile
        } else {
            // The base zip is kept here, while the rebuilt target and the patch are removed. The
            // details carry md5 and size of both zips so the mismatch can be diagnosed.
            tryOrNull {
                targetFile.delete()
                patchFile.delete()
            }
            val patchReject = PatchReject.PATCH_MD5_FAILED
            throw KamaPatchException(
                2,
                patchReject.message,
                patchReject = patchReject,
                cause = md5Error
            ).apply {
                details["target_file_path"] = targetFile.absolutePath
                details["target_file_status"] = targetFile.exists().fileStatus()
                details["base_bundle_info_str"] = baseBundleInfo.toJson()
                details["base_bundle_file_md5"] = baseBundleInfo.fileMd5(baseFile)
                details["base_bundle_file_size"] = tryOrNull { baseFile.length() } ?: 0L
                details["base_bundle_file_path"] = baseFile.absolutePath
                details["new_bundle_info_str"] = bundleInfo.toJson()
                details["target_bundle_file_md5"] = bundleInfo.fileMd5(targetFile)
                details["target_bundle_file_size"] = tryOrNull { targetFile.length() } ?: 0L
                details["patch_url"] = patchUrl
            }
        }
        }
    }

    /**
     * 更新任务的最终状态（成功或失败），并通过 [callback] 回调结果与错误码。
     */
    fun finish(success: Boolean) {
        // state is assigned before the callback runs, so a callback that reads state sees the
        // final value.
        state = if (success) TaskState.Success else TaskState.Failed
        callback?.invoke(bundleInfo, success, errorCode)
    }

    /**
     * 清理可能存在的残留文件，准备全新运行时目录。
     */
    fun prepareRuntimeDirectory() {
        try {
            KamaLogger.d(TAG, "BundleUpdateTask prepareRuntimeDirectory. bundleName:${bundleInfo.name}")
            // Neither deleteRecursively nor mkdirs is checked for its boolean result. Only thrown
            // exceptions turn into code 15.
            bundleInfo.runtimeDir()
                .let { dir ->
                    if (dir.exists()) {
                        KamaLogger.i(TAG, "downloadKamaFile: remove dirty files $dir")
                        dir.deleteRecursively()
                    }
                    dir.mkdirs()
                }
        } catch (ex: Exception) {
            KamaLogger.e(TAG, "downloadKamaFile: ${ex.message}")
            errorCode = 15
            throw IllegalStateException("prepareRuntimeDirectory error", ex)
        }
    }

    /**
     * 异步上报 Bundle 相关异常事件。
     *
     * 上报内容包含错误信息、错误码、异常详情以及 Bundle 配置。
     */
    fun KamaPatchException.reportKamaException() {
        // A new scope is created for each call and the function returns at once. details is
        // mutated inside the coroutine, where it gains bundle_config_map.
        CoroutineScope(executorHolder).launch {
            val bundleConfigStr: String? = tryOrNull {
                PelreLorManager.getBundleMap().toJson()
            }

            details["bundle_config_map"] = bundleConfigStr

            // details is added after the two base keys, so a details entry named error_msg or
            // error_code would replace them.
            val map = mutableMapOf<String, Any?>(
                "error_msg" to this@reportKamaException.errorMessage,
                "error_code" to this@reportKamaException.errorCode
            )
            map.putAll(details)
            EventExtKt.packKamaBundleStatus(map)

            eventSender.sendEvent(
                "kama_manager_exception",
                map,
                false
            )
        }
    }

    /** 将下载好的 zip 文件解压到运行时目录。 */
    fun unzipBundle() {
        try {
            bundleInfo.unzipFiles()
        } catch (e: Exception) {
            KamaLogger.e(TAG, "downloadKamaFile: ${e.message}")
            // Any extraction error, including an entry that escapes the directory, becomes code 3
            // and stops run before finish(true).
            errorCode = 3
            throw IllegalStateException("unzipBundle error", e)
        }
    }

    @Throws(IOException::class)
    fun BundleInfo.unzipFiles() {
        // The canonical path guards against entries that resolve outside the runtime directory.
        // With runtime dir /data/r, entry "../x" resolves to /data/x and throws. The separator
        // suffix also rejects a sibling such as /data/r2.
        val runtimeDirPath = runtimeDir().canonicalPath
        ZipInputStream(zipFile().inputStream()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val fileName = entry.name
                val newFile = this.runtimeFile(fileName)
                val newFilePath = newFile.canonicalPath
                if (newFilePath != runtimeDirPath &&
                    !newFilePath.startsWith(runtimeDirPath + File.separator)
                ) {
                    throw IOException("zip entry outside runtime dir: $fileName")
                }
                KamaLogger.i(TAG, "unzipBundleInfo: ${entry.name}, ${newFile.absolutePath}")
                if (entry.isDirectory) {
                    newFile.mkdirs()
                } else {
                    // Parent directories are created because an archive may list a file before, or
                    // without, its directory entry.
                    newFile.parentFile?.mkdirs()
                    newFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // The entry is closed before nextEntry so that copyTo reads only the current
                // entry's bytes.
                input.closeEntry()
                entry = input.nextEntry
            }
        }
    }

    /**
     * 任务执行入口。
     *
     * 执行顺序：ensureBundleFile → prepareRuntimeDirectory → unzipBundle，
     * 任一阶段失败均终止后续步骤并标记为 Failed。
     */
    override fun run() {
        state = TaskState.Running
        KamaLogger.d(TAG, "BundleUpdateTask run. bundleName:${bundleInfo.name}")
        try {
            ensureBundleFile()
            prepareRuntimeDirectory()
            unzipBundle()
        } catch (_: Exception) {
            finish(false)
            return
        }
        finish(true)
    }

    companion object {
        const val TAG = "BundleUpdateTask"

        /**
         * 异步上报下载结果的统计数据。
         *
         * 包含是否使用 patch、错误码、下载耗时、Bundle 大小以及 zip/patch 文件状态等。
         */
        private fun reportDownloadResult(
            bundle: BundleInfo,
            report: DownloadReport,
            throwable: Throwable? = null
        ) {
            // The report is fire-and-forget on executorHolder, and every value below is read when
            // the coroutine runs, not when this is called.
            CoroutineScope(executorHolder).launch {
                System.currentTimeMillis()

                val bundleMap = PelreLorManager.getBundleMap()

                // The message is cut to 100 characters, e.g. a 250-character message keeps its
                // first 100.
                val errorMsg = report.errorMessage?.take(100)

                val map = buildMap<String, Any?> {
                    put("error_code", report.errorCode)
                    put("error_msg", errorMsg.orEmpty())
                    put("use_patch", if (report.usePatch) 1 else 0)
                    put("patch_rejection_reason", report.patchRejection.orEmpty())
                    // local_version comes from the current bundle map entry of the same name, and
                    // is 0 when there is no such entry.
                    put("local_version", bundleMap[bundle.name]?.version ?: 0)
                    put("bundle_size", report.bundleSize)
                    put("phase", report.phase)
                    put("bundle_name", bundle.name)
                    put("version", bundle.version)
                    put("has_update_config", ConfigStore.INSTANCE.hasUpdateConfig)
                }.toMutableMap()

                // File statuses are 1 for present and 2 for absent. They are read at send time, so
                // after a successful patch the patch file usually shows 2.
                map.putAll(
                    mapOf(
                        "error_msg" to errorMsg.orEmpty(),
                        "duration" to report.duration,
                        "download_url" to report.downloadUrl.orEmpty(),
                        "download_pending_duration" to report.pendingDuration,
                        "zip_file_status" to if (bundle.zipFile().exists()) 1 else 2,
                        "patch_file_status" to if (bundle.patchFile().exists()) 1 else 2
                    )
                )

                eventSender.sendEvent("kama_download_result", EventExtKt.addBundleInfo(EventExtKt.packKamaBundleStatus(map), bundle), false)

                // Only callers that pass a throwable get an exception capture. In the shown code
                // that is the generic catch in downloadFullBundle.
                throwable?.let { eventSender.captureException(it, map) }
            }
        }
    }
}
