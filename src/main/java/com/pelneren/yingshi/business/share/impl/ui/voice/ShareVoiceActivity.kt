/*
 * Hosts the share-voice fragment full screen, with the navigation and status bars coloured alike.
 * start packs a voice code bean, a voice name and an optional user bean into the intent.
 * createFragment then passes the whole extras bundle to ShareVoiceFragment.newInstance, so the
 * fragment gets these values under the three keys used in start.
 */
package com.pelneren.yingshi.business.share.impl.ui.voice

import android.content.Context
import android.content.Intent

import com.pelneren.yingshi.business.share.impl.R
import com.pelneren.yingshi.common.ui.activity.ActivityHostConfig
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

import voicecode.VoiceCodeBean
import app.model2.UserBean

import appcontext.AppContextProvider
import uikit.resolveColor

internal class ShareVoiceActivity : ContainerActivity<ShareVoiceFragment>() {
    private val activityConfig = ActivityHostConfig.defaultConfig()

    private val fullScreen = true

    override fun isFullScreen(): Boolean = fullScreen

    /**
     * Runs during construction, before onCreate, when the activity's own context is not yet
     * attached. The colours are therefore resolved through the application context from
     * AppContextProvider.
     */
    init {
        setNavigationBarColor(resolveColor(AppContextProvider.provide().application, R.color.c194132))
        setStatusBarColor(resolveColor(AppContextProvider.provide().application, R.color.c194132))
    }

    override fun getActivityConfig(): ActivityHostConfig = activityConfig

    override fun createFragment(): ShareVoiceFragment = ShareVoiceFragment.newInstance(intent.extras)

    companion object Launcher {

        fun start(context: Context, voiceCodeBean: VoiceCodeBean, voiceName: String, userBean: UserBean?) {
            val intent = Intent(context, ShareVoiceActivity::class.java).apply {
                putExtra("voice_code_bean_bundle_key", voiceCodeBean)
                putExtra("voice_name_bundle_key", voiceName)
                // userBean may be null; it is still put under its key.
                putExtra("user_bean_bundle_key", userBean)
            }
            context.startActivity(intent)
        }
    }

}
