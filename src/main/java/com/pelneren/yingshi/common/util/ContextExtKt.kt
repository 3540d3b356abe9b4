/*
 * Collects top-level helpers and Context or Fragment extensions for resources, network state,
 * screen and system-bar sizes, clipboard, toasts and launch intents. Many resource getters take no
 * Context: they try the foreground activity from AppFrontBackHelper first and fall back to the
 * application held by AppContext. Failing platform calls are mostly caught and turned into a
 * neutral result such as "", null, false or 0 instead of being thrown. Navigation-bar visibility
 * combines a system dimen lookup, device-specific Settings flags and a comparison of real against
 * usable display size. The short functions near the end only forward to the longer ones under
 * other names.
 */
@file:JvmName("ContextExtKt")

package com.pelneren.yingshi.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FractionRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tencent.mmkv.MMKV

import app.context.AppContext
import app.util.AppFrontBackHelper
import app.util.DisplayUtil
import androidx.appcompat.content.res.AppCompatResources

import java.io.IOException
import java.util.Locale

/**
 * Compares the whole panel (getRealMetrics) with the usable area (getMetrics) along the longer
 * axis. A gap smaller than the bar height means it cannot be a navigation bar. Example: real
 * height 2400, usable 2280, bar 126 gives 2406 > 2400, so false. With usable 2274 the sum stays at
 * 2400, and the 126 px gap gives true.
 */
private fun Context.isNavigationBarShown(): Boolean {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val display = windowManager.defaultDisplay
    val realDisplayMetrics = DisplayMetrics()
    display.getRealMetrics(realDisplayMetrics)
    val realHeight = realDisplayMetrics.heightPixels
    val realWidth = realDisplayMetrics.widthPixels
    val displayMetrics = DisplayMetrics()
    display.getMetrics(displayMetrics)
    val displayHeight = displayMetrics.heightPixels
    val displayWidth = displayMetrics.widthPixels
    if (displayHeight > displayWidth) {
        if (displayHeight + this.getNavigationBarHeight() > realHeight) {
            return false
        }
    } else {
        if (displayWidth + this.getNavigationBarHeight() > realWidth) {
            return false
        }
    }
    return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
}

/**
 * 判断是否是全面屏手势
 */
private fun Context.isGestureNavigationEnabled(): Boolean {
    // Reads a secure setting with default 0, so a device without this key counts as not using
    // gesture navigation.
    return Settings.Secure.getInt(this.contentResolver, "navigation_gesture_on", 0) != 0
}

/**
 * Finds the platform's navigation_bar_height dimen by name. This is the configured size even when
 * the bar is hidden. It yields 0 when the identifier is missing or the lookup throws.
 */
fun Context.getNavigationBarHeight(): Int {
    var result = 0
    try {
        val resources = this.resources
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId != 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    }
    return result
}

fun Context.loadAnimation2(@AnimRes id: Int): Animation {
    return AnimationUtils.loadAnimation(this, id)
}

/**
 * The application's PowerManager reports interactivity. If runSafely returns null because of any
 * Throwable, the elvis turns it into true, so a failure counts as screen on.
 */
fun isScreenOn() = runSafely { (AppContext.instance.appInfo.application.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive } ?: true

/**
 * 判断Service是否在运行
 */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.run {
        // MAX_VALUE asks for every running service. Matching is by fully qualified class name. If
        // the ActivityManager cast gives null, the function falls through to false.
        getRunningServices(Integer.MAX_VALUE).forEach {
            if (serviceClass.name == it.service.className) {
                return true
            }
        }
    }
    return false
}

/**
 * 判断当前的网络环境是否为wifi
 */
fun Context.isWifiNetwork(): Boolean {
    var result = false
    runSafely {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, getNetworkCapabilities gets null and the chain yields false. An
        // exception inside runSafely also leaves result false.
        result = manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) ?: false
    }
    return result
}

/**
 * Resolves against the foreground activity's resources when there is one, since its configuration
 * can differ from the application's. Any exception, such as an unknown id or arguments that don't
 * fit the format, gives "".
 */
