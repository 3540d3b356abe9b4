package app.guide

import log.Logger
import android.content.Context
import android.content.res.ColorStateList
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.doOnPreDraw
import app.ui.binding3.CommonGuidePopupBinding
import app.util.AppFrontBackHelper
import app.util.DisplayUtil
import app.util.mainHandler
import com.pelneren.yingshi.common.util.getScreenShortSide
import com.pelneren.yingshi.common.util.isContextAlive
import com.pelneren.yingshi.common.util.runSafely
import com.pelneren.yingshi.common.util.setViewHeight
import com.pelneren.yingshi.common.util.setViewWidth
import geometry.getRect
import kotlin.math.abs

/**
 * Shows one guide popup next to an anchor view and keeps a reference to it in popupWindow, so that
 * later calls to show() or dismiss() act on that same popup.
 */
class GuidePopupWindow {
    companion object {
        val TAG = "GuidePopupWindow"
        val MARGIN = DisplayUtil.dpIntToPx(10)
    }

    /**
     * A non-null value means a popup is held. It is set at the end of show(), before the popup is
     * actually displayed, and cleared by dismiss() or 300 ms after a dismiss.
     */
    var popupWindow: PopupWindow? = null

    fun show(explainAnchor: View?, params: GuideParams) {
        val windowTmp = popupWindow
        // show() works as a toggle: if a popup is already held, the call only dismisses it and
        // returns without building a new one.
        if (windowTmp != null) {
            dismiss()
            return
        }
        explainAnchor ?: return

        val context = explainAnchor.context
        val popup = PopupWindow(context).apply {
            // 设置进入和退出动画
            enterTransition = Fade()
            exitTransition = Fade()
            setBackgroundDrawable(null)
        }
        val binding: CommonGuidePopupBinding = CommonGuidePopupBinding.inflate(LayoutInflater.from(context))
        popup.contentView = binding.root
        // This listener runs however the popup closes: touch outside, close button, click on the
        // root view, auto dismiss or dismiss().
        popup.setOnDismissListener {
            onDismissed(params, this)
        }

        // 关闭按钮单独点击, 不会触发根布局的点击
        binding.mImage6.setOnClickListener {
            onCloseClick(params, popup, it)
        }
        popup.contentView.setOnClickListener {
            onPopupClick(params, this, it)
        }
        // This runs once, just before the first draw, when the content has been laid out, so the
        // getRect values in adjustArrowPosition are real positions.
        popup.contentView.doOnPreDraw {
            adjustArrowPosition(explainAnchor, binding, params)
        }
        params.tint?.toInt()?.let {
            binding.mImage3.imageTintList = ColorStateList.valueOf(it)
            binding.mImage2.imageTintList = ColorStateList.valueOf(it)
            binding.mImage4.imageTintList = ColorStateList.valueOf(it)
            binding.mImage5.imageTintList = ColorStateList.valueOf(it)
            binding.mButtonRow.backgroundTintList = ColorStateList.valueOf(it)
        }
        popup.isFocusable = false
        // 设置popupWindow，这样才可以自动触发dismiss
        popup.isOutsideTouchable = true

        params.bubbleConfig.let { bubble ->
            if (null != bubble && bubble.isPicture) {
                var w1 = DisplayUtil.dpIntToPx(bubble.pictureWidthValue)
                var h1 = DisplayUtil.dpIntToPx(bubble.pictureHeightValue)
                val screenW = getScreenShortSide(context) - DisplayUtil.dpIntToPx(8)
                // This scales the picture down to fit the short screen side minus 8dp and keeps
                // its aspect ratio. For example, w1=1200, h1=600, screenW=1072 gives
                // h1=(1072/1200*600)=536 and w1=1072.
                if (w1 > screenW) {
                    h1 = (screenW / w1.toFloat() * h1).toInt()
                    w1 = screenW
                }
                binding.backgroundIv.apply {
                    setViewWidth(w1)
                    setViewHeight(h1)
                }
            }
        }

        binding.data = params
        binding.executePendingBindings()

        // Measuring with both specs 0 (UNSPECIFIED) gives the content its natural size. showPopup
        // then uses measuredWidth and measuredHeight for placement, before the window lays it out.
        popup.contentView.measure(0, 0)

        // 应用在前台时再弹窗
        AppFrontBackHelper.runOnFront {
            showAfterLayout(params, explainAnchor, binding, popup, context)
        }

        popupWindow = popup
    }

    private fun showAfterLayout(
        params: GuideParams,
        explainAnchor: View,
        binding: CommonGuidePopupBinding,
        popup: PopupWindow,
        context: Context
    ) {
        runSafely {
            showPopup(params, explainAnchor, binding, popup, context)
        }
    }

