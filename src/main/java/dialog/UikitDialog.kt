package dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.BaseDialogFragment
import app.ui.binding3.UikitDialogBinding
import app.util.DisplayUtil
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.uikit.widget.UikitButton

/**
 * The app's uikit dialog: a title, a message, up to two inputs and up to three buttons (layout
 * uikit_dialog, bound by [UikitDialogBinding], whose button clicks come back to
 * [onFirstButtonClick], [onSecondButtonClick] and [onThirdButtonClick]).
 *
 * A button whose text is null or blank is hidden. A click is reported to [onButtonClick] with the
 * button and the text of both inputs; the dialog then closes unless the callback returns true.
 */
class UikitDialog : BaseDialogFragment() {

    /** Look of a button; [toBtnType] gives the matching [UikitButton] type. */
    enum class ButtonStyle {
        PRIMARY, SECONDARY, DESTRUCTIVE, SECONDARY_DESTRUCTIVE;

        fun toBtnType(): com.pelneren.yingshi.uikit.widget.ButtonStyle.ButtonType = when (this) {
            PRIMARY -> com.pelneren.yingshi.uikit.widget.ButtonStyle.ButtonType.Primary
            SECONDARY -> com.pelneren.yingshi.uikit.widget.ButtonStyle.ButtonType.Secondary
            DESTRUCTIVE -> com.pelneren.yingshi.uikit.widget.ButtonStyle.ButtonType.Destructive
            SECONDARY_DESTRUCTIVE -> com.pelneren.yingshi.uikit.widget.ButtonStyle.ButtonType.SecondaryDestructive
        }
    }

    /** The button a click came from. */
    enum class ButtonIndex { FIRST, SECOND, THIRD }

    /** How the buttons are laid out: side by side with equal widths, or stacked. */
    enum class ButtonOrientation { HORIZONTAL, VERTICAL }

    /**
     * Lives only in this field: a dialog recreated from saved state has none (and
     * [BaseDialogFragment.isAutoRestore] closes it).
     */
    var onButtonClick: ((ButtonIndex, String, String) -> Boolean)? = null

    private val args: Bundle get() = requireArguments()

    override fun getLayoutId(): Int = R.layout.uikit_dialog

    override val isDialogCancelable: Boolean get() = args.getBoolean(KEY_CANCELABLE, true)

    override fun getViewBinding(): UikitDialogBinding? = super.getViewBinding() as? UikitDialogBinding

    /** Java callers' name for [getViewBinding]. */
    fun getBinding(): UikitDialogBinding? = getViewBinding()

