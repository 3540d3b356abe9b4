/*
 * Runs one share request passed in as ShareParams, then closes itself. onCreate turns the params
 * into a UMeng media object. The MORE channel sends an image or link to the system ACTION_SEND
 * target, and other channels go through ShareAction, which reports to shareListener. Every result,
 * error or cancel callback drops the pending delayed finish and finishes at once. ACTION_SEND
 * gives no callback, so each onResume after the first posts finishRunnable, and the proxy closes
 * when the user returns from the target app.
 */
package com.pelneren.yingshi.business.share.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import app.context.AppContext
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelneren.yingshi.business.share.api.ShareChannel
import com.pelneren.yingshi.business.share.api.ShareParams
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import log.Logger
import app.share.menu.ShareUtilsKt.toMediaObject
import app.share.menu.ShareUtilsKt.toShareMedia
import toast.ToastUtil
import app.util.mainHandler
import com.pelneren.yingshi.common.util.isActivityAlive

/**
 *分享Activity
 */
class ShareProxyActivity : BaseActivity() {

    companion object {
        val LOG_TAG = "ShareProxyActivityTAG"

        val EXTRA_STRATEGY = "share_strategy"

        fun start(ctx: Context, strategy: ShareParams) {
            val intent = Intent(ctx, ShareProxyActivity::class.java)
            intent.putExtra(EXTRA_STRATEGY, strategy)
            ctx.startActivity(intent)
        }
    }

    /**
     * Read once, on first access. It is null when the extra is absent, and onCreate then reports
     * an error and finishes.
     */
    private val strategyLazy = lazy<ShareParams?> {
        intent.getParcelableExtra(EXTRA_STRATEGY)
    }

    /** 分享目标信息 */
    private val strategy get() = strategyLazy.value

    /** 首次onResume不触发finish检测 */
    var firstResume = true

    /**
     * The isActivityAlive check stops finish from being called on an activity that has already
     * been torn down.
     */
    val finishRunnable = Runnable {
        if (isActivityAlive()) finish()
    }

    /**
     * Called from the listener callbacks so that a queued finishRunnable does not fire after the
     * callback has already finished the activity.
     */
    private fun removeFinishCallback() {
        mainHandler.removeCallbacks(finishRunnable)
    }

    private fun finishWithError() {
        // The error goes through shareListener, so the user sees its message as a toast.
        shareListener.onError(null, IllegalArgumentException("share content doesn't exist"))
        finish()
    }

    private fun shareMedia(umMedia: BaseMediaObject?) {
        when (umMedia) {
            is UMImage -> {
                val image = umMedia.asFileImage()
                // A UMImage with no backing file cannot be turned into a content URI, so it is
                // treated as missing content.
                if (image == null) {
                    finishWithError()
                    return
                }

                val context = AppContext.appInfo.application
                // The authority must match a FileProvider declared as "<package>.fileprovider".
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths.
                val imageContentUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    image
                )!!

                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, imageContentUri)
                    // Lets the receiving app read the content URI without storage permission of
                    // its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = "image/jpg"
                }
                // This launch reports no result to shareListener, so closing relies on the delayed
                // finish in onResume.
                startActivity(intent)
            }

            is UMWeb -> {
                // This assumes a UMWeb is only built from a LinkShare; any other params type throws
                // ClassCastException here.
                val linkStrategy = strategy as LinkShare
                val content = linkStrategy.content.link
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, content)
                    type = "text/plain"
                }
                startActivity(intent)
            }

            else -> finishWithError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the results so the UMeng platform SDKs can deliver their callbacks to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the params are missing or toMediaObject yields no media object. In both cases
        // the share ends with an error.
        val umMedia = strategy?.let { toMediaObject(it, this) }
        if (umMedia == null) {
            finishWithError()
        } else if (strategy?.shareType == ShareChannel.MORE) {
            shareMedia(umMedia)
        } else {
            val shareAction = ShareAction(this)
            // Only image and web media are attached; any other media type is shared with no media
            // set.
            when (umMedia) {
                is UMImage -> shareAction.withMedia(umMedia)
                is UMWeb -> shareAction.withMedia(umMedia)
            }
            // The platform comes from toShareMedia on the channel. strategy is non-null here
            // because umMedia was built from it.
            shareAction.setPlatform(strategy?.shareType?.let { toShareMedia(it) })
                .setCallback(shareListener).share()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            // 非首次onResume时延迟检测，若本Activity仍存在则结束自己
            mainHandler.postDelayed(finishRunnable, 500)
        }

        firstResume = false

        Logger.log(LOG_TAG) { "onResume" }
    }

    /**
     * Each callback logs. onResult, onError and onCancel also cancel the delayed finish and close
     * the activity, while onStart only logs.
     */
    private val shareListener = object : UMShareListener {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA?) {
            Logger.log(LOG_TAG) { "onStart:$platform" }
        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA?) {
            Logger.log(LOG_TAG) { "onResult:$platform" }

            removeFinishCallback()
            finish()
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            Logger.log(LOG_TAG) { "onError:$platform,throwable:$t" }

            // A null throwable or message shows an empty toast text.
            ToastUtil.toastLongMsg(this@ShareProxyActivity, t?.message ?: "")

            removeFinishCallback()
            finish()
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA?) {
            Logger.log(LOG_TAG) { "onCancel:$platform" }

            removeFinishCallback()
            finish()
        }
    }

}
