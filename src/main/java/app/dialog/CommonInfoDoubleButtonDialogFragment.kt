/*
 * Shows a full-screen info dialog with two buttons, or one when singleButton is set. newInstance
 * packs title, texts, colors and flags into the arguments, attaches the click callback and shows
 * the dialog at once. Lazy properties read those arguments back for the data-bound layout, which
 * gets this fragment as its viewModel. createBinding sizes the window and wires outside taps, and
 * onViewBound sets up the message text. dispatchResult reports a press through the callback and,
 * when a request key is present, through a fragment result, then dismisses.
 */
package app.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import app.ui.binding3.InfoDoubleButtonDialogBinding
import app.util.ActivityExt.applyStatusBarStyle
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getColorFromApp
import com.pelneren.yingshi.common.util.getFragmentColor

/**
 * page: 通用标准左右按钮弹窗
 */
class CommonInfoDoubleButtonDialogFragment : BaseDialogFragment() {

    internal companion object {
        const val TAG = "CommonInfoDoubleButtonDialogFragment"
        const val SUB_TITLE_ARG = "SUB_TITLE_KEY"
        const val TITLE_ARG = "TITLE_KEY"
        const val TITLE_GRAVITY_ARG = "TITLE_GRAVITY"
        const val LEFT_ARG = "LEFT_KEY"
        const val RIGHT_ARG = "RIGHT_KEY"
        const val LEFT_COLOR_ARG = "LEFT_COLOR_KEY"
        const val RIGHT_COLOR_ARG = "RIGHT_COLOR_KEY"
        const val FOCUSABLE_ARG = "FOCUSABLE_KEY"
        const val REQUEST_KEY_ARG = "REQUEST_KEY"
        const val CANCELABLE_OUTSIDE_ARG = "CANCELABLE_OUTSIDE"
        const val SUB_TITLE_COLOR_ARG = "SUB_TITLE_COLOR_KEY"
        const val SINGLE_BUTTON_ARG = "SINGLE_BTN"

        /**
         * 弹窗显示入口方法
         * @param [fragmentManager] fragment管理器
         * @param [title] 弹窗标题
         * @param [subTitle] 弹窗子标题
         * @param [left] 左侧按钮文字
         * @param [right] 右侧按钮文字
         * @param [titleGravity] 标题文字对齐方式
         * @param [requestKey] 本弹窗的key，用于区分多个弹窗传递的结果
         * @param [cancelable] 是否支持点击弹窗外部取消
         * @param [focusable] 弹窗窗口是否可获取输入焦点，默认可以
         * @param [leftColor] 左侧文字的颜色
         * @param [rightColor] 右侧文字的颜色
         * @param [onClick] 结果回调，参数 boolean回调表示：true=左侧按钮按下，false=右侧按钮按下
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            title: String,
            subTitle: CharSequence = "",
            left: String,
            right: String,
            titleGravity: Int = Gravity.CENTER,
            requestKey: String = "",
            cancelable: Boolean = true,
            focusable: Boolean = true,
            leftColor: Int = getColorFromApp(R.color.col_text02),
            rightColor: Int = getColorFromApp(R.color.col_text00),
            subTitleColor: Int? = null,
            singleButton: Boolean = false,
            onClick: (Boolean) -> Unit = { _ -> }
        ): CommonInfoDoubleButtonDialogFragment {
            // The tag ends with this instance's hash code, so several of these dialogs can be
            // shown at the same time without sharing a tag.
            return CommonInfoDoubleButtonDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_ARG to title,
                    SUB_TITLE_ARG to subTitle,
                    LEFT_ARG to left,
                    RIGHT_ARG to right,
                    TITLE_GRAVITY_ARG to titleGravity,
                    REQUEST_KEY_ARG to requestKey,
                    CANCELABLE_OUTSIDE_ARG to cancelable,
                    FOCUSABLE_ARG to focusable,
                    RIGHT_COLOR_ARG to rightColor,
                    LEFT_COLOR_ARG to leftColor,
                    SUB_TITLE_COLOR_ARG to subTitleColor,
                    SINGLE_BUTTON_ARG to singleButton,
                )

                // The callback is kept only on this instance, not in the arguments, so an instance
                // recreated from saved state has the no-op default and only the request-key result
                // still reaches the caller.
                this.onResult = onClick
                show(fragmentManager, "$TAG${hashCode()}")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.common_info_double_button_dialog

    var onResult: (Boolean) -> Unit = { }

    val leftText: String? by lazy { requireArguments().getString(LEFT_ARG) }

    val rightText: String? by lazy { requireArguments().getString(RIGHT_ARG) }

    val title: String? by lazy { requireArguments().getString(TITLE_ARG) }

    val subTitle: CharSequence? by lazy { requireArguments().getCharSequence(SUB_TITLE_ARG) }

    /**
     * JvmName fixes the getter's JVM name to hasSubTitle, the name layout binding expressions see;
     * the same holds for hasTitle below.
     */
    @get:JvmName("hasSubTitle")
    val hasSubTitle: Boolean by lazy { !subTitle.isNullOrBlank() }

    @get:JvmName("hasTitle")
    val hasTitle: Boolean by lazy { !title.isNullOrBlank() }

    /**
     * These defaults match newInstance's defaults, so arguments that lack a key still give the
     * same look.
     */
    private val titleGravity: Int by lazy { requireArguments().getInt(TITLE_GRAVITY_ARG, Gravity.CENTER) }

    private val requestKey: String? by lazy { requireArguments().getString(REQUEST_KEY_ARG) }

    private val focusable: Boolean by lazy { requireArguments().getBoolean(FOCUSABLE_ARG, true) }

    val rightColor: Int by lazy { requireArguments().getInt(RIGHT_COLOR_ARG, getFragmentColor(R.color.col_text00)) }

    val leftColor: Int by lazy { requireArguments().getInt(LEFT_COLOR_ARG, getFragmentColor(R.color.col_text02)) }

    /**
     * newInstance stores null when no subtitle color is given; Bundle.getInt returns the default
     * for a null entry, so the subtitle then uses col_text01.
     */
    val subTitleColor: Int by lazy { requireArguments().getInt(SUB_TITLE_COLOR_ARG, getFragmentColor(R.color.col_text01)) }

    @get:JvmName("isSingleButton")
    val singleButton: Boolean by lazy { requireArguments().getBoolean(SINGLE_BUTTON_ARG) }

    /**
     * Read from the outside-cancel flag; createBinding uses it to decide whether taps on the root
     * dismiss the dialog.
     */
    override fun isCancelable() = requireArguments().getBoolean(CANCELABLE_OUTSIDE_ARG, true)

    override fun createBinding(view: View): ViewBinding {
        return InfoDoubleButtonDialogBinding.bind(view).apply {
            viewModel = this@CommonInfoDoubleButtonDialogFragment
            lifecycleOwner = viewLifecycleOwner

            // 调整 dialog视图 布局
            dialog?.window?.let { win ->
                win.decorView.setPadding(0, 0, 0, 0)
                // With no decor padding and a match-parent window, the root view covers the whole
                // screen and can catch taps outside the content.
                win.setLayout(MATCH_PARENT, MATCH_PARENT)

                // 沉浸式状态栏
                applyStatusBarStyle(win, win.context.theme)
                // For a dialog that is not focusable, the window gets FLAG_ALT_FOCUSABLE_IM, which
                // for a focusable window means it does not need the soft keyboard.
                if (!focusable) {
                    dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                }
                // 应用沉浸式
                root.post { tintNavigationBar(win, this@CommonInfoDoubleButtonDialogFragment) }
            }

            // The content consumes its own clicks, so only taps on the surrounding root reach the
            // dismiss listener.
            contentLayout.isClickable = true
            if (isCancelable()) {
                root.setOnClickListener { this@CommonInfoDoubleButtonDialogFragment.dismissOnClick(it) }
            }
        }
    }

    /**
     * Runs from the root's posted task, after the decor has laid out its children; if the window
     * has no navigation bar background view, nothing is tinted.
     */
    private fun tintNavigationBar(win: Window, fragment: CommonInfoDoubleButtonDialogFragment) {
        val view: View? = win.decorView.findViewById(android.R.id.navigationBarBackground)
        view?.setBackgroundColor(fragment.getFragmentColor(R.color.col_mask00))
    }

    private fun dismissOnClick(v: View) {
        dismissDialogIfAdded()
    }

    override fun getViewBinding(): InfoDoubleButtonDialogBinding? {
        return super.getViewBinding() as? InfoDoubleButtonDialogBinding
    }

    /**
     * LinkMovementMethod makes links in the message clickable, and the transparent highlight color
     * hides the tap highlight on them. titleGravity is applied to footerText here.
     */
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        getViewBinding()?.let {
            it.messageText.movementMethod = LinkMovementMethod.getInstance()
            it.messageText.highlightColor = getFragmentColor(R.color.transparent)
            it.footerText.gravity = titleGravity
        }
    }

    /**
     * 触发点击事件
     * @param [isLeft] 左侧/右侧 按钮是否被按下，true=左按钮，false=右按钮
     */
    fun dispatchResult(isLeft: Boolean) {
        // The callback runs first, then the fragment result, then dismissal. For example, a left
        // press calls onResult(true) and, with request key K, sets a result under K whose bundle
        // maps K to true.
        onResult.invoke(isLeft)
        requestKey?.let {
            setFragmentResult(it, bundleOf(it to isLeft))
        }
        dismiss()
    }

    /**
     * Replaces the base theme with the no-dim, non-floating style that fits the full-screen window
     * set up in createBinding.
     */
    override fun getDialogTheme(): Int {
        return R.style.CommonDialog_NoDim_NoFloat
    }
}
