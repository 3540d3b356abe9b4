/*
 * Turns an incoming link into a routed destination and then closes itself; the link comes from a
 * string extra or from the intent's data Uri. onCreate checks privacy consent, resolves the link
 * through UrlResolver and records push attribution. It then offers the Uri to each handler in
 * order until one accepts it. The companion keeps process-wide state: the last entry schema, and a
 * one-second record of the last data Uri that drops repeated deliveries. pendingFinish finishes
 * the activity right after dispatch unless clearPendingFinish has been called first.
 */
package com.pelneren.yingshi.business.router.impl.core.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import app.coroutine.AppDispatchers
import router.handler.BizWebHandler
import router.handler.BrowserHandler
import router.handler.ChatHandler
import router.handler.LaunchHandler
import router.handler.RouteHandler
import router.handler.SettingHandler
import router.handler.VideoHandler
import router.handler.WebHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.seq.ServiceLocator
import log.Logger
import robot.LoginCheck
import robot.LoginCheckApi
import app.chat.event.RemotePushAttribution
import privacy.PrivacyController
import app.router.UrlResolver
import app.event2.RemotePushTracker
import app.util.ActivityLauncher
import app.util.AppFrontBackHelper
import app.util.ActivityExt

class RouteActivity : BaseActivity(), LoginCheckApi by LoginCheck() {

    companion object {
        const val SCHEMA_KEY = "ROUTE_SCHEMA_KEY"
        private const val TAG = "RouteAct"

        /**
         * Both fields live in the companion, so every RouteActivity instance in the process shares
         * them.
         */
        private var _lastSchema: String? = null
        private var _lastPreviousUrl: String? = null

        val lastSchema: String?
            get() = _lastSchema

        fun launch(context: Context?, schema: String) {
            context?.let {
                context.startActivity(Intent(context, RouteActivity::class.java).apply {
                    putExtra(SCHEMA_KEY, schema)
                    // Started from outside an activity (a push, the application), it needs a task.
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }

        private fun RouteActivity.resolveSchema(): String? {
            // No data Uri yields null. A URL repeated within a second yields null.
            val schema = intent.getStringExtra(SCHEMA_KEY) ?: intent.data?.toString()?.takeIf {
                it.isNotBlank() && RouteActivity.handlePreviousUrl(it)
            }
            // _lastSchema is written only when this activity is alone on the stack, and it is
            // written even when schema is null.
            if (AppFrontBackHelper.activityStack.size == 1) {
                // 当前页面在栈底，是入口activity，设置一下上次schema
                if (AppFrontBackHelper.activityStack.firstOrNull()?.get() == this) {
                    RouteActivity._lastSchema = schema
                }
            }
            val urlResolver = ServiceLocator.get(UrlResolver::class.java)
            return urlResolver.resolve(schema)
        }

        // 1秒内重复的url不再处理
        @Synchronized
        fun handlePreviousUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) {
                return false
            }
            return if (url == RouteActivity._lastPreviousUrl) {
                false
            } else {
                RouteActivity._lastPreviousUrl = url.toString()
                CoroutineScope(AppDispatchers.background()).launch {
                    delay(1000)
                    // This locks the companion object, the same monitor the @Synchronized function
                    // uses. The equality check stops a newer URL, stored after this one, from
                    // being cleared early.
                    synchronized(RouteActivity) {
                        if (RouteActivity._lastPreviousUrl == url) RouteActivity._lastPreviousUrl = null
                    }
                }
                true
            }
        }
    }

    override var jumpToMainOnFinish: Boolean = false

    /**
     * Order matters: the first handler whose handle returns true ends the search.
     */
    private val routeHandlers: List<RouteHandler> = listOf(
        BrowserHandler(),
        LaunchHandler(),
        WebHandler(),
        ChatHandler(),
        SettingHandler(),
        VideoHandler(),
        BizWebHandler(),
    )

    /**
     * Runs at the end of onCreate, so the activity finishes on every path, including the privacy
     * launch, an empty schema and a parse failure, unless it has been cleared first.
     */
    private var pendingFinish: Runnable? = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindActivity(this)
        ActivityExt.applyStatusBarStyle(this)
        dispatchRoute()
        pendingFinish?.run()
    }

    private fun dispatchRoute() {
        if (!PrivacyController.isPrivacyGranted()) {
            // Without consent the link is never resolved or handled.
            ActivityLauncher.launch(this)
            return
        }
        val schema = resolveSchema()
        if (schema.isNullOrEmpty()) {
            Logger.log(TAG) { "schema empty" }
            return
        }
        val uri = try {
            Uri.parse(schema)
        } catch (ex: Exception) {
            Logger.log(TAG) { "invalid schema:$schema" }
            return
        }
        // Only links tagged entrance=push_enter record a view and a click, and only when
        // attributes can be built from the Uri.
        if (uri.getQueryParameter("entrance") == "push_enter") {
            val attrs = RemotePushAttribution.Companion().fromUri(uri)
            if (attrs != null) {
                RemotePushTracker.INSTANCE.trackView(attrs)
                RemotePushTracker.INSTANCE.trackClick(attrs)
            }
        }
        for (handler in routeHandlers) {
            try {
                if (handler.handle(this, uri)) {
                    break
                }
            } catch (e: Exception) {
                Logger.log(TAG) { "handling $uri occurs exception:$e" }
            }
        }
    }

    /**
     * Setting null before the final step of onCreate keeps the activity open. Called after that
     * step, it has no effect, because pendingFinish runs only there.
     */
    fun clearPendingFinish() {
        pendingFinish = null
    }
}
