/*
 * Base dialog fragment that forwards its keyboard, permission, view binding, fragment result and
 * timing interfaces to six private helper objects and ties them to lifecycle callbacks. Control
 * runs from onAttach (optional EventBus registration) through onCreate (result listeners and the
 * timing helper), onCreateView (inflate getLayoutId() and bind the binding to the view lifecycle)
 * and onViewCreated, which runs onViewBound before adding the lifecycle observer. onViewBound sets
 * up the keyboard listener and window animations. The only state shared across callbacks besides
 * the helpers is one lazily built Runnable, which is posted to and removed from the main handler.
 */
package app.dialog

import org.greenrobot.eventbus.EventBus
import app.keyboard.ActivitySoftInputHandler
import app.keyboard.BindingContext
import app.keyboard.ContextCallback
import app.keyboard.DialogContext
import app.keyboard.FragmentResultContext
import app.keyboard.FragmentResultHost
import app.keyboard.FragmentResultRequest
import app.keyboard.FragmentTimingTracker
import app.keyboard.KeyboardAwareContext
import app.keyboard.KeyboardAware
import app.keyboard.KeyboardVisibilitySource
import app.keyboard.PermissionContext
import app.keyboard.PermissionHost
import app.keyboard.PermissionRequester
import app.keyboard.PermissionResultListener
import app.keyboard.StayDurationContext
import app.keyboard.ViewBindingFactory
import app.keyboard.ViewBindingFragment
import app.paging.LoadViewModel
import app.util.ThreadUtilKt.getMainHandler
import app.util.LifecycleOwnerUtils.runOnDestroyOnce
import app.util.LifecycleOwnerUtils.runOnResume
import app.util.LifecycleOwnerUtils.runOnStop
import com.pelneren.yingshi.common.util.R
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

/**
 * BaseDialogFragment - 对话框Fragment基类
 *
 * 将软键盘、权限、ViewBinding、耗时统计等能力委托给各个辅助对象，
 * 子类通过 getLayoutId() 提供布局，并可重写以下开关定制行为：
 * - isEventBusEnabled：onAttach 时注册 EventBus
 * - isAutoBind：视图创建后初始化软键盘监听
 * - windowAnimations：非0时设置对话框窗口动画
 * - isCallbacksEnabled：随生命周期暂时清除窗口动画，并延迟恢复
 * - isDialogCancelable：为 false 时对话框不可取消
 * - isAutoRestore：状态恢复时直接关闭对话框
 */
