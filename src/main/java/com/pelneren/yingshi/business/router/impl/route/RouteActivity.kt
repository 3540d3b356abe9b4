/*
 * Entry activity that turns an incoming schema, taken from the launch extra or from the intent
 * data, into navigation by trying a fixed list of route handlers in order. onCreate binds the
 * login delegate, configures the window, routes, and then finishes the activity unless
 * clearPendingFinish was called during routing. Users who are not logged in are sent to
 * openLaunchPage instead. Companion state is shared by all instances: previousUrl drops the same
 * data url arriving twice within about a second, and currentSchema records the schema when this
 * activity is the only one on the ActivityStackManager stack.
 */
package com.pelneren.yingshi.business.router.impl.route

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.net.toUri

import com.pelneren.yingshi.common.ui.activity.BaseActivity

import log.Logger

import ij.RouteSchemaProcessor

import `in`.AccountManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.coroutine.AppDispatchers

import me.ClaymoreServiceLoader

import router.handler.ChatHandler
import mj.FallbackRouteHandler
import mj.MessageRouteHandler
import mj.PageRouteHandler
import router.handler.RouteHandler
import router.handler.SettingHandler
import mj.ShareRouteHandler
import mj.TaskRouteHandler
import mj.UserRouteHandler
import router.handler.VideoHandler
import router.handler.WebHandler

import on.LoginExtra

import pn.BaseDialog

import rn.BaseFragment

import wo.ActivityStackManager
import wo.configureWindow
import wo.isValidSchema
import wo.openLaunchPage

import xk.LoginHandler
import xk.LoginHandlerImpl

/**
 * Processes the intent from schemas.
 */
class RouteActivity : BaseActivity(), LoginHandler {
    /**
     * Every LoginHandler method below forwards to this instance, except isActive and setActive,
     * which keep their own flag in this class.
     */
    private val delegate = LoginHandlerImpl()

    override fun resolveContext(): Context {
        return delegate.resolveContext()
    }

    override fun BaseFragment.bindBanner() {
        with(delegate) { this@bindBanner.bindBanner() }
    }

    override fun requireLogin(loginFrom: String, extra: LoginExtra?, action: () -> Unit) {
        delegate.requireLogin(loginFrom, extra, action)
    }

    override fun BaseDialog.bindDialog() {
        with(delegate) { this@bindDialog.bindDialog() }
    }

    override fun BaseActivity.bindActivity() {
        with(delegate) { this@bindActivity.bindActivity() }
    }

    override fun checkLogin(loginFrom: String, extra: LoginExtra?, result: (Boolean) -> Unit) {
        delegate.checkLogin(loginFrom, extra, result)
    }

    private var active = false

    override fun isActive() = active

