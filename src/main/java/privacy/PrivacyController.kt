/*
 * Persists a privacy-consent flag and device identifiers in a multi-process MMKV store, and hands
 * the identifiers out only after consent is granted. Before that, the getters return empty
 * strings. State changes arrive through updateDevice, onOaidReceived and grantPrivacy, which write
 * the store and then notify the registered TrackerCallbacks. The doOn* helpers run a block at once
 * if the value is already available; otherwise they register a one-shot listener that removes
 * itself before running the block. The new-device flag lapses one day after it is set, and this is
 * checked on every front or back transition.
 */
package privacy

import log.Logger
import android.app.Activity
import android.provider.Settings
import android.webkit.WebSettings
import app.context.AppContext
import app.coroutine.AppDispatchers
import app.kv.KvPrimitivePropertyDelegate
import app.util.AppFrontBackHelper
import util.hasContent
import app.util.ThreadUtilKt
import com.tencent.mmkv.MMKV
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 管理隐私同意状态与设备标识（设备 ID、新设备标记、OAID、Android ID、UUID、UserAgent），
 * 并在状态变化时通知已注册的 [TrackerCallback]。
 *
 * 未同意隐私协议时，各 *OrEmpty 方法返回空字符串。
 */
object PrivacyController : AppFrontBackHelper.FrontBackListener {
  private const val TAG = "PrivacyController"

  private const val LOG_TAG = "PrivacyController"
  private const val GRANT_USER_PERMISSION_KEY_NAME = "GRANT_USER_PERMISSION_KEY"
  private const val ANDROID_ID_KEY_NAME = "ANDROID_ID_KEY"
  private const val UUID_ID_KEY_NAME = "UUID_ID_KEY"
  private const val DEVICE_ID_KEY_NAME = "DEVICE_ID_KEY"
  private const val DEVICE_REGISTER_TIME_KEY_NAME = "DEVICE_REGISTER_TIME_KEY"
  private const val IS_NEW_DEVICE_KEY_NAME = "IS_NEW_DEVICE_KEY"
  private const val USER_OAID_KEY_NAME = "USER_OAID_KEY"
  /**
   * A CopyOnWriteArrayList lets a one-shot listener remove itself while forEach is iterating,
   * without a ConcurrentModificationException.
   */
  private val listeners = CopyOnWriteArrayList<TrackerCallback>()
  private val kvStore: MMKV = MMKV.mmkvWithID(TAG, MMKV.MULTI_PROCESS_MODE)
  private var grantUserPermission by KvPrimitivePropertyDelegate(Boolean::class, kvStore, GRANT_USER_PERMISSION_KEY_NAME, false)
  private var oaidProperty by KvPrimitivePropertyDelegate(String::class, kvStore, USER_OAID_KEY_NAME, "")
  private var deviceIdProperty by KvPrimitivePropertyDelegate(String::class, kvStore, DEVICE_ID_KEY_NAME, "")
  private var deviceRegisterTimeProperty by KvPrimitivePropertyDelegate(Long::class, kvStore, DEVICE_REGISTER_TIME_KEY_NAME, 0L)
  /**
   * Only the value 1 counts as a new device in isNewDevice; any other stored value reads as not
   * new.
   */
  private var isNewDeviceProperty by KvPrimitivePropertyDelegate(Int::class, kvStore, IS_NEW_DEVICE_KEY_NAME, 0)

  // 读取缓存的 Android ID；无缓存时从系统获取，长度不在 16..64 之间视为无效并缓存为空
  private val androidId: String by lazy {
    var id = kvStore.decodeString(ANDROID_ID_KEY_NAME)
    if (id.isNullOrBlank()) {
      id = Settings.System.getString(
        AppContext.appInfo.application.contentResolver,
        Settings.Secure.ANDROID_ID
      )
      if (id.isNullOrBlank() || id.length < 16 || id.length > 64) {
        id = ""
      }
      // An empty cached value is still blank, so a fresh process queries the system again; within
      // one process the lazy result stays fixed.
      kvStore.encode(ANDROID_ID_KEY_NAME, id)
    }
    id
  }

  // 读取缓存的 UUID；无缓存时生成去掉连字符的随机 UUID 并缓存
  private val uuid: String by lazy {
    var id = kvStore.decodeString(UUID_ID_KEY_NAME)
    if (id.isNullOrBlank()) {
      id = UUID.randomUUID().toString().replace("-", "")
      kvStore.encode(UUID_ID_KEY_NAME, id)
    }
    id
  }
  var userAgent = ""
  /**
   * Set by the first onOaidReceived even when the OAID is null or empty, so doOnOaidReady stops
   * waiting after one attempt.
   */
  private var ready = false

  fun isPrivacyGranted(): Boolean {
    val userPermissionGranted = grantUserPermission
    return userPermissionGranted
  }

  fun getAndroidIdOrEmpty(): String {
    if (isPrivacyGranted()) {
      return androidId
    }
    return ""
  }

  fun getDeviceIdOrEmpty(): String {
    if (isPrivacyGranted()) {
      return deviceIdProperty
    }
    return ""
  }

