/*
 * Every overload ends in show(context, text) except toastLongMsg. A resource id is turned into
 * text with getStringWithArgs first, and a plain text is passed through. show(context, text) then
 * drops empty text, swaps the caller's context for its application context (or the app's one when
 * null), and hands the styled toast to onMain. toastLongMsg follows the same guard and context
 * steps but builds a platform Toast with the long duration instead of the styled one.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.context.AppContext
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.showToast as showStyledToast

/**
 * Shows the app's short toasts from a string or a string resource, on the main thread, with the
 * application context unless the caller passes one. Empty texts show nothing.
 */
object ToastUtil {

    /**
     * Built lazily, on first use, with the main looper, so a toast requested from a worker thread
     * is queued there.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun appContext(): Context = AppContext.instance.appInfo.application

    /**
     * On the main thread the block runs at once, so the toast is shown before the call returns;
     * from any other thread it is posted and runs later, in queue order.
     */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        // Only the application context is captured by the posted block, so a passed activity is
        // not held by it.
        val ctx = context?.applicationContext ?: appContext()
        onMain { showStyledToast(ctx, text.toString()) }
    }

    /**
     * The string is resolved on the caller's thread before the empty check, so a resource whose
     * text is empty also shows nothing.
     */
    @JvmStatic
    fun show(context: Context?, @StringRes resId: Int) = show(context, getStringWithArgs(resId))

    @JvmStatic
    fun show(text: CharSequence?) = show(null, text)

    @JvmStatic
    fun show(@StringRes resId: Int) = show(null, getStringWithArgs(resId))

    @JvmStatic
    fun showToast(text: CharSequence?) = show(null, text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToast(context: Context?, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToastRes(context: Context?, @StringRes resId: Int) = show(context, resId)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToastText(text: CharSequence?) = show(null, text)

    @JvmStatic
    fun showToastText(context: Context?, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showText(text: CharSequence?) = show(null, text)

    @JvmStatic
    fun showTextToast(text: CharSequence?) = show(null, text)

    @JvmStatic
    fun showMessage(context: Context?, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showError(text: CharSequence?) = show(null, text)

    /** A plain toast that stays for the long duration. */
    @JvmStatic
    fun toastLongMsg(context: Context?, text: CharSequence?) {
        // An empty check is repeated here because this path does not go through show.
        if (text.isNullOrEmpty()) return
        val ctx = context?.applicationContext ?: appContext()
        onMain { Toast.makeText(ctx, text, Toast.LENGTH_LONG).show() }
    }
}
