/*
 * Shows a short text message in a dialog fragment styled like a toast, which closes itself after a
 * fixed delay. The companion's show skips blank text, removes any instance already registered
 * under TAG, and passes the text and an optional top margin as arguments. The fragment reads these
 * arguments lazily and uses the margin to place the window at the top or in the center. It also
 * lets outside touches pass through and sends the back key to the activity.
 */
package app.uikit.toast

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelneren.yingshi.common.uikit.R

/**
 * 自定义Toast样式的提示DialogFragment
 */
class ToastDialogFragment : DialogFragment() {

    /**
     * Read lazily from the arguments that show sets; if there are no arguments, the text is empty.
     */
    private val contentText: String by lazy {
        arguments?.getString(KEY_CONTENT, "") ?: ""
    }

    /**
     * Defaults to -1 when absent; any value of 0 or less centers the window, while for example 120
     * places it 120 px below the top.
     */
    private val marginTop: Int by lazy {
        arguments?.getInt(KEY_MARGIN_TOP, -1) ?: -1
    }

    override fun getTheme(): Int = R.style.UikitDialog_Toast

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uikit_toast_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            // Neither back nor an outside touch cancels the dialog; only the delayed dismiss or
            // hide closes it.
            setCancelable(false)

            if (marginTop > 0) {
                // With TOP gravity, the y offset counts from the top edge of the screen.
                window?.attributes?.y = marginTop

                window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            } else {
                window?.setGravity(Gravity.CENTER)
            }

            // Touches outside the dialog's bounds go to the windows behind it.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            setOnKeyListener { dialog, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back is consumed here and handed to the activity's back dispatcher, so
                        // the activity handles it; all other keys pass on.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        return@setOnKeyListener true
                    }
                    else -> return@setOnKeyListener false
                }
            }
        }

        view.findViewById<TextView?>(R.id.uikitToastTv)?.let {
            it.text = contentText
            // After DISPLAY_DURATION (2000 ms), the callback runs through dismissIfAttached, so a
            // detached or finishing host is left alone.
            it.postDelayed({
                dismissIfAttached()
            }, DISPLAY_DURATION) // 使用dismissIfAttached
        }
    }

    /**
     * 安全的dismiss方法，检查Fragment状态
     */
    fun dismissIfAttached() {
        // Dismissing while allowing state loss also works after the host has saved its state.
        if (activity != null && isAdded && activity?.isFinishing == false) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "UikitToastDialogFragment"
        const val KEY_CONTENT = "CONTENT_KEY"
        const val KEY_MARGIN_TOP = "MARGIN_TOP"
        const val DISPLAY_DURATION = 2000L // 显示时长


        /**
         * 如果已经存在dialog则先进行dismiss
         *
         * @param fragmentActivity 宿主activity
         */
        fun hide(fragmentActivity: FragmentActivity) {
            // The TAG lookup means hide removes at most one toast.
            val fragment = fragmentActivity.supportFragmentManager.findFragmentByTag(TAG)
            if (fragment is ToastDialogFragment) {
                fragment.dismiss()
            }
        }


        /**
         * 显示展示
         *
         * @param content 文本信息
         * @param fragmentActivity 宿主activity
         * @param marginTop dialog距离顶部值
         */
        fun show(
            content: String,
            fragmentActivity: FragmentActivity,
            marginTop: Int = -1
        ) {
            // 当前展示文本为空，则不进行弹窗处理
            if (content.isBlank()) return

            // 移除上一次弹窗
            hide(fragmentActivity)

            // 显示当前弹窗
            val dialog = ToastDialogFragment()
            // When marginTop keeps its default of -1, the toast is centered.
            val args = bundleOf(
                KEY_CONTENT to content,
                KEY_MARGIN_TOP to marginTop
            )
            dialog.arguments = args
            dialog.show(fragmentActivity.supportFragmentManager, TAG)
        }
    }
}
