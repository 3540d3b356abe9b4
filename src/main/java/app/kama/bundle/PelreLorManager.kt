/*
 * Keeps a process-wide map of installed bundles by name, saved as JSON in a key-value store, and
 * merges newer bundle versions into it. init runs once: it restores the saved map, applies updates
 * that were held back, drops entries whose directory is gone, and starts deleting files of
 * replaced bundles. It then releases a latch that readers wait on for at most two seconds.
 * fetchRemoteBundleInfo asks the session repository for server versions, runs downloads through a
 * bounded queue and merges each success. A bundle handed out by useBundle is locked, so its
 * updates are stored as pending and applied during a later init.
 */
package app.kama.bundle

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import util.BridgeJson
import app.kama.bundle.model.BundleConfig
import model.BundleFiles
import model.BundleInfo
import app.kama.bundle.model.BundleVersion
import app.multiplatform.MultiplatformKt.getEventSender
import app.multiplatform.MultiplatformKt.getExecutorHolder
import app.multiplatform.MultiplatformKt.getLogger
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import config.KamaContext as BetaConfig
import kama.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PelreLorManager {
    const val TAG = "BundleManager"
    private val listeners = CopyOnWriteArrayList<OnBundleListener>()
    private val repository = ConfigStore.INSTANCE.manager
    private val lock = Any()
    /**
     * Counted down once, in init's finally block, whether init succeeded or failed; waitForInit
     * blocks on it.
     */
    private val initLatch = CountDownLatch(1);
    private var bundleConfig = BundleConfig()
    private var initialized = false
    var lastFetchTime = 0L
    /**
     * JSON of bundleConfig, rewritten after every change to the map so the next init can restore
     * it.
     */
    private var bundleConfigStr by repository.createStore<String?>("bundleConfigStr", String::class.java, "")
    private var bundleConfigMigrate by repository.createStore("bundleConfigMigrate", Boolean::class.java, false)
    /**
     * Names handed out by useBundle; nothing here removes a name, so a bundle stays locked for the
     * rest of the process.
     */
    private var lockedVersions = ConcurrentHashMap.newKeySet<String>()
    private val pendingLock = Any()
    /**
     * Updates held back because their bundle was locked, at most one per name, mirrored into
     * pendingBundleConfigsStr.
     */
    private var pendingBundleConfigs = listOf<BundleInfo>()
    private var pendingBundleConfigsStr by repository.createStore<String?>("pendingBundleConfigsStr", String::class.java, "")
    /**
     * Yields the stored flag as it was on first access and sets it to true, so the first read
     * after a fresh install gives false and later launches give true; the value is cached
     * afterwards.
     */
    val isInitFlagSet by lazy {
        val hasLaunchOptimize2 = ConfigStore.INSTANCE.hasLaunchOptimize
        ConfigStore.INSTANCE.hasLaunchOptimize = true
        hasLaunchOptimize2
    }
    private val configProvider get() = BetaConfig.get()?.sessionRepository
    /**
     * Built lazily on the first update task; the limit comes from the provider's count(), is 5
     * when there is no provider and is raised to 1 if it is zero or negative.
     */
    private val concurrencyLimiter by lazy {
        val limit = configProvider?.count() ?: 5
        KamaUpdateQueue(limit.coerceAtLeast(1))
    }
    private var deprecatedBundleConfigStr by repository.createStore<String?>("deprecatedBundleConfigStr", String::class.java, "")
    /**
     * Replaced bundles whose files still have to be deleted, guarded by
     * synchronized(pendingBundles) and persisted in deprecatedBundleConfigStr so that deletion can
     * resume after a restart.
     */
    private val pendingBundles = mutableListOf<BundleInfo>()

    /**
     * 初始化 BundleManager
     */
    @Synchronized
    fun init(): Boolean {
        // The method is @Synchronized, so concurrent callers run one at a time and later calls
        // return at once; a failed run leaves initialized false, so the next call tries again.
        if (initialized) return true
        getLogger().d(TAG, "PelreLorManager init start...")
        try {
            // The saved config must be loaded first, because the next step merges pending updates
            // into it.
            prepareBundleConfig()
            preparePendingBundleList()
            migrateLegacyBundles()
            removeMissingBundles()
            deleteDeprecatedBundleAsync()
            getLogger().d(TAG, "初始化完成: ${getBundleMap()}")
            initialized = true
            saveLocalSettings()
            return true
        } catch (e: Exception) {
            getLogger().e(TAG, "PelreLorManager init fail: ${e.message}")
            initialized = false
            return false
        } finally {
            // The latch is released even when a step throws, so waiting readers go on instead of
            // blocking until their timeout.
            BridgeJson.dispatch { initLatch.countDown() }
        }
    }

    fun useBundle(bundleName: String): BundleInfo? {
        getLogger().d(TAG, "useBundle name:$bundleName")
        waitForInit()
        return synchronized(lock) {
            // The name is locked only when the bundle exists; after that, updates for it are
            // deferred rather than swapping the version under the caller.
            bundleConfig.bundles?.get(bundleName)?.also { lockVersion(bundleName) }
        }
    }


    fun lockVersion(name: String?) {
        if (name.isNullOrEmpty()) return
        getLogger().d(TAG, "lockVersion: $name")
        lockedVersions.add(name)
    }

    /**
     * 处理历史遗留 bundle
     */
    @VisibleForTesting
    internal fun migrateLegacyBundles() {
        // A persisted flag makes this run once per install, not once per launch.
        if (bundleConfigMigrate) return
        getBundleMap().forEach { (_, bundleInfo) ->
            BundleFiles.prepareDirectory(bundleInfo)
        }
        bundleConfigMigrate = true
    }

    /**
     * 读取本地缓存的 BundleConfig
     */
    @VisibleForTesting
    internal fun prepareBundleConfig() {
        synchronized(lock) {
            val startTime = System.currentTimeMillis()
            getLogger().d(TAG, "prepareBundleConfig")
            // A null or unparsable string falls back to an empty BundleConfig instead of failing
            // init.
            bundleConfig = bundleConfigStr?.let {
                try {
                    BridgeJson.gson().fromJson<BundleConfig>(it, object : TypeToken<BundleConfig>() {}.type)
                } catch (e: Exception) {
                    null
                }
            } ?: BundleConfig()
            if (bundleConfig.bundles?.isNotEmpty() == true) {
                ConfigStore.INSTANCE.hasUpdateConfig = 1
            }
            getLogger().d(TAG, "prepareBundleConfig duration:${System.currentTimeMillis() - startTime}")
        }
    }

    /**
     * 准备待支持列表 bundle 配置文件
     */
    @VisibleForTesting
    internal fun preparePendingBundleList() {
        val startTime = System.currentTimeMillis()
        getLogger().d(TAG, "preparePendingBundleList:$pendingBundleConfigsStr")
        // Held-back updates are merged now, because lockedVersions starts empty in a new process;
        // the store is cleared afterwards so they are not applied again.
        pendingBundleConfigs = pendingBundleConfigsStr?.let {
            try {
                BridgeJson.gson().fromJson<List<BundleInfo>>(it, object : TypeToken<List<BundleInfo>>() {}.type)
            } catch (e: Exception) {
                null
            }
        } ?: mutableListOf()
        applyBundleUpdates(pendingBundleConfigs)
        if (pendingBundleConfigs.isNotEmpty()) {
            resetPendingBundleConfig()
        }
        getLogger().d(TAG, "preparePendingBundleList duration:${System.currentTimeMillis() - startTime}")
    }

    @VisibleForTesting
    internal fun removeMissingBundles() {
        synchronized(lock) {
            // getBundleMap returns a copy, so entries are removed from it and the copy is then
            // written back as the new config.
            val bundleMap = getBundleMap()
            val missingBundles = mutableListOf<String>()
            bundleMap.forEach { (name, info) ->
                if (!BundleFiles.bundleDir(info).exists()) {
                    missingBundles.add(name)
                    getLogger().d(TAG, "Bundle directory not found, removing from config: $name")
                }
            }
            if (missingBundles.isNotEmpty()) {
                missingBundles.forEach {
                    bundleMap.remove(it)?.run {
                        EventExtKt.reportBundleMiss(this, "init")
                    }
                }
                bundleConfig = bundleConfig.copy(bundles = bundleMap)
                bundleConfigStr = BridgeJson.toJson(bundleConfig)
                getLogger().d(TAG, "Updated bundle config after removing ${missingBundles.size} missing bundles")
            }
        }
    }

    /**
     * 获取指定 bundle 信息，不自动下载
     * @param bundleName Bundle 名称
     * @param skipInit 是否跳过初始化等待
     * @return BundleInfo 或 null
     */
    fun getBundleInfo(bundleName: String, skipInit: Boolean = false): BundleInfo? {
        getLogger().d(TAG, "getBundleInfo name:$bundleName  tryGet:$skipInit")
        // With skipInit the read does not block, but before init finishes it can return null for a
        // bundle that is saved.
        if (!skipInit) waitForInit()
        return synchronized(lock) {
            // 获取已存在的 bundleinfo
            bundleConfig.bundles?.get(bundleName)
        }
    }

    fun removeListener(listener: OnBundleListener) {
        listeners.remove(listener)
    }

    private fun reportUpdateResult(bundleInfo: BundleInfo, errorCode: Int) {
        // "result" is true only for error code 0.
        val eventParam = mapOf(
            "error_code" to errorCode, "result" to BridgeJson.toBridgeValue(errorCode == 0)
        
        ).let { EventExtKt.addBundleInfo(it, bundleInfo) }
        getEventSender().sendEvent("kama_update_result", eventParam, false)
    }

    private fun deleteBundleFiles(bundleInfo: BundleInfo) {
        BundleFiles.bundleDir(bundleInfo).deleteRecursively()
        BundleFiles.zipFile(bundleInfo).delete()
        BundleFiles.tempFile(bundleInfo).delete()
    }

    @VisibleForTesting
    internal fun resetPendingBundleConfig() {
        synchronized(pendingLock) {
            pendingBundleConfigs = emptyList()
            pendingBundleConfigsStr = BridgeJson.toJson(pendingBundleConfigs)
            getLogger().d(TAG, "resetPendingBundleConfig")
        }
    }

    @VisibleForTesting
    internal fun saveLocalSettings() {
        // Reports the installed name-to-version map, e.g. {a=2, b=5}.
        val bundleStore = getBundleMap().mapValues { (_, bundle) ->
            bundle.version
        }
        val eventParam = EventExtKt.packKamaBundleStatus(bundleStore.toMutableMap<String, Any>())
        getEventSender().sendEvent("kama_local_settings", eventParam, false)
    }

    private fun runUpdateTask(
        localBundle: BundleInfo?,
        bundleInfo: BundleInfo,
        onResult: (BundleInfo, Boolean, Int) -> Unit
    ) {
        val task = BundleUpdateTask(localBundle, bundleInfo)
        concurrencyLimiter.enqueue(task, onResult)
    }

    /**
     * Waits at most two seconds; on a timeout or an interrupt it only logs, and the caller goes on
     * with whatever config is loaded.
     */
    private fun waitForInit() {
        try {
            val startTime = System.currentTimeMillis()
            if (!initLatch.await(2, TimeUnit.SECONDS)) {
                getLogger().e(TAG, "waitForInit timeout")
            }
            getLogger().d(TAG, "waitForInit duration:${System.currentTimeMillis() - startTime}")
        } catch (e: InterruptedException) {
            getLogger().e(TAG, "waitForInit interrupt")
        }
    }

    fun addListener(listener: OnBundleListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    private fun applyBundleUpdates(updates: List<BundleInfo>?) {
        synchronized(lock) {
            // This return leaves the whole method; an inline lambda does not catch it.
            if (updates.isNullOrEmpty()) return
            val updateList = mutableListOf<BundleInfo>()
            // Entries with invalid names are dropped; a locked name goes to the pending list, any
            // other name is merged now.
            updates.filter { BridgeJson.isValidBundleName(it.name) }.forEach {
                // 检查版本锁
                if (isLockedVersion(it)) {
                    updatePendingBundleConfig(it)
                } else {
                    // 添加到更新列表
                    updateList.add(it)
                }
                getLogger().d(TAG, "success update bundle:$it hasLockedVersion:${isLockedVersion(it)}")
            }
            if (updateList.isNotEmpty()) {
                // The new config is built in a local copy, persisted, and only then assigned to
                // the field.
                var bundleConfig = bundleConfig
                val oldBundleMap = bundleConfig.bundles?.toMutableMap() ?: mutableMapOf()
                val newBundleMap = updateList.associateBy { it.name!! }
                // Map addition lets new entries win, e.g. old {a=v1, b=v1} plus update a=v2 gives
                // {a=v2, b=v1}; the replaced a=v1 is then queued for file deletion.
                bundleConfig = bundleConfig.copy(bundles = oldBundleMap + newBundleMap)
                bundleConfigStr = BridgeJson.toJson(bundleConfig)
                this.bundleConfig = bundleConfig
                getLogger().d(TAG, "updateBundleConfig: newBundleMap:$newBundleMap newConfig:${this.bundleConfig}")
                ConfigStore.INSTANCE.hasUpdateConfig = 1
                updateList.forEach { bundleInfo ->
                    // 把老的 bundle 加到删除列表
                    oldBundleMap[bundleInfo.name]?.let {
                        synchronized(pendingBundles) {
                            pendingBundles += it
                            deprecatedBundleConfigStr = BridgeJson.toJson(pendingBundles)
                        }
                    }
                    // Listeners run while lock is held, once for each bundle that is applied.
                    listeners.forEach { listener ->
                        listener.onBundle(bundleInfo)
                    }
                }
            }
        }
    }

    private fun isLockedVersion(it: BundleInfo): Boolean {
        return if (it.name.isNullOrEmpty()) {
            false
        } else {
            lockedVersions.contains(it.name)
        }
    }

    @VisibleForTesting
    internal fun updatePendingBundleConfig(bundleInfo: BundleInfo) {
        synchronized(pendingLock) {
            // Any earlier pending entry with the same name is replaced, so only the newest
            // held-back version survives.
            pendingBundleConfigs = pendingBundleConfigs.toMutableList().apply {
                removeAll { it.name == bundleInfo.name }
                add(bundleInfo)
            }
            pendingBundleConfigsStr = BridgeJson.toJson(pendingBundleConfigs)
            getLogger().d(TAG, "updatePendingBundleConfig: $pendingBundleConfigs")
        }
    }


    @VisibleForTesting
    internal fun deleteDeprecatedBundleAsync() {
        // Reads replaced bundles left over from earlier runs; a null or unparsable value means
        // there is nothing to delete.
        val needPendingBundleConfigs: List<BundleInfo> =
            deprecatedBundleConfigStr?.let {
                try {
                    BridgeJson.gson().fromJson<List<BundleInfo>>(it, object : TypeToken<List<BundleInfo>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()
        if (needPendingBundleConfigs.isNotEmpty()) {
            synchronized(pendingBundles) {
                pendingBundles.addAll(needPendingBundleConfigs)
            }
            // Files are deleted off the caller's thread; each entry leaves pendingBundles once its
            // files are gone.
            CoroutineScope(getExecutorHolder()).launch {
                needPendingBundleConfigs.forEach {
                    deleteBundleFiles(it)
                    synchronized(pendingBundles) {
                        pendingBundles.remove(it)
                    }
                }
                synchronized(pendingBundles) {
                    // Whatever is still in pendingBundles, including entries that
                    // applyBundleUpdates added during the loop, is persisted for the next run.
                    deprecatedBundleConfigStr = BridgeJson.toJson(pendingBundles)
                }
            }
        }
    }

    fun fetchRemoteBundleInfo(
        bundleNames: LinkedHashSet<String>, listener: OnBatchResultListener? = null
    ) {
        getLogger().d(TAG, "fetchRemoteBundleInfo")
        // Stamped with the monotonic clock before any work begins, so the value records when the
        // request was made, not when it finished.
        lastFetchTime = SystemClock.elapsedRealtime()
        CoroutineScope(getExecutorHolder()).launch {
            waitForInit()
            val serverBundle = configProvider?.fetchSessions(buildBundleInfoList(bundleNames)) ?: emptyList()
            val localBundleMap = getBundleMap()
            // Only bundles that BundleFiles.needsUpdate accepts against the local copy are
            // downloaded.
            val needUpdate = serverBundle.filter { bundleInfo ->
                BundleFiles.needsUpdate(bundleInfo, localBundleMap[bundleInfo.name])
            }

            if (needUpdate.isEmpty()) {
                // With nothing to update, the listener gets an empty list at once.
                listener?.onResults(emptyList())
                return@launch
            }

            val results = mutableMapOf<String, UpdateResult>()
            // This local lock shadows the field and guards only results and completedCount across
            // the update callbacks.
            val lock = Any()
            var completedCount = 0
            val totalCount = needUpdate.size

            needUpdate.forEach { bundleInfo ->
                val currentBundle = localBundleMap[bundleInfo.name]
                getLogger().d(
                    TAG,
                    "update bundle bundleName:${bundleInfo.name} newVersion:${bundleInfo.version} > currentVersion:${currentBundle?.version}"
                )

                runUpdateTask(currentBundle, bundleInfo) { resultBundleInfo, success, errCode ->
                    // 等待热更新结果回传
                    if (success) {
                        applyBundleUpdates(listOf(resultBundleInfo))
                        reportUpdateResult(resultBundleInfo, 0)
                    } else {
                        reportUpdateResult(resultBundleInfo, errCode)
                    }

                    // 收集结果并检查是否所有更新都完成了
                    synchronized(lock) {
                        resultBundleInfo.name?.let { name ->
                            val result = UpdateResult(
                                resultBundleInfo, success, if (success) "" else "Update failed with error code: $errCode"
                            )
                            // Results are keyed by name, so two updates with the same name leave
                            // one entry and the final list can be shorter than totalCount.
                            results[name] = result
                        }
                        completedCount++

                        // 当所有更新都完成时，调用最终的待更新列表回调
                        if (completedCount == totalCount) {
                            val finalResults = results.values.toList()
                            getLogger().d(
                                TAG, "All bundle updates completed, calling listener with ${finalResults.size} results"
                            )
                            listener?.onResults(finalResults)
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun getBundleMap() = synchronized(lock) {
        bundleConfig.bundles?.toMutableMap() ?: mutableMapOf()
    }

    /**
     * Each name is paired with its local version, or null when the bundle is not installed, in the
     * order of the set.
     */
    private fun buildBundleInfoList(bundleNames: LinkedHashSet<String>) =
        bundleNames.map { BundleVersion(it, getBundleInfo(it)?.version) }
}
