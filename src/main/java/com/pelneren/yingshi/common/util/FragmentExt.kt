/*
 * Extension helpers that decide whether a Fragment, its host Activity, a View's owning Fragment or
 * a Context can still be used, and that run work only when that holds or once a lifecycle point is
 * reached. Several guards build on isFragmentActive or getActiveActivity. withActivity, the finish
 * helpers, dismissDialogIfAdded and the system bar calls pass through one of these before touching
 * a window or Activity. Lookups walk parent chains, child managers or view parents, and cast with
 * as? so a wrong type yields null. ViewPager tags are rebuilt from the pager id and adapter item
 * id, and parseFragmentId reads that id back.
 */
package com.pelneren.yingshi.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.util.ActivityExt
import app.util.DisplayUtil

const val EVENT_BUNDLE_KEY = "KEY_EVENT_BUNDLE"

/**
 * 检查Fragment是否已销毁
 *
 * @return true 如果Fragment已销毁或视图不存在，false 否则
 */
fun Fragment?.isFragmentDestroyed(): Boolean {
    // Checking the view first matters, since reading viewLifecycleOwner throws when the Fragment
    // has no view.
    if (this == null || this.view == null) return true
    return viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED
}

/**
 * 获取Fragment的父Fragment，如果不存在则返回null
 * 支持类型安全的父Fragment查找
 *
 * @return 父Fragment实例，如果不存在则返回null
 */
inline fun <reified T : Fragment> Fragment.findParentFragment(): T? {
    // Starts at the immediate parent and returns the nearest ancestor of type T; reified T is what
    // makes the is check possible.
    var parent: Fragment? = this.parentFragment
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return null
}

/**
 * 在Fragment处于resumed状态时执行操作
 *
 * @param action 要执行的操作
 */
fun Fragment.runWhenResumed(action: () -> Unit) {
    // An already resumed Fragment runs the action at once; otherwise the action waits for the next
    // ON_RESUME and never runs if none comes.
    if (isResumed) {
        action()
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    action()
                    // Removing the observer after the first resume makes the action one-shot;
                    // without it the action would repeat on every resume.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }
}

/**
 * 安全地关闭对话框Fragment
 */
fun DialogFragment.dismissDialogIfAdded() {
    // The guard skips detached Fragments and finishing hosts; dismissAllowingStateLoss avoids the
    // exception a plain dismiss raises after state is saved.
    if (isFragmentActive()) {
        dismissAllowingStateLoss()
    }
}

/**
 * 安全地在Fragment中执行需要Activity的操作
 *
 * @param block 需要执行的操作
 * @return 操作的返回值，如果Activity已销毁则返回null
 */
fun <T> Fragment.withActivity(block: (AppCompatActivity) -> T): T? {
    val activity = getActiveActivity()
    // The block is not invoked at all when the host is null, finishing or destroyed.
    return if (activity != null) block(activity) else null
}

/**
 * 安全地隐藏系统UI
 */
fun Fragment?.hideSystemBars() {
    if (this == null) return
    if (!this.isFragmentActive()) return

    // A DialogFragment draws in its own window, so its decor view is used; other Fragments use the
    // Activity content frame, and a null from either branch ends the call.
    val view = if (this is DialogFragment) {
        this.dialog?.window?.decorView
    } else {
        this.activity?.let { ActivityExt.getContentFrameLayout(it) }
    } ?: return

    ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.systemBars())
}

/**
 * 生成ViewPager中Fragment的tag
 */
fun ViewPager.makeViewPagerFragmentTag(position: Int): String {
    // Builds the tag FragmentPagerAdapter gives its pages, e.g. pager id 7 and item id 2 give
    // "android:switcher:7:2"; the cast throws if the adapter is null or of another type.
    return "android:switcher:$id:${(adapter as FragmentPagerAdapter).getItemId(position)}"
}

fun Fragment.withViewLifecycleOwner(block: (LifecycleOwner) -> Unit) {
    // Reads viewLifecycleOwner directly, so this must only be called while the Fragment has a
    // view.
    block(this.viewLifecycleOwner)
}

/**
 * 在Fragment准备好时执行操作
 */
