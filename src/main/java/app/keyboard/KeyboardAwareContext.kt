/*
 * Turns layout changes of a window's root view into soft-keyboard height and visibility events,
 * and shows or hides the keyboard through the system input method manager. initKeyboardListener
 * must run first: it sets the lateinit manager and root view that the show and hide methods use,
 * and it attaches a global layout listener that is removed when the lifecycle owner is destroyed.
 * On each layout pass, the companion's onGlobalLayout measures the visible frame against a
 * baseline height that it computes once. It stores the resulting height, with nonzero values also
 * persisted through the companion property, and on each change it notifies the input host, the
 * ContextCallback and the registered show or hide lambdas.
 */
package app.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.context.AppContext
import app.kv.KvPrimitivePropertyDelegate
import log.Logger
import app.util.LifecycleOwnerUtils.runOnDestroyOnce
import com.tencent.mmkv.MMKV
import com.pelneren.yingshi.common.util.getNavigationBarHeight
import com.pelneren.yingshi.common.util.getStatusBarHeight
import java.lang.ref.WeakReference

open class KeyboardAwareContext : KeyboardAware {
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var rootView: View
    override var activityHeight = 0
    private lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
    private var inputHost: KeyboardVisibilitySource? = null

    private val navigationBarHeight = AppContext.instance.appInfo.application.getNavigationBarHeight()
    private val showCallbacks = mutableListOf<() -> Unit>()
    private val hideCallbacks = mutableListOf<() -> Unit>()

    /**
     * Runs the callback at once if the keyboard already counts as visible, then keeps it so that
     * it also runs on each later layout change that yields a visible height.
     */
    override fun onKeyboardVisible(callback: () -> Unit) {
        if (isKeyboardHeightVisible(keyboardHeight)) {
            callback()
        }
        showCallbacks.add(callback)
    }

    /**
     * Mirror of onKeyboardVisible: runs now if hidden, and again on each later change to a hidden
     * height.
     */
    override fun onKeyboardHidden(callback: () -> Unit) {
        if (!isKeyboardHeightVisible(keyboardHeight)) {
            callback()
        }
        hideCallbacks.add(callback)
    }

    /**
     * Returns -1 for no view, -2 if the keyboard is already visible, otherwise 1 or 0 from
     * showSoftInput. The focus request's result is not checked.
     */
    override fun getInputType(editText: EditText?): Int {
        if (editText == null) return -1
        if(!isKeyboardHeightVisible(keyboardHeight)) {
            editText.requestFocus()
            val result = inputMethodManager.showSoftInput(editText, 0)
            return if (result) 1 else 0
        }
        return -2
    }

    override fun showKeyboard(view: View?) {
        if (view == null) return
        // The keyboard is only requested when focus was actually taken, because showSoftInput
        // targets the focused view.
        if (!isKeyboardHeightVisible(keyboardHeight) && view.requestFocus()) {
            inputMethodManager.showSoftInput(view, 0)
        }
    }

