package app.paging

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.keyboard.PermissionContext
import app.keyboard.PermissionHost
import app.keyboard.PermissionRequester
import app.keyboard.PermissionResultListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's page fragment: it inflates [layoutResId], binds the view through [bindView] (kept as
 * [binding] until the view is destroyed), then calls [onViewBound] for the page's own set-up;
 * each time it leaves the screen it reports how long it was shown through [reportPageStayTime].
 */
abstract class BaseFragment : Fragment(), PermissionRequester, PermissionHost {
    private val permissionDelegate = PermissionContext()

    /** The page's layout; 0 when the page makes its view itself. */
    open val layoutResId: Int = 0

    /** A top-level page (home) rather than one pushed on top of another. */
    open val isTopLevel: Boolean = false

    /** Whether a swipe may close the page. */
    open val isSwipeEnabled: Boolean = true

    /** The page's view model, when it has one. */
    open val viewModel: androidx.lifecycle.ViewModel? = null

    /** Asked by the container activity on back: true when the page took the press ([isBlocked]). */
    val showBlockDialog: Boolean
        get() = isBlocked()

    private var bound: ViewBinding? = null
    private var shownAt = 0L

    /** The page's name in the events it sends. */
    open val eventName: String = ""

    /** The binding made for the current view, or null without a view. */
    open val binding: ViewBinding?
        get() = bound

    /** The same binding, under the name other pages read it by. */
    open val viewBinding: ViewBinding?
        get() = bound

    /**
     * Binds the inflated [view]; null for a page without a binding. A page overrides one of
     * [bindView], [createBinding] and [initBinding]; the first that gives a binding is kept.
     */
    open fun bindView(view: View): ViewBinding? = null

    open fun createBinding(view: View): ViewBinding? = null

    open fun initBinding(view: View): ViewBinding? = null

    /** Back pressed while the page is shown: true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    /** The page's set-up, once its view exists and is bound. */
    open fun onViewBound(view: View, savedInstanceState: Bundle?) {}

    /** Back pressed while the page is shown: does the page's back step, true when it took the press. */
    open fun isBlocked(): Boolean = onBackPressed()

    /** How long, in milliseconds, the page was just shown. */
    open fun reportPageStayTime(duration: Long) {}

    /** Whether the page gets the app's EventBus events; by default, a page with @Subscribe methods. */
    open fun shouldRegisterEvents(): Boolean =
        generateSequence<Class<*>>(javaClass) { it.superclass }.any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }

    /** A page that [shouldRegisterEvents] is registered on the EventBus from creation to destruction. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldRegisterEvents() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutResId != 0) inflater.inflate(layoutResId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bound = bindView(view) ?: createBinding(view) ?: initBinding(view)
        onViewBound(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        shownAt = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        if (shownAt > 0L) reportPageStayTime(SystemClock.elapsedRealtime() - shownAt)
        shownAt = 0L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bound = null
    }

    /** Null while the fragment is detached. */
    override fun getPermissionContext(): Context? = context

    override fun checkPermission(context: Context, permission: String): Int =
        permissionDelegate.checkPermission(context, permission)

    override fun requestPermission(
        requestContext: PermissionHost,
        permission: String,
        needShowDescriptionDialog: Boolean,
        rejectedRunnable: ((Boolean) -> Unit)?,
        grantedRunnable: () -> Unit
    ) = permissionDelegate.requestPermission(requestContext, permission, needShowDescriptionDialog, rejectedRunnable, grantedRunnable)

    override fun requestPermissions2(
        requestContext: PermissionHost,
        permissions: Array<String>,
        needShowDescriptionDialog: Boolean,
        resultListenerAsync: PermissionResultListener
    ) = permissionDelegate.requestPermissions2(requestContext, permissions, needShowDescriptionDialog, resultListenerAsync)

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onRequestPermissionsResult2(requestCode, permissions, grantResults, requireActivity())
    }

    override fun onRequestPermissionsResult2(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) =
        permissionDelegate.onRequestPermissionsResult2(requestCode, permissions, grantResults, activity)
}
