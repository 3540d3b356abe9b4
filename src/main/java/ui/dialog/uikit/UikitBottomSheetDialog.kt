/*
 * Shows a bottom sheet with an optional title text, an optional description text and up to three
 * buttons, all configured by one Parcelable Args value. Args travels in the fragment arguments
 * Bundle and is read lazily, so the same settings come back when the framework recreates the
 * fragment. The layout binding gets this fragment as its viewModel, and every button click goes
 * through handleButtonClick: first the listener, then the fragment result if a request key is set,
 * then dismiss. The companion builders create the instance, attach the arguments and listener, and
 * show it in one call.
 */
package ui.dialog.uikit

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.dialog.BaseBottomSheetDialogFragment
import app.ui.binding3.BottomSheetDialogBinding
import com.pelneren.yingshi.common.util.R
import dialog.UikitDialog.ButtonOrientation
import dialog.UikitDialog.ButtonIndex as ButtonPosition
import dialog.UikitDialog.ButtonStyle as ButtonType

/**
 * UikitBottomSheetDialog
 * 基于 [BaseBottomSheetDialogFragment] 的底部弹窗实现。
 *
 * 用法说明（推荐使用 [showWithButtons] 或 [showWithArgs]）:
 * - 最多显示三个按钮，按钮文字为 null 或空白时隐藏该按钮。
 * - 可通过 [Args.firstBtnType] / [Args.secondBtnType] / [Args.thirdBtnType] 指定按钮类型。
 * - 当 [Args.cancelableOutside] 为 false 时，点击 scrim 不会关闭弹窗。
 * - 回调方式：
 *   1. 传入 listener lambda，内部回调 [ButtonPosition]。
 *   2. 传入 [Args.requestKey]，在结果中读取 [BUTTON_INDEX_KEY]。
 */
