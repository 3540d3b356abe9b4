/*
 * Shows a full-screen dialog fragment with a title, a text field and one or two buttons.
 * newInstance packs every option into the fragment's arguments, attaches the listener and shows
 * the dialog. The lazy properties read those options back, and the layout binds to them with the
 * fragment itself as its viewModel. A button tap reports the side and the current text to the
 * listener. It also sends the side as a fragment result when a request key is set, then hides the
 * keyboard and dismisses. When the dialog is cancelable, a tap outside the content area dismisses
 * it.
 */
package app.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.ui.binding3.EditDoubleButtonDialogBinding
import app.util.ActivityExt.applyStatusBarStyle
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.showSoftKeyboard

class EditDoubleButtonDialog : BaseDialogFragment() {

    /**
     * isLeft is true for the left button, and inputText is the field's current value, which may be
     * null.
     */
    fun interface ButtonClickListener {
        fun onResult(isLeft: Boolean, inputText: String?)
    }

    companion object {
        /**
         * These constants are argument bundle keys, not display strings, and tagKey prefixes the
         * fragment tag.
         */
        const val titleText = "TITLE_KEY"
        const val leftText = "LEFT_KEY"
        const val rightText = "RIGHT_KEY"
        const val titleGravity = "TITLE_GRAVITY"
        const val requestKey = "REQUEST_KEY"
        const val cancelableOutside = "CANCELABLE_OUTSIDE"
        const val focusable = "FOCUSABLE_KEY"
        const val rightColor = "RIGHT_COLOR_KEY"
        const val leftColor = "LEFT_COLOR_KEY"
        const val singleButton = "SINGLE_BTN"
        const val tagKey = "CommonInfoDoubleButtonDialogFragment"
        const val inputText = "INPUT_TEXT"

        private fun showKeyboard(editText: EditText) {
            editText.showSoftKeyboard()
        }

        private fun applyNavigationBarColor(window: Window, dialog: EditDoubleButtonDialog) {
            val decorView = window.decorView
            val navigationBar = decorView.findViewById<View>(android.R.id.navigationBarBackground)
            navigationBar?.setBackgroundColor(dialog.getFragmentColor(R.color.col_mask00))
        }

        /**
         * Dismisses only if the fragment is currently added.
         */
        private fun onCancelClick(dialog: EditDoubleButtonDialog, view: View) {
            dialog.dismissDialogIfAdded()
        }

        fun newInstance(
            fragmentManager: FragmentManager,
            title: String,
            left: String,
            right: String,
            inputText: String,
            titleGravity: Int = Gravity.CENTER,
            requestKey: String = "",
            cancelableOutside: Boolean = true,
            focusable: Boolean = true,
            leftColor: Int = com.pelneren.yingshi.common.util.getColorFromApp(R.color.col_text02),
            rightColor: Int = com.pelneren.yingshi.common.util.getColorFromApp(R.color.col_text00),
            singleButton: Boolean = false,
            listener: ButtonClickListener? = null
        ): EditDoubleButtonDialog {
            val dialog = EditDoubleButtonDialog().apply {
                arguments = bundleOf(
                    Companion.titleText to title,
                    Companion.leftText to left,
                    Companion.rightText to right,
                    Companion.titleGravity to titleGravity,
                    Companion.requestKey to requestKey,
                    Companion.cancelableOutside to cancelableOutside,
                    Companion.focusable to focusable,
                    Companion.rightColor to rightColor,
                    Companion.leftColor to leftColor,
                    Companion.singleButton to singleButton,
                    Companion.inputText to inputText,
                )
            }
            // Only the arguments bundle survives fragment recreation, and the listener is held in
            // this plain field.
            dialog.listener = listener
            // Appending hashCode gives each shown instance its own tag, so several dialogs can
            // coexist in one manager.
            dialog.show(fragmentManager, "$tagKey${dialog.hashCode()}")
            return dialog
        }
    }

    var listener: ButtonClickListener? = null