    /**
     * Order is priority: handleIntent stops at the first handler whose handle returns true, so a
     * handler placed earlier can take a uri before a later one sees it.
     */
    private val handlers: List<RouteHandler> = listOf(
        PageRouteHandler(),
        WebHandler(),
        VideoHandler(),
        UserRouteHandler(),
        ShareRouteHandler(),
        TaskRouteHandler(),
        MessageRouteHandler(),
        SettingHandler(),
        FallbackRouteHandler()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before routing, so the login delegate is bound by the time any handler is called.
        bindActivity()
        configureWindow(this, true)
        handleIntent()
        // Finishes the activity right after routing. A handler that calls clearPendingFinish
        // during handleIntent leaves this null, which keeps the activity open.
        pendingFinish?.run()
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    fun handleIntent() {
        // Logged-out users never reach the handlers. openLaunchPage is called, and onCreate still
        // finishes the activity afterwards.
        val isLogin = AccountManager.isLoggedIn()
        if (!isLogin) {
            openLaunchPage(this)
            return
        }
        val schema = resolveSchema(this)
        if (schema.isNullOrEmpty()) {
            Logger.e(LOG_TAG) { "schema empty" }
            return
        }
        // toUri failures are caught, so a malformed schema is logged and dropped instead of
        // crashing onCreate.
        val uri = try {
            schema.toUri()
        } catch (e: Exception) {
            Logger.e(LOG_TAG) { "invalid schema:$schema" }
            return
        }

        // The first handler that accepts the uri ends the routing.
        for (handler in handlers) {
            // A handler that throws is logged and skipped, and the loop moves on to the next
            // handler. If no handler returns true, the uri is dropped without a log.
            try {
                if (handler.handle(this, uri)) {
                    return
                }
            } catch (e: Exception) {
                Logger.e(LOG_TAG) { "handling $uri occurs exception:$e" }
            }
        }
    }

    /**
     * Set when the instance is constructed, so it is non-null when onCreate runs even though it is
     * declared later in the class.
     */
    private var pendingFinish: Runnable? = Runnable(::finish)

    fun clearPendingFinish() {
        pendingFinish = null
    }

    companion object {
        const val LOG_TAG = "RouteAct"
        const val SCHEMA_KEY_EXTRA = "ROUTE_SCHEMA_KEY"

        /**
         * Readable from anywhere but written only by resolveSchema. It is overwritten, possibly
         * with null, each time a RouteActivity resolves while it is the single entry on the
         * activity stack.
         */
        var currentSchema: String? = null
            private set

        private var previousUrl: String? = null

        /**
         * Launches the internal router activity.
         */
        fun launch(from: Context?, schema: String) {
            from?.let {
                val intent = Intent(it, RouteActivity::class.java)
                intent.putExtra(SCHEMA_KEY_EXTRA, schema)
                it.startActivity(intent)
            }
        }

        /**
         * Resolves the schema from the extra or the intent data.
         */
        @JvmStatic
        private fun resolveSchema(activity: RouteActivity): String? {
            // An explicit extra from launch takes priority and skips both the validity check and
            // the duplicate filter below.
            var schema = activity.intent.getStringExtra(SCHEMA_KEY_EXTRA)
            if (schema == null) {
                schema = activity.intent.data.toString()
                // Data urls must pass isValidSchema and then handlePreviousUrl. Because of
                // short-circuiting, an invalid schema never reaches handlePreviousUrl and never
                // updates previousUrl.
                schema = if (!isValidSchema(schema) || !handlePreviousUrl(schema)) {
                    null
                } else {
                    schema
                }
            }
            val stack = ActivityStackManager.activityStack
            // Compares the stack's only referent with this activity by identity. If any other
            // activity is below this one, currentSchema keeps its old value.
            if (stack.size == 1 && stack.lastOrNull()?.get() == activity) {
                currentSchema = schema
            }
            // handleIntent routes on whatever the loaded RouteSchemaProcessor returns, including
            // null; the resolved schema is only its input.
            return ClaymoreServiceLoader.load(RouteSchemaProcessor::class.java).process(schema)
        }

        /**
         * Rejects the same url arriving again within one second.
         */
        fun handlePreviousUrl(schemaOrUrl: String?): Boolean {
            // Returns false for null or blank input: the safe call gives null for null and true
            // for blank, and neither equals false.
            if (schemaOrUrl?.isBlank() != false) {
                return false
            }

            val url = schemaOrUrl.toString()

            // A url equal to the one still stored is rejected, so a second delivery inside the
            // window does nothing.
            if (url == previousUrl) {
                return false
            }

            previousUrl = url
            // Each timer clears the stored url only if it is still the url that started it. For
            // example, A at 0 ms and B at 600 ms: A's timer leaves B stored, so B again at 1100 ms
            // is rejected.
            CoroutineScope(AppDispatchers.background()).launch {
                // The delay sets the window. For example, if url A is accepted at 0 ms and no
                // other url arrives, A is accepted again from about 1000 ms on.
                delay(1000)
                if (previousUrl == url) {
                    previousUrl = null
                }
            }
            return true
        }
    }
}