    private fun showPopup(
        params: GuideParams,
        explainAnchor: View,
        binding: CommonGuidePopupBinding,
        popup: PopupWindow,
        context: Context
    ) {
        Logger.log(TAG) { "show" }

        when (params.popupLocation) {
            PopupLocation.TOP -> {
                // 在顶部显示
                val rect = explainAnchor.getRect()
                val contentHeight = binding.root.measuredHeight
                // This centres the content on the anchor, then shifts it right by half of
                // mImage3's width. For example, anchor left=100 and width=200 with content
                // width=300 and mImage3 width=40 gives x=100+100-150+20=70.
                val x = rect.left + rect.width() / 2 - binding.root.measuredWidth / 2 + binding.mImage3.measuredWidth / 2
                popup.showAtLocation(
                    explainAnchor,
                    Gravity.NO_GRAVITY,
                    x,
                    rect.top - contentHeight + params.yOffset
                )
                // 这里等待想相关view都位置调整完之后，再重新设置一下窗口大小和位置
                popup.contentView.doOnPreDraw {
                    // 当前的大小和之前测量的contentHeight差异很大则需要调整一下窗口的大小
                    if (abs(popup.contentView.measuredHeight - contentHeight) > 20) {
                        // 调整窗口大小和坐标
                        popup.update(x, rect.top - popup.contentView.measuredHeight + params.yOffset, popup.contentView.measuredWidth, popup.contentView.measuredHeight)
                    }
                }
            }

            PopupLocation.BOTTOM -> {
                popup.showAsDropDown(
                    explainAnchor,
                    params.xOffset - (binding.root.measuredWidth - explainAnchor.measuredWidth) / 2,
                    params.yOffset
                )
            }

            PopupLocation.RIGHT -> {
                popup.showAsDropDown(
                    explainAnchor,
                    params.xOffset + explainAnchor.measuredWidth,
                    params.yOffset - (popup.contentView.measuredHeight + explainAnchor.measuredHeight) / 2
                )
            }

            else -> {
                popup.showAsDropDown(
                    explainAnchor,
                    params.xOffset - (binding.root.measuredWidth - explainAnchor.measuredWidth) / 2,
                    params.yOffset
                )
            }
        }

        // 自动消失功能
        params.run {
            // -1 turns auto dismiss off. The posted task is not cancelled on an earlier dismiss;
            // it only checks that the context is still alive before calling dismiss.
            if (autoDismissDuration != -1L) {
                mainHandler.postDelayed( {
                    if (context.isContextAlive()) {
                        Logger.log(TAG) { "auto dismiss:$autoDismissDuration" }
                        popup.dismiss()
                    }
                }, autoDismissDuration)
            }
        }

        params.onShownListener?.invoke()

    }

    /**
     * This only acts for TOP and BOTTOM. A positive arrowMarginLeft or arrowMarginRight pins the
     * arrow image to the start or end and stops there; otherwise the code computes
     * arrowMarginRight from the current positions.
     */
    private fun adjustArrowPosition(explainAnchor: View, binding: CommonGuidePopupBinding, data: GuideParams) {
        if (data.popupLocation == PopupLocation.TOP || data.popupLocation == PopupLocation.BOTTOM) {
            val targetArrowImage = if (data.popupLocation == PopupLocation.TOP) binding.mImage2 else binding.mImage3
            if (data.arrowMarginLeft > 0 && targetArrowImage.layoutParams is LinearLayout.LayoutParams) {
                targetArrowImage.layoutParams = (targetArrowImage.layoutParams as LinearLayout.LayoutParams).apply {
                    gravity = Gravity.START
                }
                return
            } else if (data.arrowMarginRight > 0 && targetArrowImage.layoutParams is LinearLayout.LayoutParams) {
                targetArrowImage.layoutParams = (targetArrowImage.layoutParams as LinearLayout.LayoutParams).apply {
                    gravity = Gravity.END
                }
                return
            }
            val anchorRect = explainAnchor.getRect()
            val midX = anchorRect.right
            val imageRect = when (data.popupLocation) {
                PopupLocation.TOP -> { binding.mImage2.getRect() }
                else -> { binding.mImage3.getRect() }
            }
            // 箭头中心相对锚点的偏移
            val imageX = (imageRect.left + imageRect.right) / 2
            // Since midX equals anchorRect.right, this reduces to imageX minus the anchor's
            // centre. For example, anchor 100..300 with imageX=250 gives 250-300+100=50. Rebinding
            // then applies the new value to the layout.
            val arrowMargin = imageX - (anchorRect.right + midX) / 2 + anchorRect.width() / 2;
            data.arrowMarginRight = arrowMargin
            binding.data = data
            binding.executePendingBindings()
        }
    }

    private fun onDismissed(params: GuideParams, guidePopupWindow: GuidePopupWindow) {
        Logger.log(TAG) { "dismiss" }
        params.onDismissListener?.invoke()
        // The reference is cleared only after 300 ms, and only if no other popup was stored
        // meanwhile. A show() within that window finds it non-null and just dismisses again, so
        // nothing reopens.
        val dismissedWindow = guidePopupWindow.popupWindow
        mainHandler.postDelayed({
            if (guidePopupWindow.popupWindow === dismissedWindow) {
                guidePopupWindow.popupWindow = null
            }
        }, 300)
    }

    /**
     * The cancel callback runs before dismiss, and the dismiss listener then fires as well. The
     * reference is not cleared here but in onDismissed.
     */
    private fun onCloseClick(explainParams: GuideParams, popup: PopupWindow, view: View) {
        explainParams.onCancelListener?.invoke()
        popup.dismiss()
    }

    /**
     * Clicking the root runs the click callback, then dismiss(), which clears the reference at
     * once.
     */
    private fun onPopupClick(explainParams: GuideParams, guidePopupWindow: GuidePopupWindow, it: View) {
        explainParams.onClickListener.invoke()
        guidePopupWindow.dismiss()
    }

    /**
     * Returns true only if a popup was held and has now been dismissed and released.
     */
    fun dismiss(): Boolean {
        return if (popupWindow != null) {
            popupWindow?.dismiss()
            popupWindow = null
            true
        } else {
            false
        }
    }
}