fun FragmentManager.runWhenFragmentsReady(callback: () -> Unit) {
    // With no fragments yet, the callback waits for the first attach of any fragment, fires once
    // and unregisters; otherwise it runs immediately.
    if (fragments.isEmpty()) {
        addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                callback()
                removeFragmentOnAttachListener(this)
            }
        })
    } else {
        callback()
    }
}

/**
 * 监听视图生命周期
 */
fun Fragment.observeViewLifecycleOwner(block: (LifecycleOwner) -> Unit) {
    // Observing with the Fragment as owner keeps this alive across view recreations, so the block
    // runs once per new view; the null emitted on view destruction is skipped.
    viewLifecycleOwnerLiveData.observe(this) {
        if (it != null) block(it)
    }
}

/**
 * 在Fragment列表中递归查找满足条件的Fragment
 *
 * @param list 要搜索的Fragment列表
 * @param predicate 判断条件
 * @return 满足条件的Fragment，如果没找到则返回null
 */
fun findFragmentRecursive(list: List<Fragment>?, predicate: (Fragment) -> Boolean): Fragment? {
    // Matches on the current level win over any descendant; deeper levels are then searched
    // depth-first in list order.
    if (list.isNullOrEmpty()) return null

    // 先在当前级别查找
    for (fragment in list) {
        if (predicate(fragment)) return fragment
    }

    // 再在子Fragment中递归查找
    for (fragment in list) {
        fragment.childFragmentManager.fragments.let {
            findFragmentRecursive(it, predicate)?.let { result ->
                return result
            }
        }
    }
    return null
}

/**
 * 安全地显示系统UI
 */
fun Fragment?.showSystemBars() {
    if (this == null) return
    if (!this.isFragmentActive()) return

    // Same window choice as hideSystemBars, but shows the bars.
    val view = if (this is DialogFragment) {
        this.dialog?.window?.decorView
    } else {
        this.activity?.let { ActivityExt.getContentFrameLayout(it) }
    } ?: return

    ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.systemBars())
}

/**
 * 完成宿主Activity
 * 安全地完成Activity，避免在已销毁的Activity上操作
 */
fun Fragment.finishHostActivity() {
    // Finishing happens only when getActiveActivity returns a live host.
    withActivity {
        it.finish()
    }
}

/**
 * 使用转场动画完成宿主Activity
 * 安全地完成宿主Activity，避免在已销毁的Activity上操作
 */
fun Fragment.finishHostActivityAfterTransition() {
    withActivity {
        it.finishAfterTransition()
    }
}

/**
 * 获取Fragment的所有子Fragment
 * @return 子Fragment列表，如果没有则返回空列表
 */
fun Fragment.getChildFragments(): List<Fragment> {
    // May be empty when no children are added.
    return childFragmentManager.fragments
}

/**
 * 安全地查找子Fragment
 * @param id Fragment的容器视图ID
 * @return 指定类型的Fragment，如果没找到则返回null
 */
inline fun <reified T : Fragment> Fragment.findChildFragmentById(id: Int): T? {
    // as? turns a fragment of another type into null instead of throwing.
    return childFragmentManager.findFragmentById(id) as? T
}

/**
 * 安全地查找子Fragment
 * @param tag Fragment的tag
 * @return 指定类型的Fragment，如果没找到则返回null
 */
inline fun <reified T : Fragment> Fragment.findChildFragmentByTag(tag: String): T? {
    return childFragmentManager.findFragmentByTag(tag) as? T
}

/**
 * 根据tag查找Fragment
 * 支持类型安全的查找
 *
 * @param tag Fragment的tag
 * @return 指定tag的Fragment实例，如果不存在则返回null
 */
inline fun <reified T : Fragment> FragmentManager.findFragmentByTag(tag: String): T? {
    // The non-generic call resolves to the member function, since members win over extensions, so
    // this does not recurse.
    return findFragmentByTag(tag) as? T
}

/**
 * 查找ViewPager中指定位置的Fragment
 *
 * @param fragmentManager FragmentManager实例
 * @param position Fragment在ViewPager中的位置
 * @return 指定位置的Fragment实例，如果不存在则返回null
 */