    /**
     * Each lazy property calls requireArguments on first read, which throws IllegalStateException
     * if no arguments were set, and then caches the value.
     */
    val leftText: String? by lazy { requireArguments().getString(Companion.leftText) }
    val rightText: String? by lazy { requireArguments().getString(Companion.rightText) }
    val titleText: String? by lazy { requireArguments().getString(Companion.titleText) }
    @get:JvmName("isHasTitle")
    val hasTitle: Boolean by lazy { !this.titleText.isNullOrBlank() }
    val titleGravity: Int by lazy { requireArguments().getInt(Companion.titleGravity, Gravity.CENTER) }
    private val requestKey: String? by lazy { requireArguments().getString(Companion.requestKey) }
    val focusable: Boolean by lazy { requireArguments().getBoolean(Companion.focusable, true) }
    /**
     * The fallback color applies only when the key is absent, and newInstance always writes it.
     */
    val rightColor: Int by lazy {
        requireArguments().getInt(Companion.rightColor, getFragmentColor(R.color.col_text00))
    }
    val leftColor: Int by lazy {
        requireArguments().getInt(Companion.leftColor, getFragmentColor(R.color.col_text02))
    }
    @get:JvmName("isSingleButton")
    val singleButton: Boolean by lazy { requireArguments().getBoolean(Companion.singleButton) }
    /**
     * The LiveData is seeded once from the arguments, and onButtonClicked reads its value at click
     * time.
     */
    val inputText: MutableLiveData<String?> by lazy { MutableLiveData(requireArguments().getString(Companion.inputText)) }
    /**
     * This needs the binding, so it throws if read before createBinding has run. It combines
     * newline trimming with a 100-character limit, taking the first filter that
     * createLengthFilters returns.
     */
    val inputFilters: Array<InputFilter> by lazy {
        arrayOf(
            com.pelneren.yingshi.common.util.createNewlineTrimFilter(),
            com.pelneren.yingshi.common.util.createLengthFilters(
                this,
                getViewBinding()!!.inputEditText,
                100
            )[0]
        )
    }


    /**
     * 按钮点击通用逻辑
     * @param isLeft 是否是左侧按钮
     */
    fun onButtonClicked(isLeft: Boolean) {
        // The fragment result bundle is keyed by the request key and holds only isLeft, without
        // the text, and a null or empty key skips it.
        listener?.onResult(isLeft, inputText.value)
        requestKey?.takeIf { it.isNotEmpty() }?.let {
            setFragmentResult(it, bundleOf(it to isLeft))
        }
        hideKeyboard(this)
        dismissDialogIfAdded()
    }

    override fun getLayoutId(): Int = R.layout.common_edit_double_button_dialog

    override fun createBinding(view: View): ViewBinding {
        val binding = EditDoubleButtonDialogBinding.bind(view)

        // 设置 ViewModel
        binding.viewModel = this

        // 设置生命周期所有者
        binding.lifecycleOwner = viewLifecycleOwner

        // The window setup runs only when the dialog and its window already exist while the
        // binding is created.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                // 去掉边距
                window.decorView.setPadding(0, 0, 0, 0)
                // 设置全屏大小
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val theme = window.context.theme
                applyStatusBarStyle(window, theme)
                // FLAG_ALT_FOCUSABLE_IM on a focusable window stops it from interacting with the
                // soft keyboard.
                if (!focusable) {
                    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                }
                // Posting waits for a layout pass so the navigation bar background view can be
                // found, and a missing view is skipped.
                binding.root.post { applyNavigationBarColor(window, this) }
            }
        }

        // 内容区域拦截点击，只有点击外部区域才会关闭
        binding.dialogContainer.isClickable = true
        // dialogContainer is clickable and consumes taps, so only taps outside it reach the root
        // and dismiss the dialog.
        if (isCancelable()) {
            binding.root.setOnClickListener { view ->
                onCancelClick(this, view)
            }
        }
        return binding
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        getViewBinding()?.titleText?.gravity =  titleGravity

        getViewBinding()?.inputEditText?.let { editText ->
            editText.postDelayed({
                Companion.showKeyboard(editText)
            }, 300)
        }
    }

    /**
     * The value is read straight from the arguments, defaulting to true, so it is valid before the
     * lazy properties are touched.
     */
    override fun isCancelable(): Boolean = requireArguments().getBoolean(cancelableOutside, true)

    override fun getViewBinding(): EditDoubleButtonDialogBinding? {
        // The safe cast returns null when no binding exists yet, so callers must handle null.
        return super.getViewBinding() as? EditDoubleButtonDialogBinding
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonDialog_NoDim_NoFloat
    }
}
