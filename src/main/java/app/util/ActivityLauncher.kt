package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the app's own start and the system pages the app sends the user to. The start is the
 * package's launcher activity (the splash, which asks for privacy consent before home).
 */
object ActivityLauncher {
    /** The launcher intent of this app, or null when the package has none. */
    private fun mainIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
                .takeIf { context.packageManager.resolveActivity(it, 0) != null }
                ?.also { i ->
                    context.packageManager.resolveActivity(i, 0)?.activityInfo?.let { i.setClassName(it.packageName, it.name) }
                }

    private fun start(context: Context, intent: Intent): Boolean = try {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /** Starts the app's start page, after [modifyIntent] has added what the caller passes on. */
    @JvmStatic
    fun launchMain(context: Context, modifyIntent: (Intent) -> Unit) {
        val intent = mainIntent(context) ?: return
        modifyIntent(intent)
        start(context, intent)
    }

    /** Starts the app's start page from [activity]. */
    @JvmStatic
    fun launch(activity: Activity) = launchMain(activity) {}

    /** Without consent nothing else may run: the start page asks for it again, in a new task. */
    @JvmStatic
    fun launchPrivacyPage(activity: Activity) {
        launchMain(activity) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        activity.finish()
    }

    /**
     * Called when an activity finishes: when it was the last one of its task and is not itself the
     * start page, the start page opens, so closing a page opened from outside leads into the app.
     * [from] names the caller and travels as the extra "from".
     */
    @JvmStatic
    fun jump(activity: Activity, from: String) {
        if (!activity.isTaskRoot) return
        val main = mainIntent(activity) ?: return
        if (main.component?.className == activity.javaClass.name) return
        main.putExtra("from", from)
        start(activity, main)
    }

    @JvmStatic
    fun isFinishing(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isActive(activity: Activity): Boolean = !isFinishing(activity)

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The store app's page of [packageName]; nothing when no store app is there. */
    @JvmStatic
    fun openMarket(context: Context?, packageName: String) {
        context ?: return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    @JvmStatic
    fun launchAppSettings(context: Context, packageName: String) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }
}
