/*
 * Previews a user-created post in the container activity, using the preview toolbar config. start
 * writes the post bean and chat id into the launch intent. createFragment copies that intent's
 * whole extras bundle into the fragment's arguments, so both values reach the fragment under the
 * keys set in start.
 */
package com.pelneren.yingshi.business.chat.impl.ui.createpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.pelneren.yingshi.common.bean.post.UserCreatedPostBean
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.util.WindowUtil

/**
 * 作品预览的页面
 *
 */
class CreatePostPreviewActivity : ContainerActivity<CreatePostPreviewFragment>() {
    override val showTitleBar: Boolean = true
    override val toolbarConfig: ContainerConfig = ContainerConfig.previewConfig()

    override fun createFragment(): CreatePostPreviewFragment {
        return CreatePostPreviewFragment.newInstance().also {
            it.arguments = this.intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setStatusBar(this)
    }

    companion object {
        fun start(context: Context, userCreatedPostBean: UserCreatedPostBean, chatId: String) {
            val intent = Intent(context, CreatePostPreviewActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, and it throws
                // ClassCastException if the bean does not implement Parcelable.
                putExtra("post_bean", userCreatedPostBean as Parcelable)
                putExtra("bundle_key_chat_id", chatId)
            }
            context.startActivity(intent)
        }
    }
}