abstract class BaseDialogFragment : DialogFragment(),
    ActivitySoftInputHandler,
    ViewBindingFragment,
    PermissionRequester,
    KeyboardAware,
    FragmentResultHost,
    FragmentTimingTracker,
    ContextCallback,
    ViewBindingFactory,
    PermissionHost {
    /**
     * Consulted by show() through isSoftInputAdjustable, so it decides whether the dialog is shown
     * at all.
     */
    private val fragmentShowDelegate = DialogContext()
    /**
     * Receives the binding built in onCreateView; getViewBinding and isViewBound read it back.
     */
    private val bindingDelegate = BindingContext()
    private val permissionDelegate = PermissionContext()
    private val windowDelegate = KeyboardAwareContext()
    /**
     * Registered against this fragment in onCreate; getResultRequests exposes its request list.
     */
    private val requestDelegate = FragmentResultContext()
    /**
     * Despite the name, it handles only the timing and visibility calls: durations, timestamps,
     * pause, resume and hidden changes.
     */
    private val animationDelegate = StayDurationContext()

    /**
     * Read only in onAttach. onDetach unregisters whenever the fragment is registered, whatever
     * this flag says.
     */
    open val isEventBusEnabled: Boolean = false

    /**
     * Has effect only when windowAnimations is non-zero, because the hooks it enables are
     * installed inside that branch.
     */
    open val isCallbacksEnabled: Boolean = false

    /**
     * When true, nothing is changed, so the dialog keeps its own cancel behaviour. When false,
     * both back-press cancel and outside-touch cancel are turned off.
     */
    open val isDialogCancelable: Boolean = true

    /**
     * When true, onViewBound dereferences dialog and its window with !!, so a fragment without a
     * dialog window would throw there.
     */
    open val isAutoBind = false

    /**
     * When true, any instance recreated with saved state dismisses itself in onViewStateRestored
     * instead of reappearing.
     */
    open val isAutoRestore: Boolean = true

    /**
     * Scoped to this fragment, so each dialog instance gets its own LoadViewModel.
     */
    private val defaultViewModel: LoadViewModel by viewModels()

    /**
     * Routes the framework's theme lookup to getDialogTheme, so subclasses override that method
     * instead.
     */
    override fun getTheme(): Int = getDialogTheme()

    /** Subclasses give their own dialog style here. */
    open fun getDialogTheme(): Int = R.style.CommonDialog

    /**
     * Zero means the window animations are left untouched. A non-zero value is applied in
     * onViewBound and reapplied by the reset Runnable.
     */
    open val windowAnimations: Int = 0

    /**
     * Lazy, so there is one Runnable per fragment. removeCallbacks only matches the same instance
     * that was posted, so every call must use this property.
     */
    private val resetAnimationRunnable by lazy {
        createResetRunnable(this)
    }

    /**
     * 返回当前Fragment作用域的LoadViewModel，子类可重写以提供其他ViewModel
     */
    open fun getViewModel(): LoadViewModel = defaultViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception. A subclass enabling the flag also needs at least one @Subscribe method, or
        // register throws.
        if (isEventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result listeners are registered once per fragment instance here, before any view exists.
        registerResultListeners(this)
        // The timing helper receives a pause notification at creation, before any resume.
        onFragmentPaused(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied before inflation through the nullable dialog, so nothing happens for a fragment
        // with no dialog.
        if (!isDialogCancelable) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        // Inflated with attachToRoot false. The binding made from the new view is tied to
        // viewLifecycleOwner, so it follows the view's lifetime, not the fragment's.
        return inflater.inflate(getLayoutId(), container, false).also {
            bindLifecycle(this, createBinding(it), viewLifecycleOwner)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass view setup in onViewBound runs before the lifecycle observer is added.
        onViewBound(view, savedInstanceState)
        // Runs after onViewBound, so subclass setup in onViewBound cannot rely on this observer
        // already being registered.
        addLifecycleObserver(this)
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // Default binding setup runs first, before keyboard and animation setup.
        ViewBindingFragment.ViewBindingFragmentDefaults.onViewCreated(this, view, savedInstanceState)
        if (isAutoBind) {
            initKeyboardListener(requireActivity(), this, getViewModel(), viewLifecycleOwner, dialog!!.window!!)
        }
        // For example, a non-zero style resource is set on the window at once. With the callbacks
        // flag on, it is then cleared on stop and put back 500 ms after the next resume.
        if (windowAnimations != 0) {
            dialog?.window?.setWindowAnimations(windowAnimations)
            if (isCallbacksEnabled) {
                runOnResume(this) {
                    scheduleAnimationReset(this)
                }
                runOnStop(this) {
                    // Setting 0 removes window animations while the fragment is stopped.
                    clearWindowAnimations(this)
                }
                runOnDestroyOnce(this) {
                    // Removes any reset still pending on the main handler, so the Runnable does
                    // not run after destroy.
                    cancelAnimationReset(this)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Example: after a configuration change the saved Bundle is non-null, so with
        // isAutoRestore true the recreated dialog closes itself. A first show passes null and
        // stays open.
        if (savedInstanceState != null && isAutoRestore) {
            dismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisibilityChanged(this, hidden)
    }

    override fun onDetach() {
        super.onDetach()
        // Checked independently of isEventBusEnabled, so a registration made elsewhere is also
        // removed here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the helper returns false, no transaction is committed and the dialog is silently not
        // shown.
        if (isSoftInputAdjustable(manager, tag)) super.show(manager, tag)
    }

    private fun scheduleAnimationReset(fragment: BaseDialogFragment) {
        // Removing before posting keeps at most one pending reset. Two resumes 300 ms apart
        // reapply animations 500 ms after the second one only.
        getMainHandler().removeCallbacks(fragment.resetAnimationRunnable)
        getMainHandler().postDelayed(fragment.resetAnimationRunnable, 500L)
    }

    private fun clearWindowAnimations(fragment: BaseDialogFragment) {
        fragment.dialog?.window?.setWindowAnimations(0)
    }

    private fun cancelAnimationReset(fragment: BaseDialogFragment) {
        getMainHandler().removeCallbacks(fragment.resetAnimationRunnable)
    }

    private fun createResetRunnable(fragment: BaseDialogFragment): Runnable {
        return Runnable {
            // Runs on the main handler and reads windowAnimations at run time, not at creation.
            applyWindowAnimations(fragment)
        }
    }

    private fun applyWindowAnimations(fragment: BaseDialogFragment) {
        fragment.dialog?.window?.setWindowAnimations(fragment.windowAnimations)
    }

    override fun isSoftInputAdjustable(manager: FragmentManager, tag: String?): Boolean =
        fragmentShowDelegate.isSoftInputAdjustable(manager, tag)

    override fun disableActivitySoftInputMode(dialogFragment: DialogFragment, delay: Long) =
        fragmentShowDelegate.disableActivitySoftInputMode(dialogFragment, delay)

    override fun initKeyboardListener(
        activity: Activity,
        callback: ContextCallback,
        viewModel: KeyboardVisibilitySource?,
        lifecycleOwner: LifecycleOwner,
        window: Window
    ) = windowDelegate.initKeyboardListener(activity, callback, viewModel, lifecycleOwner, window)

    override fun clearKeyboardListener() = windowDelegate.clearKeyboardListener()

    override fun showKeyboard(view: View?) = windowDelegate.showKeyboard(view)

    override val keyboardHeight: Int get() = windowDelegate.keyboardHeight

    override fun isKeyboardVisible(): Boolean = windowDelegate.isKeyboardVisible()

    override fun getKeyboardState(): Int = windowDelegate.getKeyboardState()

    override fun setSoftInputMode(mode: Int) = windowDelegate.setSoftInputMode(mode)

    override fun getInputType(editText: EditText?): Int = windowDelegate.getInputType(editText)

    override fun onKeyboardVisible(callback: () -> Unit) =
        windowDelegate.onKeyboardVisible(callback)

    override fun onKeyboardHidden(callback: () -> Unit) =
        windowDelegate.onKeyboardHidden(callback)

    override fun hideKeyboardForView(view: View?, flags: Int) =
        windowDelegate.hideKeyboardForView(view, flags)

    override fun hideKeyboardForWindow(window: Window?, flags: Int) =
        windowDelegate.hideKeyboardForWindow(window, flags)

    override fun setupWindow(window: Window) = windowDelegate.setupWindow(window)

    override fun attachToActivity(activity: Activity) = windowDelegate.attachToActivity(activity)

    /**
     * Returns null once the fragment is detached from its context.
     */
    override fun getPermissionContext(): Context? = context

    override fun checkPermission(context: Context, permission: String): Int =
        permissionDelegate.checkPermission(context, permission)

    override fun requestPermission(
        requestContext: PermissionHost,
        permission: String,
        needShowDescriptionDialog: Boolean,
        rejectedRunnable: ((Boolean) -> Unit)?,
        grantedRunnable: () -> Unit
    ) = permissionDelegate.requestPermission(
        requestContext,
        permission,
        needShowDescriptionDialog,
        rejectedRunnable,
        grantedRunnable
    )

    override fun requestPermissions2(
        requestContext: PermissionHost,
        permissions: Array<String>,
        needShowDescriptionDialog: Boolean,
        resultListenerAsync: PermissionResultListener
    ) = permissionDelegate.requestPermissions2(
        requestContext,
        permissions,
        needShowDescriptionDialog,
        resultListenerAsync
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requireActivity throws if the fragment is not attached when the result arrives.
        val activity = requireActivity()
        onRequestPermissionsResult2(requestCode, permissions, grantResults, activity)
    }

    override fun onRequestPermissionsResult2(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity
    ) = permissionDelegate.onRequestPermissionsResult2(
        requestCode,
        permissions,
        grantResults,
        activity
    )

    /**
     * Null until onCreateView has bound the view.
     */
    override fun getViewBinding(): ViewBinding? = bindingDelegate.viewBinding

    override fun isViewBound(): Boolean = bindingDelegate.isViewBound()

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun addLifecycleObserver(owner: LifecycleOwner) =
        bindingDelegate.addLifecycleObserver(owner)

    override fun addDestroyAction(action: () -> Unit) = bindingDelegate.addDestroyAction(action)

    override fun bindLifecycle(
        factory: ViewBindingFactory,
        binding: ViewBinding,
        viewLifecycleOwner: LifecycleOwner
    ) = bindingDelegate.bindLifecycle(factory, binding, viewLifecycleOwner)

    override fun applyFragmentWindow(fragment: Fragment) =
        windowDelegate.applyFragmentWindow(fragment)

    override fun hideKeyboard(fragment: Fragment): Unit? = windowDelegate.hideKeyboard(fragment)

    override fun registerResultListeners(fragment: Fragment) =
        requestDelegate.registerResultListeners(fragment)

    override fun onStateChanged(state: Int) {
        // Uses the interface's shared default handling for state changes.
        ContextCallback.ContextCallbackDefaults.defaultOnStateChanged(this, state)
    }

    override fun onFragmentVisibilityChanged(fragment: Fragment, hidden: Boolean) =
        animationDelegate.onFragmentVisibilityChanged(fragment, hidden)

    /**
     * Returns the helper's list as it is; the helper owns its contents.
     */
    override fun getResultRequests(): List<FragmentResultRequest> = requestDelegate.resultRequests

    override fun recordFragmentDuration(fragment: Fragment, durationMs: Long) =
        animationDelegate.recordFragmentDuration(fragment, durationMs)

    override fun getElapsedMillis(): Long = animationDelegate.elapsedMillis

    override fun setTimestamp(timestamp: Long) = animationDelegate.setTimestamp(timestamp)

    override fun getTimestamp(): Long = animationDelegate.getTimestamp()

    override fun onFragmentResumed(fragment: Fragment) = animationDelegate.onFragmentResumed(fragment)

    override fun onFragmentPaused(fragment: Fragment) = animationDelegate.onFragmentPaused(fragment)

    override fun onCancelled() {
        // Uses the interface's shared default cancel handling with this fragment as the callback.
        ContextCallback.ContextCallbackDefaults.defaultOnCancelled(this)
    }
}
