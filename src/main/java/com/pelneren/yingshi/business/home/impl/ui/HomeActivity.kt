/*
 * Hosts HomeFragment as the home screen and passes two kinds of launch extras to it: chat
 * parameters and a remote-control source. Both onCreate and onNewIntent read the current intent,
 * store the value in a field, and post a callback that hands it to currentFragment. Each field is
 * cleared only after the fragment takes the value, so a missing fragment or a refusal leaves it
 * stored.
 */
package com.pelneren.yingshi.business.home.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.TransitionConfig
import app.util.ActivityExt
import app.home3.HomeFragment
import robot.LoginCheck
import robot.LoginCheckApi
import app.chat.event.ChatParams

class HomeActivity : ContainerActivity<HomeFragment>(), LoginCheckApi by LoginCheck() {

    companion object {
        const val REMOTE_CONTROL_SOURCE_EXTRA = "com.pelneren.yingshi.extra.REMOTE_CONTROL_SOURCE"

        /**
         * The optional callback can add extras or flags to the intent before it is started.
         */
        fun start(context: Context, call: ((Intent) -> Unit)?) {
            val intent = Intent(context, HomeActivity::class.java)
            call?.invoke(intent)
            context.startActivity(intent)
        }

        fun startFromRemote(context: Context, source: String) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, a running HomeActivity is brought forward and
                // the activities above it are removed, so the new source arrives through
                // onNewIntent instead of a second instance.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(REMOTE_CONTROL_SOURCE_EXTRA, source)
            }
            context.startActivity(intent)
        }
    }

    private var _isJumpToMainOnFinish: Boolean = false
    override val isCustomFlag: Boolean
        get() = true
    override val transitionConfig: TransitionConfig = TransitionConfig.defaultConfig()
    override var jumpToMainOnFinish: Boolean
        get() = _isJumpToMainOnFinish
        set(jumpToMain) {
            _isJumpToMainOnFinish = jumpToMain
        }

    private var _chatParams: ChatParams? = null
    private var pendingSource: String? = null

    override fun createFragment(): HomeFragment {
        return HomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindActivity(this)
        
        // 检查onCreate时是否有chat参数
        handleChatIntent(intent)
        handleRemoteControlIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent)
        
        // 检查onNewIntent时是否有chat参数
        handleChatIntent(intent)
        handleRemoteControlIntent(intent)
    }

    private fun handleChatIntent(intent: Intent?) {
        intent?.getParcelableExtra<ChatParams>("EXTRA_CHAT_PARAMS")?.let { params ->
            _chatParams = params
            ActivityExt.post(this) { consumeChatParams() }
        }
    }

    private fun consumeChatParams() {
        val params = _chatParams ?: return
        val homeFragment = currentFragment
        // Params stay stored when onPageBack returns false or there is no fragment, and a later
        // chat intent overwrites them.
        if (homeFragment?.onPageBack(params) == true) {
            _chatParams = null
        }
    }

    private fun handleRemoteControlIntent(intent: Intent?) {
        val source = intent?.getStringExtra(REMOTE_CONTROL_SOURCE_EXTRA) ?: return
        // Removing the extra keeps a later read of this same Intent object from opening the remote
        // control again.
        intent.removeExtra(REMOTE_CONTROL_SOURCE_EXTRA)
        pendingSource = source
        ActivityExt.post(this) { applyRemoteSource() }
    }

    private fun applyRemoteSource() {
        val source = pendingSource ?: return
        // Without a fragment the source stays pending rather than being dropped.
        val homeFragment = currentFragment ?: return
        homeFragment.openRemoteControl(source)
        pendingSource = null
    }
}