class UikitBottomSheetDialog() : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "UikitBottomSheetDialog"

        /**
         * Bundle key under which the Args Parcelable is stored and read back by the lazy args
         * property.
         */
        const val ARGS_KEY = "uikit_bs_dialog_args"
        /**
         * Result Bundle key; its value is the clicked ButtonPosition name as a String, such as
         * "SECOND".
         */
        const val BUTTON_INDEX_KEY = "button_index"

        /**
         * 构造并显示指定参数的 UikitBottomSheetDialog。
         *
         * @param fragmentManager FragmentManager。
         * @param args 参数载体。
         * @param listener 按钮点击回调，可返回 true 拦截默认行为 (默认行为为关闭对话框)。
         * @return 创建并显示的 [UikitBottomSheetDialog] 实例。
         */
        fun showWithArgs(
            fragmentManager: FragmentManager,
            args: Args,
            listener: ((ButtonPosition) -> Boolean)? = null,
        ): UikitBottomSheetDialog = UikitBottomSheetDialog().apply {
            // Args go into arguments so they survive recreation by the FragmentManager.
            arguments = bundleOf(ARGS_KEY to args)
            // The listener lives only in this field, so a fragment recreated through the no-arg
            // constructor has a null listener; requestKey is the path that still reports clicks
            // then.
            buttonClickListener = listener
        }.also {
            // Adding the hash code gives each shown instance its own tag, so several of these
            // dialogs can be shown at once.
            it.show(fragmentManager, "$TAG${it.hashCode()}")
        }

        /**
         * 构造并显示指定参数的 UikitBottomSheetDialog。
         *
         * @param fragmentManager FragmentManager。
         * @param contentText 标题，可为空。
         * @param messageText 说明文字，可为空。
         * @param primaryButtonText 第一个按钮文字，可为空。
         * @param firstBtnType 第一个按钮样式。
         * @param negativeButtonText 第二个按钮文字，可为空。
         * @param secondBtnType 第二个按钮样式。
         * @param thirdButtonText 第三个按钮文字，可为空。
         * @param thirdBtnType 第三个按钮样式。
         * @param requestKey Fragment Result Key，可为空。
         * @param cancelableOutside 点击 scrim 是否允许关闭。
         * @param buttonOrientation 按钮排列方向。
         * @param listener 按钮点击回调，可返回 true 拦截默认行为。
         */
        fun showWithButtons(
            fragmentManager: FragmentManager,
            contentText: String? = null,
            messageText: String? = null,
            primaryButtonText: String? = null,
            firstBtnType: ButtonType = ButtonType.PRIMARY,
            negativeButtonText: String? = null,
            secondBtnType: ButtonType = ButtonType.DESTRUCTIVE,
            thirdButtonText: String? = null,
            thirdBtnType: ButtonType = ButtonType.SECONDARY,
            requestKey: String? = null,
            cancelableOutside: Boolean = true,
            buttonOrientation: ButtonOrientation = ButtonOrientation.VERTICAL,
            listener: ((ButtonPosition) -> Boolean)? = null,
        ): UikitBottomSheetDialog =
            showWithArgs(
                fragmentManager = fragmentManager,
                args = Args(
                    title = contentText,
                    description = messageText,
                    firstBtnText = primaryButtonText,
                    firstBtnType = firstBtnType,
                    secondBtnText = negativeButtonText,
                    secondBtnType = secondBtnType,
                    thirdBtnText = thirdButtonText,
                    thirdBtnType = thirdBtnType,
                    requestKey = requestKey,
                    cancelableOutside = cancelableOutside,
                    buttonOrientation = buttonOrientation,
                ),
                listener = listener,
            )
    }

    /**
     * 按钮点击回调，可返回 true 拦截默认行为（默认会关闭对话框）。
     */
    var buttonClickListener: ((ButtonPosition) -> Boolean)? = null

    /**
     * 布局资源。
     */
    override fun getLayoutId(): Int = R.layout.uikit_bottom_sheet_dialog

    /**
     * 懒加载参数。
     */
    private val args: Args by lazy { requireArguments().getParcelable<Args>(ARGS_KEY)!! }

    /**
     * The safe cast yields null if the base class holds a binding of another type, which makes
     * onViewCreated skip content binding.
     */
    override fun getViewBinding(): BottomSheetDialogBinding? =
        super.getViewBinding() as? BottomSheetDialogBinding

    /**
     * 创建 ViewBinding，并绑定当前 Fragment 与生命周期。
     */
    override fun createBinding(view: View): BottomSheetDialogBinding {
        val binding = BottomSheetDialogBinding.bind(view)
        // Passing the fragment as viewModel lets the layout reach the public click methods below.
        binding.viewModel = this
        // Uses the view's lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * 点击 scrim 是否允许关闭对话框。
     */
    override fun isCancelableOutside(): Boolean = args.cancelableOutside

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding of the expected type, no text or buttons are filled in.
        val binding = getViewBinding() ?: return
        bindContent(binding)
    }

    /**
     * 绑定正文、按钮文字和样式。
     */
    private fun bindContent(binding: BottomSheetDialogBinding) {
        // 标题
        binding.contentText.text = args.title
        // A blank title such as "  " hides the view as well as a null one.
        binding.contentText.isVisible = !args.title.isNullOrBlank()

        // 说明文字
        binding.titleText.text = args.description
        binding.titleText.isVisible = !args.description.isNullOrBlank()

        // 第一个按钮
        bindButton(
            btn = binding.firstButton,
            text = args.firstBtnText,
            type = args.firstBtnType,
        )

        // 第二个按钮
        bindButton(
            btn = binding.secondButton,
            text = args.secondBtnText,
            type = args.secondBtnType,
        )

        // Third button, under the same hide-when-blank rule as the first two.
        bindButton(
            btn = binding.thirdButton,
            text = args.thirdBtnText,
            type = args.thirdBtnType,
        )

        // 根据按钮方向更新 LinearLayout 排列与分隔间距
        if (args.buttonOrientation == ButtonOrientation.HORIZONTAL) {
            // 水平排列：设置分隔，权重均分
            binding.buttonLayout.orientation = LinearLayout.HORIZONTAL
            // Supplies the spacing drawable placed between the horizontal buttons.
            binding.buttonLayout.dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.uikit_button_dv_16)
            // Must run after bindButton, because applyEqualWeight checks the visibility that
            // bindButton set; with two visible buttons each takes half the row, with three each
            // takes a third.
            applyEqualWeight(binding.firstButton)
            applyEqualWeight(binding.secondButton)
            applyEqualWeight(binding.thirdButton)
        }

    }

    /**
     * 绑定单个按钮的文字和样式。
     */
    private fun bindButton(
        btn: com.pelneren.yingshi.uikit.widget.UikitButton,
        text: String?,
        type: ButtonType,
    ) {
        // The isVisible setter uses GONE, so a hidden button takes no space and is skipped by
        // applyEqualWeight.
        if (text.isNullOrBlank()) {
            btn.isVisible = false
        } else {
            btn.isVisible = true
            // Text and style are only applied to visible buttons; a hidden button keeps whatever
            // it had before.
            btn.btnText = text
            btn.btnType = type.toBtnType()
        }
    }

    /**
     * 为水平排列的按钮设置等权重布局。
     *
     * @param btn 目标按钮。
     */
    private fun applyEqualWeight(btn: com.pelneren.yingshi.uikit.widget.UikitButton) {
        // GONE buttons keep their layout params, so they take no share of the weight.
        if (btn.visibility == View.GONE) return
        // Zero width with weight 1 makes visible buttons split the row width equally; this
        // replaces the button's previous layout params entirely.
        btn.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f,
        )
    }

    /**
     * 处理按钮点击事件。
     * 1. 优先回调 [buttonClickListener]。
     * 2. 设置了 requestKey 时回传 Fragment Result。
     * 3. 默认关闭对话框。
     *
     * @param which 被点击的按钮位置。
     */
    private fun handleButtonClick(which: ButtonPosition) {
        // A null listener counts as not consumed, so the default result-and-dismiss path runs.
        val consumed = buttonClickListener?.invoke(which) ?: false
        // Returning true skips both the fragment result and dismiss; the listener must then close
        // the dialog itself if needed.
        if (consumed) return

        // 回传 Fragment Result
        args.requestKey?.let { key ->
            setFragmentResult(key, bundleOf(BUTTON_INDEX_KEY to which.name))
        }

        // 默认关闭对话框
        dismiss()
    }

    /**
     * 第一个按钮点击事件。
     */
    fun onFirstButtonClick() = handleButtonClick(ButtonPosition.FIRST)

    /**
     * 第二个按钮点击事件。
     */
    fun onSecondButtonClick() = handleButtonClick(ButtonPosition.SECOND)

    /**
     * 第三个按钮点击事件。
     */
    fun onThirdButtonClick() = handleButtonClick(ButtonPosition.THIRD)

    /**
     * 构造参数载体。
     *
     * @property title 标题，可为空。
     * @property description 说明文字，可为空。
     * @property firstBtnText 第一个按钮文字。null 或空白表示隐藏该按钮。
     * @property firstBtnType 第一个按钮样式。
     * @property secondBtnText 第二个按钮文字。null 或空白表示隐藏该按钮。
     * @property secondBtnType 第二个按钮样式。
     * @property thirdBtnText 第三个按钮文字。null 或空白表示隐藏该按钮。
     * @property thirdBtnType 第三个按钮样式。
     * @property requestKey Fragment Result Key，可为空。
     * @property cancelableOutside 点击 scrim 是否允许关闭。
     * @property buttonOrientation 按钮排列方向，默认为 [ButtonOrientation.VERTICAL]。
     */
    data class Args(
        val title: String? = null,
        val description: String? = null,
        val firstBtnText: String? = null,
        val firstBtnType: ButtonType = ButtonType.PRIMARY,
        val secondBtnText: String? = null,
        val secondBtnType: ButtonType = ButtonType.DESTRUCTIVE,
        val thirdBtnText: String? = null,
        val thirdBtnType: ButtonType = ButtonType.SECONDARY,
        val requestKey: String? = null,
        val cancelableOutside: Boolean = true,
        val buttonOrientation: ButtonOrientation = ButtonOrientation.VERTICAL,
    ) : Parcelable {

        // Field order here must exactly match the read order in createFromParcel; changing one
        // without the other shifts every later field.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(firstBtnText)
            // Enums are stored by name, so renaming a ButtonType constant makes valueOf throw when
            // restoring saved arguments.
            dest.writeString(firstBtnType.name)
            dest.writeString(secondBtnText)
            dest.writeString(secondBtnType.name)
            dest.writeString(thirdBtnText)
            dest.writeString(thirdBtnType.name)
            dest.writeString(requestKey)
            // Boolean is written as 1 or 0 and read back as readInt() != 0.
            dest.writeInt(if (cancelableOutside) 1 else 0)
            dest.writeString(buttonOrientation.name)
        }

        // No file descriptors are written, so the flags are 0.
        override fun describeContents(): Int = 0

        // A companion named CREATOR becomes the static CREATOR field that Parcelable unmarshalling
        // looks up.
        companion object CREATOR : Parcelable.Creator<Args> {
            /**
             * Nullable texts come back as null from readString; the enum names are always written,
             * so the non-null assertions hold for Parcels that writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel): Args = Args(
                title = parcel.readString(),
                description = parcel.readString(),
                firstBtnText = parcel.readString(),
                firstBtnType = ButtonType.valueOf(parcel.readString()!!),
                secondBtnText = parcel.readString(),
                secondBtnType = ButtonType.valueOf(parcel.readString()!!),
                thirdBtnText = parcel.readString(),
                thirdBtnType = ButtonType.valueOf(parcel.readString()!!),
                requestKey = parcel.readString(),
                cancelableOutside = parcel.readInt() != 0,
                buttonOrientation = ButtonOrientation.valueOf(parcel.readString()!!),
            )

            /**
             * Required by Parcelable.Creator; it returns an array of the requested size filled
             * with nulls.
             */
            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }
}