  fun isNewDevice(): Boolean {
    return isNewDeviceProperty == 1
  }

  fun updateDevice(deviceId: String, newDevice: Int) {
    deviceIdProperty = deviceId
    setNewDeviceState(newDevice)
    // Listeners receive onNewDevice from setNewDeviceState before they receive onDeviceUpdated.
    listeners.forEach { it.onDeviceUpdated(deviceId, newDevice) }
  }

  private fun setNewDeviceState(newDeviceState: Int) {
    isNewDeviceProperty = newDeviceState
    if (newDeviceState == 1) {
      // Only a change to 1 stamps the register time; setting 0 keeps the old timestamp.
      deviceRegisterTimeProperty = System.currentTimeMillis()
    }
    // Fires on every call, including when the value does not change.
    listeners.forEach { it.onNewDevice(isNewDevice()) }
  }

  fun getUuidOrEmpty(): String {
    if (isPrivacyGranted()) {
      return uuid
    }
    return ""
  }

  fun getOaidOrEmpty(): String {
    if (isPrivacyGranted()) {
      return oaidProperty
    }
    return ""
  }


  fun onOaidReceived(oaid: String?) {
    Logger.log(LOG_TAG) { "oaid:${oaid}" }
    ready = true
    // A null or empty OAID keeps the previously stored value, but listeners still receive the raw
    // argument.
    if (oaid != null && oaid.hasContent()) {
      oaidProperty = oaid
    }
    listeners.forEach { it.onOaidReceived(oaid) }
  }

  fun grantPrivacy() {
    Logger.log(LOG_TAG) { "privacy granted" }
    // Only the first change from false to true notifies onPrivacyGranted; later calls just log.
    if (grantUserPermission) {
      return
    }
    grantUserPermission = true
    listeners.forEach { it.onPrivacyGranted() }
  }

  fun addListener(listener: TrackerCallback) {
    // The contains check, based on equals, keeps the same listener from being added and notified
    // twice.
    if (listeners.contains(listener)) return
    listeners.add(listener)
  }

  fun removeListener(listener: TrackerCallback) {
    listeners.remove(listener)
  }

  /**
   * Equals 86,400,000 milliseconds.
   */
  const val MILLIS_PER_DAY = 1000 * 60 * 60 * 24L

  // 注册满一天后不再视为新设备
  fun refreshDeviceIdIfExpired() {
    if (isNewDevice()) {
      val now = System.currentTimeMillis()
      // For example, a device flagged at time T stays new at T+86,399,999 and is cleared, with
      // onNewDevice(false), at T+86,400,000.
      if (now - deviceRegisterTimeProperty >= MILLIS_PER_DAY) {
        setNewDeviceState(0)
      }
    }
  }

  fun checkDeviceIdExpiry() {
    refreshDeviceIdIfExpired()
  }

  // ==================== 就绪后执行回调 ====================

  fun doOnDeviceIdReady(block: (deviceId: String, isNewDevice: Boolean) -> Unit) {
    // A stored device ID is always reported as not new, whatever isNewDeviceProperty holds.
    if (deviceIdProperty.isNotEmpty()) {
      block(deviceIdProperty, false)
      return
    }

    addListener(object : TrackerCallback {
      override fun onDeviceUpdated(did: String, isNewDevice: Int) {
        removeListener(this)
        block(did, isNewDevice == 1)
      }
    })
  }

  fun doOnOaidReady(block: (oaid: String) -> Unit) {
    // Once ready is set with no stored OAID, the block receives an empty string. This path runs on
    // the caller's thread, while the listener path posts to the main thread.
    if (oaidProperty.isNotEmpty() || ready) {
      block(oaidProperty)
      return
    }

    addListener(object : TrackerCallback {
      override fun onOaidReceived(oaid: String?) {
        removeListener(this)
        ThreadUtilKt.runOnMainThread {
          block(oaid.orEmpty())
        }
      }
    })
  }

  fun doOnUserAgentGenerated(block: () -> Unit) {
    if (userAgent.isNotEmpty()) {
      block()
      return
    }

    CoroutineScope(AppDispatchers.background()).launch {
      // Any exception yields an empty userAgent, so a later call tries the lookup again.
      val userAgent = try {
        WebSettings.getDefaultUserAgent(AppContext.appInfo.application)
      } catch (ex: Throwable) {
        ""
      }
      // The qualified name writes the object property, because the local val shadows it.
      PrivacyController.userAgent = userAgent
      withContext(AppDispatchers.main()) {
        block()
      }
    }

  }

  fun doOnPrivacyGranted(block: () -> Unit) {
    if (isPrivacyGranted()) {
      block()
      return
    }
    addListener(object : TrackerCallback {
      override fun onPrivacyGranted() {
        removeListener(this)
        block()
      }
    })
  }

  override fun onBack(activity: Activity) {
    // Both transitions run the same expiry check.
    refreshDeviceIdIfExpired()
  }

  override fun onFront(activity: Activity) {
    refreshDeviceIdIfExpired()
  }
}
