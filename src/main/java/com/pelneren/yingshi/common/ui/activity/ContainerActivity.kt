/*
 * Hosts one fragment of type T in containerId and turns back presses into a rate-limited flow.
 * onCreate applies the window config, inflates layoutId when it is set, finds or adds the
 * fragment, then starts collecting backPressFlow in lifecycleScope. Each onBackPressed increments
 * the flow. Only a value of 1 reaches the system back stack, and only when no active fragment has
 * showBlockDialog set.
 */
package com.pelneren.yingshi.common.ui.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelneren.yingshi.common.util.isFragmentActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.paging.BaseFragment
import java.lang.ref.WeakReference

abstract class ContainerActivity<T : BaseFragment> : BaseActivity() {

    protected var fragment: WeakReference<T> = WeakReference(null)
    protected open val containerId: Int = android.R.id.content
    protected open val layoutId: Int = 0
    override fun isEventBusEnabled(): Boolean = false
    open fun getTag(): String? = null

    /** Whether the page shows its toolbar (a page's own layout draws it). */
    open val toolbarVisible: Boolean = false

    /** The window's status-bar style; null leaves the theme's. */
    open val activityConfig: ActivityConfig? = null

    /** Whether the page is drawn under the status bar. */
    open val containerConfig: ContainerConfig = ContainerConfig.defaultConfig()

    protected open fun enableBackHandleFlow(): Boolean = false

    /**
     * Counts presses since the last reset. A press at 0 ms makes it 1 and goes back. A press at
     * 200 ms makes it 2 and is ignored. After the 500 ms delay it returns to 0, so the next press
     * counts again.
     */
    private val backPressFlow = MutableStateFlow(0)

    val currentFragment: T?
        get() = fragment.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowConfig()
        applyLayout()
        ensureFragment()
        initBackPressFlow()
    }

    /**
     * 主动调用系统返回栈
     */
    @Suppress("DEPRECATION")
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    class BackPressFlowCollector<T : BaseFragment>(
        private val scope: CoroutineScope,
        private val activity: ContainerActivity<T>
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (value == 1) {
                // Checks every fragment, topmost first; any active one with showBlockDialog set
                // cancels the back action.
                val hasBlockedFragment = activity.supportFragmentManager.fragments.reversed().any { fragment ->
                    fragment is BaseFragment && fragment.isFragmentActive() && fragment.showBlockDialog
                }
                if (!hasBlockedFragment) {
                    activity.callSuperOnBackPressed()
                }
                delay(500)
                activity.backPressFlow.value = 0
            }
        }
    }

    protected fun initBackPressFlow() {
        lifecycleScope.launch {
            backPressFlow.collect(BackPressFlowCollector(this, this@ContainerActivity))
        }
    }

    private fun applyWindowConfig() {
        val config = activityConfig
        // For example, fullScreen false with no activityConfig fits system windows, while
        // fullScreen true draws under the bars whatever the config says.
        WindowCompat.setDecorFitsSystemWindows(window, !containerConfig.fullScreen && (config?.fitsSystemWindows ?: true))
        if (config != null) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.lightStatusBar
        }
    }

    protected open fun applyLayout() {
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    protected open fun ensureFragment(): Fragment {
        // Reuses a fragment the manager already holds in the container, such as one restored after
        // recreation, instead of adding a second one.
        return (supportFragmentManager.findFragmentById(containerId) as? T ?: kotlin.run {
            val newFragment = createFragment()
            supportFragmentManager.beginTransaction().apply {
                add(containerId, newFragment, getTag())
            }.commit()
            newFragment
        }).also {
            // Only a weak reference is kept, so currentFragment can return null once the fragment
            // is gone.
            fragment = WeakReference(it as T)
        }
    }

    protected abstract fun createFragment(): T

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backPressFlow.value += 1
    }

    companion object {
        private const val TAG = "ContainerActivity"
    }
}
