/*
 * Hosts a VideoFragment in the shared container screen. The start method launches it from any
 * Context with a plain explicit Intent.
 */
package com.pelneren.yingshi.business.chat.impl.ui.video

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import video.VideoFragment

class VideoActivity : ContainerActivity<VideoFragment>() {

    override fun createFragment(): VideoFragment = VideoFragment()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoActivity::class.java))
        }
    }
}