fun getStringWithArgs(@StringRes resId: Int, vararg formatArgs: Any?): String {
    val activity = AppFrontBackHelper.getCurrentActivity()
    return try {
        if (activity != null) {
            activity.getString(resId, *formatArgs)
        } else {
            AppContext.instance.appInfo.application.getString(resId, *formatArgs)
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Any other ContextWrapper is unwrapped through findActivity, which gives null when no
 * FragmentActivity sits underneath.
 */
fun Context.getFragmentManager(): FragmentManager? {
    return if (this is AppCompatActivity) supportFragmentManager
    else if (this is ContextWrapper) {
        (findActivity())?.supportFragmentManager
    } else null
}

/**
 * 从assets 读取文件
 */
fun readAssetText(fileName: String): String {
    // Reads the whole asset into a buffer sized by available(). Kotlin's String(ByteArray) decodes
    // it as UTF-8. An IOException, for example for a missing file, gives "".
    return try {
        val inputStream = AppContext.instance.appInfo.application.assets.open(fileName)
        val len = inputStream.available()
        val buf = ByteArray(len)
        inputStream.read(buf)
        inputStream.close()
        String(buf)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}

/**
 * 拨打电话
 */
fun Context.dialPhone(phoneNum: String) {
    try {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // A failure such as having no dialer app is ignored silently.
        val dial = Intent(Intent.ACTION_DIAL)
        dial.data = Uri.parse("tel:$phoneNum");
        startActivity(dial)
    } catch (e: Exception) {
    }
}

/**
 * 跳转到home
 */
fun Context.goToHome() {
    try {
        // MAIN plus the HOME category sends the user to the launcher without finishing any
        // activity of this app.
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isNetworkUsable(network: Network): Boolean {
    // Null capabilities, as for an unknown or lost network, mean false.
    val capabilities = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkCapabilities(network) ?: return false

    // Any one of Wi-Fi, cellular or Ethernet transport is enough. VALIDATED only matters for other
    // transports, so a Wi-Fi network without internet still counts as usable.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

fun Context.setAppLocale(locale: Locale) {
    // Only the language is compared, so a switch from en-US to en-GB is skipped.
    // updateConfiguration changes this context's Resources in place.
    if (!getAppLocale().language.equals(locale.language, true)) {
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }
}

fun Context.getAppLocale(): Locale {
    // Takes the first entry of the configuration's locale list, or the JVM default if the list is
    // empty.
    return ConfigurationCompat.getLocales(resources.configuration).get(0) ?: Locale.getDefault()
}

@SuppressLint("SoonBlockedPrivateApi")
fun patchToastOnApi25(toast: Toast) {
    // Runs only on API 25. Through reflection it takes the toast's mTN object and that object's
    // mHandler. It swaps in a main-looper handler that forwards every message to the original and
    // drops a BadTokenException. Any reflection failure leaves the toast as it was. It must run
    // before show().
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        try {
            val field = Toast::class.java.getDeclaredField("mTN")
            field.isAccessible = true
            val tn = field[toast]
            val tnField = tn.javaClass.getDeclaredField("mHandler")
            tnField.isAccessible = true
            val handler = tnField[tn] as Handler
            val showHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    try {
                        handler.handleMessage(msg)
                    } catch (e: WindowManager.BadTokenException) {
                    }
                }
            }
            tnField[tn] = showHandler
        } catch (_: Throwable) {
        }
    }
}

fun isNetworkAvailable(): Boolean {
    // No-argument form that uses the application context.
    return AppContext.instance.appInfo.application.isNetworkAvailable()
}

@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable(): Boolean {
    val active: Network? = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork
    return if (active == null) {
        false
    } else {
        isNetworkUsable(active)
    }
}

/**
 * 复制文字到剪切板
 */
fun Context.copyToClipboard(text: CharSequence) {
    // Creates an unlabeled plain-text clip that replaces the current primary clip. Failures are
    // only printed.
    try {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.run {
            val clip = ClipData.newPlainText(null, text)
            this.setPrimaryClip(clip)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 获取剪切板内容
 */
fun Context.getClipboardText(): CharSequence {
    // Returns the text of the first clip item. It gives "" when there is no clip, the item has no
    // text, or the call throws.
    return try {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getColorFromApp(@ColorRes id: Int): Int {
    // Always resolves through the application, so theme-dependent colors use the application
    // theme, not an activity's.
    return ContextCompat.getColor(AppContext.instance.appInfo.application, id)
}

/**
 * Unlike getStringWithArgs there is no catch, so an unknown id throws Resources.NotFoundException.
 */
fun getStringArrayFromApp(@ArrayRes id: Int): Array<String> {
    val activity = AppFrontBackHelper.getCurrentActivity()
    return if (activity != null) {
        activity.resources.getStringArray(id)
    } else {
        AppContext.instance.appInfo.application.resources.getStringArray(id)
    }
}

fun Fragment.getFragmentColor(@ColorRes id: Int): Int {
    // A detached fragment has a null context, so the lookup falls back to the foreground activity
    // and then to the application.
    val context = this.context ?: AppFrontBackHelper.getCurrentActivity() ?: AppContext.instance.appInfo.application
    return ContextCompat.getColor(context, id)
}

fun getDimensionPixelSizeFromApp(@DimenRes id: Int): Int {
    return AppContext.instance.appInfo.application.resources.getDimensionPixelSize(id)
}

fun getDrawableFromApp(@DrawableRes id: Int): Drawable? {
    // Id 0 returns null without a lookup, and lookup exceptions are printed and give null as well.
    if (id == 0) return null
    return try {
        AppCompatResources.getDrawable(AppContext.instance.appInfo.application, id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Fragment.getFragmentDrawable(@DrawableRes id: Int): Drawable? {
    val context = this.context ?: AppFrontBackHelper.getCurrentActivity() ?: AppContext.instance.appInfo.application
    return context.getDrawableSafely(id)
}

fun Context.getColor(@ColorRes id: Int): Int {
    // A wrapper with a base context resolves against itself. A non-wrapper, or a wrapper whose
    // base is still null, uses the application instead.
    return if (((this as? ContextWrapper)?.baseContext) != null) ContextCompat.getColor(
        this,
        id
    ) else {
        ContextCompat.getColor(AppContext.instance.appInfo.application, id)
    }
}

fun getFractionFromApp(@FractionRes id: Int): Float {
    // Base and parent base of 1 return the fraction unscaled, so "50%" and "50%p" both give 0.5.
    return AppContext.instance.appInfo.application.resources.getFraction(id, 1, 1)
}

fun showToast(context: Context, string: String) {
    // The default toast view is replaced by a custom TextView that is centered on screen. Its text
    // is white at 14 sp, and padding and max width are converted from dp through DisplayUtil.
    val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
    val textView = TextView(context)
    textView.text = string
    textView.setTextColor(Color.WHITE)
    textView.textSize = 14F
    textView.setBackgroundResource(R.drawable.common_solid_mask00_radius_16_bg)

    textView.setPadding(DisplayUtil.dpToPx(14f), DisplayUtil.dpToPx(12f), DisplayUtil.dpToPx(14f), DisplayUtil.dpToPx(12f))
    textView.maxWidth = DisplayUtil.dpToPx(240)
    // setLineHeight exists only from API 28. Older versions get a 1.3 line-spacing multiplier
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        textView.lineHeight = DisplayUtil.dpToPx(22.4f)
    } else {
        textView.setLineSpacing(0f, 1.3f)
    }
    toast.view = textView
    toast.setGravity(Gravity.CENTER, 0, 0)
    // HACK: on API 25 the toast may crash with WindowManager$BadTokenException
    patchToastOnApi25(toast)
    // Exceptions from show() are swallowed, so the caller is never told that a toast failed.
    try {
        toast.show()
    } catch (e: Exception) {
    }
}

/**
 * Returns only the entry part of the name, without package or type, and throws if the id is
 * unknown.
 */
fun getResourceName(@StringRes resId: Int): String {
    val activity = AppFrontBackHelper.getCurrentActivity()
    return if (activity != null) {
        activity.resources.getResourceEntryName(resId)
    } else {
        AppContext.instance.appInfo.application.resources.getResourceEntryName(resId)
    }
}

/**
 * The quantity only picks the plural form by the locale's rules. If the string contains a
 * placeholder for the count, the count must also be passed in formatArgs.
 */
fun getQuantityStringFromApp(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String {
    val activity = AppFrontBackHelper.getCurrentActivity()
    if (activity != null) {
        return activity.resources.getQuantityString(id, quantity, *formatArgs)
    } else {
        return AppContext.instance.appInfo.application.resources.getQuantityString(id, quantity, *formatArgs)
    }
}

fun getIntegerRes(@IntegerRes resId: Int): Int {
    return AppContext.instance.appInfo.application.resources.getInteger(resId)
}

fun getColorStateListFromApp(@ColorRes resId: Int): ColorStateList? {
    return AppCompatResources.getColorStateList(AppContext.instance.appInfo.application, resId)
}

fun Context.getColorStateList(@ColorRes resId: Int): ColorStateList? {
    return AppCompatResources.getColorStateList(this, resId)
}

fun Context.getDrawableSafely(@DrawableRes id: Int): Drawable? {
    if (id == 0) return null
    return try {
        AppCompatResources.getDrawable(this, id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Lists only the top level of assets, so a name with a path such as "dir/file" never matches. A
 * failed or null listing gives false.
 */
fun hasAsset(fileName: String): Boolean {
    val assets = try {
        AppContext.instance.appInfo.application.assets.list("")
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    } ?: return false
    var exists = false
    return try {
        // forEach scans every entry even after a match; exists only changes from false to true.
        assets.forEach { if (it == fileName) exists = true }
        exists
    } catch (e: Exception) {
        e.printStackTrace()
        exists
    }
}

@Suppress("unused")
fun Context.getNavBarHeightIfShown(): Int {
    // Gives 0 when the bar is hidden or minimized, or when gesture navigation replaces it.
    // Otherwise it gives the configured bar height.
    return if (this.isNavigationBarVisible()) {
        this.getNavigationBarHeight()
    } else {
        0
    }
}

/**
 * 判断当前底部真实导航栏是否显示
 */
fun Context.isNavigationBarVisible(): Boolean {
    // The checks go from cheapest to most costly. A missing dimen rules out a bar at once.
    // Device-specific Settings flags for minimized or gesture bars come next, and the display-size
    // comparison comes last.
    if (getNavigationBarHeight() == 0) return false
    if (DisplayUtil.isHuawei() && isNavigationBarMinimal()) return false
    if (DisplayUtil.isXiaomi() && isForceFsgNavBar()) return false
    if (DisplayUtil.isVivo() && isGestureNavigationEnabled()) return false
    return isNavigationBarShown()
}

//判断是否设置了导航栏最小化
private fun Context.isNavigationBarMinimal(): Boolean {
    // Global setting with default 0, so a missing key reads as not minimized.
    return android.provider.Settings.Global.getInt(contentResolver,
        "navigationbar_is_min", 0) != 0
}

//判断是否设置了滑动栏常驻
private fun Context.isForceFsgNavBar(): Boolean {
    // Global setting with default 0, so a missing key reads as false.
    return android.provider.Settings.Global.getInt(contentResolver,
        "force_fsg_nav_bar", 0) != 0
}

fun Context.getAliveActivity(): FragmentActivity? {
    // A finishing or destroyed activity gives null, the same as having no activity.
    return this.findActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }
}

fun isNightMode(configuration: Configuration = AppContext.instance.appInfo.application.resources.configuration): Boolean {
    // Only the night bits of uiMode are compared. The default argument is evaluated on each call,
    // so it reads the application's current configuration.
    return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun Context.getLaunchIntent(): Intent? {
    // Returns null if the package has no launchable activity. Otherwise the LAUNCHER category is
    // added when missing and the package is cleared while the component stays. NEW_TASK allows a
    // start from a non-activity context, and RESET_TASK_IF_NEEDED brings an existing task forward.
    return packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        ?.also {
            if (!it.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                it.addCategory(Intent.CATEGORY_LAUNCHER);
            }
            it.setPackage(null)
        }
        ?.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Context.getActivityIntent(): Intent? {
    return findActivity()?.intent
}

fun Context.getDensity(): Float {
    // Uses this context's own metrics, while getDensityDpi reads the application context's
    // metrics.
    return resources.displayMetrics.density
}

fun Context.getDensityDpi(): Int {
    return applicationContext.resources.displayMetrics.densityDpi
}

fun Context.getDimensionPixelSize2(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}

fun Context.getScreenShortSide(): Int {
    // Uses the application's display metrics and ignores orientation: 1080x2340 gives 1080 here
    // and 2340 in getScreenLongSide. This can differ from getScreenHeight, which uses the real
    // display size.
    return with(applicationContext.resources.displayMetrics) {
        minOf(widthPixels, heightPixels)
    }
}

fun Context.getScreenLongSide(): Int {
    return with(applicationContext.resources.displayMetrics) {
        maxOf(widthPixels, heightPixels)
    }
}

fun isDarkMode(): Boolean {
    // Only FOLLOW_SYSTEM checks the configuration. An explicit YES is true, and every other mode
    // is false.
    return when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> isNightMode()
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> false
    }
}

fun Context.getStatusBarHeight(): Int {
    // Fallback chain: a value cached in MMKV under "status_bar_height", then the platform dimen,
    // then the top of the decor view's visible frame when the receiver is an Activity, and finally
    // 24 dp. This function never writes to the cache.
    var height = MMKV.defaultMMKV().decodeInt("status_bar_height", 0)
    if (height != 0) return height
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId != 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    if (height != 0) return height
    val r = Rect()
    (this as? Activity)?.window?.decorView?.getWindowVisibleDisplayFrame(r)
    if (r.top != 0) return r.top
    return DisplayUtil.dpToPx(24)
}

fun Context.findActivity(): FragmentActivity? {
    // Unwraps base contexts recursively. A plain Activity that is not a FragmentActivity is
    // treated as just another wrapper, and the chain ends in null when no FragmentActivity is
    // found.
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Context.getScreenHeight(): Int {
    return getRealScreenHeight()
}

// 获取屏幕真实高度（包含导航栏）
@Suppress("DEPRECATION")
private fun Context.getRealScreenHeight(): Int {
    val point = Array<Point?>(2) { null }
    // Portrait uses slot 0 and every other orientation uses slot 1. The result is the y of the
    // display's real size, system bars included, so in landscape it is the shorter side. It is 0
    // if WindowManager is unavailable.
    val index = if (this.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
    if (point[index] == null) {
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        point[index] = Point().apply {
            windowManager.defaultDisplay.getRealSize(this)
        }
    }

    return point[index]?.y ?: 0
}

fun Context.getThemeId() = ThemeExtKt.getActionBarSize(theme)

/**
 * These labels are the possible non-empty results of getNetworkType.
 */
const val TYPE_WIFI = "WiFi"
const val TYPE_5G = "5G"
const val TYPE_4G = "4G"
const val TYPE_3G = "3G"
const val TYPE_2G = "2G"

/**
 * # 获取当前网络类型
 *
 * | 参数TYPE_2G | 2G |
 * | :--- | ---: |
 * | 参数TYPE_3G | 3G |
 * | 参数TYPE_4G | 4G |
 * | 参数TYPE_5G | 5G |
 * | 参数TYPE_WIFI | WIFI |
 *
 */
fun Context.getNetworkType(): String {
    // Based on the legacy NetworkInfo type and subtype. It gives "" when there is no connection,
    // for a transport other than Wi-Fi or mobile, for an unlisted mobile subtype, or on an
    // exception.
    var netType: String = ""
    try {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected || !info.isAvailable || !info.isConnected) {
        } else {
            when (info.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    netType = TYPE_WIFI
                }
                ConnectivityManager.TYPE_MOBILE -> {
                    when (info.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                            netType = TYPE_2G
                        }
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                            netType = TYPE_3G
                        }
                        // 19: LTE_CA (hidden constant)
                        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> {
                            netType = TYPE_4G
                        }
                        TelephonyManager.NETWORK_TYPE_NR -> netType = TYPE_5G
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return netType
}

/**
 * 判断是否安装了某应用
 */
fun Context.isPackageInstalled(packageName: String?): Boolean {
    // Null gives false. A missing package makes getPackageInfo throw, and the catch turns that
    // into null and so false.
    if (packageName == null) return false
    val info: PackageInfo? = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: Throwable) {
        null
    }
    return info != null
}

/**
 * Catches every Throwable, errors included. A null result can mean either a failure or a block
 * that returned null.
 */
fun <T> runSafely(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = getDrawableSafely(id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.getColorCompat(@ColorRes id: Int): Int = getFragmentColor(id)

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? = AppCompatResources.getColorStateList(this, id)

/**
 * getString, appString and stringOf are identical no-argument forms, so an unknown id gives ""
 * here rather than throwing.
 */
fun getString(@StringRes resId: Int): String = getStringWithArgs(resId)

fun appString(@StringRes resId: Int): String = getStringWithArgs(resId)

fun stringOf(@StringRes resId: Int): String = getStringWithArgs(resId)

/**
 * Same rules as getStringWithArgs; the spread passes the arguments on unchanged.
 */
fun stringWithArgs(@StringRes resId: Int, vararg formatArgs: Any?): String = getStringWithArgs(resId, *formatArgs)

/**
 * Forwards to the no-argument isNetworkAvailable, which uses the application context.
 */
fun isNetworkConnected(): Boolean = isNetworkAvailable()

/**
 * Forwards to getScreenHeight, so the value is the real display height with system bars included.
 */
fun Context.screenHeight(): Int = getScreenHeight()

/**
 * Forwards to getStatusBarHeight, with the same cache-first fallback chain.
 */
fun Context.statusBarHeight(): Int = getStatusBarHeight()

/** Density pixels to whole pixels. */
fun dp(value: Number): Int = DisplayUtil.dpToPx(value.toFloat())

/** Density pixels to whole pixels, at this context's density. */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Unlike the Context.getColor extension above, this always resolves against the receiver itself.
 */
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Text worth showing: not null and not blank. */
fun String?.isValid(): Boolean = !isNullOrBlank()

/** The activity behind this context, as the lifecycle owner of bindings made with it. */
fun Context.getLifecycleOwner(): androidx.lifecycle.LifecycleOwner? = findActivity()