inline fun <reified T : Fragment> ViewPager.findPagerFragment(
    fragmentManager: FragmentManager,
    position: Int,
): T? {
    // A null adapter returns null before the tag is built; with an adapter present,
    // makeViewPagerFragmentTag still needs a FragmentPagerAdapter.
    return adapter?.let {
        fragmentManager.findFragmentByTag(makeViewPagerFragmentTag(position))
    } as? T
}

/**
 * 获取Fragment的ActionBar高度
 *
 * @return 返回ActionBar的高度，如果无法获取则返回默认值44dp
 */
fun Fragment.getActionBarHeight(): Int {
    // Null when there is no activity or theme, or when the theme lookup returns null; any of these
    // falls back to 44dp converted to pixels.
    val customToolbarHeight = activity?.theme?.let { ThemeExtKt.getActionBarSize(it) }

    if (customToolbarHeight != null) {
        return customToolbarHeight
    }

    return DisplayUtil.dpToPx(44f)
}

/**
 * 查找视图关联的Fragment
 * @return 关联的Fragment，如果没有或已被销毁则返回null
 */
fun View.findAttachedFragment(): Fragment? {
    // A view without a parent is treated as detached and returns null before any search; a found
    // Fragment is also dropped once isFragmentDestroyed holds.
    if (this.parent == null) return null
    val fragment = findViewFragment()
    return if (fragment != null && !fragment.isFragmentDestroyed()) fragment else null
}

/**
 * 查找视图关联的Fragment
 *
 * @return 关联的Fragment，如果没有则返回null
 */
fun View.findViewFragment(): Fragment? {
    var view: View? = this
    while (view != null) {
        view.getTaggedFragment()?.let { return it }
        // The climb stops when a parent is not a View, such as the root of the hierarchy.
        view = view.parent as? View
    }
    return null
}

/**
 * 获取View关联的Fragment的生命周期状态
 */
fun View.getLifecycleState(): Lifecycle.State? {
    // Reports the Fragment's own lifecycle, not its view lifecycle.
    return findViewFragment()?.lifecycle?.currentState
}

/**
 * 获取Activity，如果Activity为空、正在finish或已销毁则返回null
 */
fun Fragment.getActiveActivity(): AppCompatActivity? {
    val activity: Activity? = activity
    return if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
        // Throws if the host is a plain Activity rather than an AppCompatActivity.
        activity as AppCompatActivity
    } else {
        null
    }
}

/**
 * 获取View上通过tag关联的Fragment
 */
fun View.getTaggedFragment(): Fragment? {
    return getTag(R.id.fragment_container_view_tag) as? Fragment
}

/**
 * Fragment是否处于非活动状态
 */
fun Fragment.isFragmentInactive(): Boolean {
    return !isFragmentActive()
}

/**
 * Fragment是否处于活动状态
 */
fun Fragment.isFragmentActive(): Boolean {
    // Unlike getActiveActivity, a destroyed but not finishing host still counts as active here.
    return this.activity != null &&
        this.isAdded &&
        this.activity?.isFinishing == false
}

/**
 * Fragment 及其所有父级是否均可见
 */
fun Fragment.isVisibleInHierarchy(): Boolean = isVisible && (parentFragment?.isVisibleInHierarchy() ?: true)

/**
 * Activity是否有效（未在finishing）
 */
fun Activity.isActivityAlive(): Boolean {
    // Only isFinishing is checked; isDestroyed is not.
    return !isFinishing
}

/**
 * Context是否有效：仅当Context为未在finishing的Activity时返回true
 */
fun Context.isContextAlive(): Boolean {
    if (this is Activity) {
        return this.isActivityAlive()
    }

    // Any non-Activity Context, such as the application, returns false.
    return false
}

/**
 * Fragment获取宿主意图
 */
fun Fragment.getHostIntent(): Intent {
    // A detached Fragment gets a new empty Intent, so callers never see null but find no extras.
    return activity?.intent ?: Intent()
}

/**
 * 从Fragment的tag中解析fragmentId
 * fragmentId在tag按":"分割后下标为3的位置
 */
fun Fragment.parseFragmentId(): Long? {
    // For "android:switcher:7:2" the split gives android, switcher, 7, 2, so index 3 yields 2; a
    // null tag, fewer parts or a non-number yield null.
    return tag?.split(":")?.getOrNull(3)?.toLongOrNull()
}