    override fun createBinding(view: View): ViewBinding = UikitDialogBinding.bind(view).apply {
        viewModel = this@UikitDialog
        lifecycleOwner = viewLifecycleOwner
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(DisplayUtil.dpToPx(280f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getViewBinding() ?: return
        val title = args.getString(KEY_TITLE)
        binding.titleText.text = title
        binding.titleText.isVisible = !title.isNullOrBlank()
        val message = args.getCharSequence(KEY_MESSAGE)
        binding.messageText.text = message
        binding.messageText.isVisible = !message.isNullOrBlank()

        val inputCount = args.getInt(KEY_INPUT_COUNT)
        binding.inputContainer.isVisible = inputCount > 0
        bindInput(binding.firstInput, inputCount >= 1, args.getString(KEY_INPUT_HINT), args.getString(KEY_INPUT_TEXT))
        bindInput(binding.secondInput, inputCount >= 2, args.getString(KEY_SECOND_INPUT_HINT), null)

        val horizontal = args.getString(KEY_ORIENTATION) == ButtonOrientation.HORIZONTAL.name
        binding.buttonLayout.orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        bindButton(binding.firstButton, args.getString(KEY_FIRST_TEXT), args.getString(KEY_FIRST_STYLE), horizontal)
        bindButton(binding.secondButton, args.getString(KEY_SECOND_TEXT), args.getString(KEY_SECOND_STYLE), horizontal)
        bindButton(binding.thirdButton, args.getString(KEY_THIRD_TEXT), args.getString(KEY_THIRD_STYLE), horizontal)
    }

    private fun bindInput(input: EditText, shown: Boolean, hint: String?, text: String?) {
        input.isVisible = shown
        if (!shown) return
        input.hint = hint
        val maxLength = args.getInt(KEY_MAX_LENGTH)
        if (maxLength > 0) input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val inputType = args.getInt(KEY_INPUT_TYPE)
        if (inputType != 0) input.inputType = inputType
        if (!text.isNullOrEmpty()) {
            input.setText(text)
            input.setSelection(input.text.length)
        }
    }

    private fun bindButton(button: UikitButton, text: String?, style: String?, horizontal: Boolean) {
        if (text.isNullOrBlank()) {
            button.isVisible = false
            return
        }
        button.isVisible = true
        button.btnText = text
        button.btnType = ButtonStyle.valueOf(style ?: ButtonStyle.PRIMARY.name).toBtnType()
        button.layoutParams = if (horizontal) {
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    fun onFirstButtonClick() = handleButtonClick(ButtonIndex.FIRST)

    fun onSecondButtonClick() = handleButtonClick(ButtonIndex.SECOND)

    fun onThirdButtonClick() = handleButtonClick(ButtonIndex.THIRD)

    /** Reports the click with both inputs' text; closes the dialog unless the callback keeps it. */
    private fun handleButtonClick(which: ButtonIndex) {
        val binding = getViewBinding()
        val first = binding?.firstInput?.text?.toString().orEmpty()
        val second = binding?.secondInput?.text?.toString().orEmpty()
        val keepOpen = onButtonClick?.invoke(which, first, second) ?: false
        if (!keepOpen) dismiss()
    }

    companion object Factory {
        const val TAG = "UikitDialog"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_FIRST_TEXT = "first_text"
        private const val KEY_FIRST_STYLE = "first_style"
        private const val KEY_SECOND_TEXT = "second_text"
        private const val KEY_SECOND_STYLE = "second_style"
        private const val KEY_THIRD_TEXT = "third_text"
        private const val KEY_THIRD_STYLE = "third_style"
        private const val KEY_INPUT_COUNT = "input_count"
        private const val KEY_INPUT_HINT = "input_hint"
        private const val KEY_INPUT_TEXT = "input_text"
        private const val KEY_MAX_LENGTH = "max_length"
        private const val KEY_INPUT_TYPE = "input_type"
        private const val KEY_SECOND_INPUT_HINT = "second_input_hint"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_ORIENTATION = "orientation"

        /**
         * Builds and shows the dialog. [inputCount] inputs (0 to 2) are shown; [maxLength] and
         * [inputType] apply to them when non-zero. When [cancelable] is false, back and outside
         * taps do not close it.
         */
        @JvmStatic
        fun create(
            fragmentManager: FragmentManager,
            title: String? = null,
            message: CharSequence? = null,
            firstButtonText: String? = null,
            firstButtonStyle: ButtonStyle = ButtonStyle.PRIMARY,
            secondButtonText: String? = null,
            secondButtonStyle: ButtonStyle = ButtonStyle.SECONDARY,
            thirdButtonText: String? = null,
            thirdButtonStyle: ButtonStyle = ButtonStyle.SECONDARY,
            inputCount: Int = 0,
            inputHint: String? = null,
            inputText: String? = null,
            maxLength: Int = 0,
            inputType: Int = 0,
            secondInputHint: String? = null,
            cancelable: Boolean = true,
            buttonOrientation: ButtonOrientation = ButtonOrientation.VERTICAL,
            onButtonClick: ((ButtonIndex, String, String) -> Boolean)? = null,
        ): UikitDialog = UikitDialog().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_FIRST_TEXT to firstButtonText,
                KEY_FIRST_STYLE to firstButtonStyle.name,
                KEY_SECOND_TEXT to secondButtonText,
                KEY_SECOND_STYLE to secondButtonStyle.name,
                KEY_THIRD_TEXT to thirdButtonText,
                KEY_THIRD_STYLE to thirdButtonStyle.name,
                KEY_INPUT_COUNT to inputCount,
                KEY_INPUT_HINT to inputHint,
                KEY_INPUT_TEXT to inputText,
                KEY_MAX_LENGTH to maxLength,
                KEY_INPUT_TYPE to inputType,
                KEY_SECOND_INPUT_HINT to secondInputHint,
                KEY_CANCELABLE to cancelable,
                KEY_ORIENTATION to buttonOrientation.name,
            )
            this.onButtonClick = onButtonClick
            // Each instance gets its own tag, so several of these dialogs can be open at once.
            show(fragmentManager, "$TAG${hashCode()}")
        }
    }
}