    override fun hideKeyboardForView(view: View?, flags: Int) {
        if (view == null) return
        // Focus is cleared even when no hide request follows, so a hidden keyboard is not brought
        // back by this view.
        view.clearFocus()
        if (isKeyboardHeightVisible(keyboardHeight)) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, flags)
        }
    }

    override fun hideKeyboardForWindow(window: Window?, flags: Int) {
        if (window == null) return
        if (isKeyboardHeightVisible(keyboardHeight)) {
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, flags)
        }
    }

    // Nearest ancestor fragment that is itself a keyboard context, skipping fragments of the same kind.
    fun findParentKeyboardContext(fragment: DialogFragment): KeyboardAware? {
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            if (parent is KeyboardAware && parent !is DialogFragment) {
                return parent
            }
            parent = parent.parentFragment
        }
        return null
    }

    override fun setupWindow(window: Window) {
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Precondition for the show and hide methods, since they read the lateinit inputMethodManager.
     * If the decor view has no root, the method returns before the listener is set, and
     * clearKeyboardListener then does nothing.
     */
    override fun initKeyboardListener(activity: Activity, callback: ContextCallback, inputHost: KeyboardVisibilitySource?, lifecycleOwner: LifecycleOwner, window: Window) {
        this.inputHost = inputHost
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager = manager
        val localRootView = window.decorView.rootView ?: return
        rootView = localRootView
        // The lambda captures only weak references to the view and the callback for its own use,
        // so the listener does not keep them alive.
        val rootViewWrf = WeakReference(localRootView)
        val callbackWrf = WeakReference(callback)
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            onGlobalLayout(rootViewWrf, this, callback, inputHost, callbackWrf)
        }
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        runOnDestroyOnce(lifecycleOwner) {
            clearKeyboardListener()
        }
    }

    override fun clearKeyboardListener() {
        if (!::listener.isInitialized) return
        // The view tree observer can be replaced or die, so removal is attempted only on a live
        // one.
        rootView.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
    }

    override fun isKeyboardVisible(): Boolean = this.isKeyboardHeightVisible(this.keyboardHeight)

    // 1 while the keyboard is shown, 0 while it is hidden.
    override fun getKeyboardState(): Int = if (isKeyboardVisible()) 1 else 0

    /**
     * Set by attachToActivity and read by setSoftInputMode.
     */
    private var window: Window? = null

    override fun attachToActivity(activity: Activity) {
        window = activity.window
    }

    // Applies to the window of the activity given to attachToActivity; does nothing before that.
    override fun setSoftInputMode(mode: Int) {
        window?.setSoftInputMode(mode)
    }
    /**
     * Threshold is twice the navigation bar height. For example, with a 126 px bar, a height of
     * 252 is hidden and 253 is visible.
     */
    fun isKeyboardHeightVisible(keyboardHeight: Int): Boolean = keyboardHeight > this.navigationBarHeight * 2

    companion object {
        val tag = "KeyboardAwareContext"

        /**
         * Last nonzero height in the key-value store under "keyboard_height". Instance code reads
         * its own keyboardHeight property instead, and the instance setter is the only code here
         * that writes to this one.
         */
        var keyboardHeight: Int by KvPrimitivePropertyDelegate(Int::class, MMKV.defaultMMKV(), "keyboard_height", null)

        private fun buildLayoutDebugString(
            keyboardAwareContext: KeyboardAwareContext,
            rect: Rect
        ): String {
            return "KeyboardAwareContext: activityHeight = ${keyboardAwareContext.activityHeight}, rect.bottom = ${rect.bottom}, rect.top = ${rect.top}, navigationBarHeight = ${keyboardAwareContext.navigationBarHeight}, currentKeyboardHeight = ${keyboardAwareContext.keyboardHeight}"
        }

        private fun onGlobalLayout(rootViewWrf: WeakReference<View>, keyboardAwareContext: KeyboardAwareContext, callback: ContextCallback, inputHost: KeyboardVisibilitySource?, callbackWrf: WeakReference<ContextCallback>) {
            // The view may already be collected, since only a weak reference is held.
            val rootView = rootViewWrf.get() ?: return
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            // The baseline is computed once per instance, on the first layout pass, while
            // activityHeight is still 0. It is raised to at least the display height. If bit 1024
            // of systemUiVisibility is set and the frame top differs from the status bar height,
            // the status bar height is added. For example, with a frame bottom of 2200 and a
            // display of 2340, the baseline is 2340, or 2420 with an 80 px status bar added.
            if (keyboardAwareContext.activityHeight == 0) {
                // A DialogFragment callback borrows the nearest ancestor context's baseline; if
                // there is none or it is not yet measured (<= 0), the frame bottom is used.
                val activityHeight: Int = if (callback is DialogFragment) {
                    val screenHeight = keyboardAwareContext.findParentKeyboardContext(callback)?.activityHeight ?: 0
                    screenHeight.takeUnless { it <= 0 } ?: rect.bottom
                } else {
                    rect.bottom
                }
                keyboardAwareContext.activityHeight = activityHeight
                val screenHeight = rootView.resources.displayMetrics.heightPixels
                if (keyboardAwareContext.activityHeight < screenHeight) {
                    keyboardAwareContext.activityHeight = screenHeight
                    if (rootView.systemUiVisibility and 1024 != 0 && rect.top != rootView.context.getStatusBarHeight()) {
                        val activityHeight2 = keyboardAwareContext.activityHeight
                        keyboardAwareContext.activityHeight = activityHeight2 + rootView.context.getStatusBarHeight()
                    }
                }
            }
            Logger.d(tag) { buildLayoutDebugString(keyboardAwareContext, rect) }
            // With a baseline of 2340 and a frame bottom of 1400, the height is 940.
            val keyboardHeight = keyboardAwareContext.activityHeight - rect.bottom
            // A gap equal to the navigation bar is not a keyboard
            val newKeyboardHeight = if (keyboardHeight == keyboardAwareContext.navigationBarHeight) {
                0
            } else {
                keyboardHeight
            }
            // Negative heights are ignored. Any change in height fires, so a visible keyboard that
            // changes from 900 to 950 notifies the show callbacks again.
            if (keyboardAwareContext.keyboardHeight != newKeyboardHeight && newKeyboardHeight >= 0) {
                keyboardAwareContext.keyboardHeight = newKeyboardHeight
                val isVisible = keyboardAwareContext.isKeyboardHeightVisible(newKeyboardHeight)
                if (isVisible) {
                    // LiveData-style values are written only when they differ, which avoids
                    // redundant observer updates.
                    inputHost?.keyboardVisible?.let { if (it.value != true) it.value = true }
                    callbackWrf.get()?.onStateChanged(newKeyboardHeight)
                    keyboardAwareContext.showCallbacks.forEach { it.invoke() }
                } else {
                    inputHost?.keyboardVisible?.let { if (it.value != false) it.value = false }
                    callbackWrf.get()?.onCancelled()
                    keyboardAwareContext.hideCallbacks.forEach { it.invoke() }
                }
            }
        }
    }

    /**
     * The instance's current height, which starts at 0. A zero value is kept here but is not
     * persisted, so the stored value keeps the last real keyboard height.
     */
    override var keyboardHeight: Int = 0
        set(value: Int) {
            field = value
            if (value != 0) {
                Companion.keyboardHeight = value
            }
        }
}
