/*
 * Shows a bottom-sheet dialog for negative feedback on a chat message and reports the chosen
 * reasons back to its caller. newInstance packs the message, request key, title, position and
 * feedback type into the arguments and shows the dialog at once. When the view is created, each of
 * the view model's sections becomes a section view holding toggleable option views, and the text
 * input gets a length limit. Submitting gathers the selected reasons plus any typed text into a
 * NegativeFeedbackResult. It delivers that result as a fragment result under the request key and
 * through onResult, then dismisses the dialog.
 */
package chat.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.dialog.BaseBottomSheetDialogFragment
import app.response.Position
import chat2.ChatMessage
import chat.databinding.BadFeedbackFragmentBinding
import chat.databinding.FeedbackOptionBinding
import chat.databinding.FeedbackSectionBinding
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.limitInputLength

class BadFeedbackDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val MESSAGE_ARG = "MESSAGE_KEY"

        const val REQUEST_KEY_ARG = "REQUEST_KEY"

        const val DIALOG_TITLE_ARG = "DIALOG_TITLE_KEY"

        const val SHOW_SECTION_TITLE_ARG = "SHOW_SECTION_TITLE_KEY"

        const val POSITION_ARG = "POSITION_KEY"

        const val FEEDBACK_TYPE_ARG = "FEEDBACK_TYPE"

        internal const val TAG = "BadFeedbackDialogFragment"

        fun newInstance(
            fragmentManager: FragmentManager,
            message: ChatMessage,
            requestKey: String,
            dialogTitle: String? = null,
            showSectionTitle: Boolean = true,
            position: Position,
            feedbackType: FeedbackViewModel.FeedbackTypes.FeedbackType
        ): BadFeedbackDialogFragment {
            return BadFeedbackDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(MESSAGE_ARG, message)
                        putString(REQUEST_KEY_ARG, requestKey)
                        putString(DIALOG_TITLE_ARG, dialogTitle)
                        putBoolean(SHOW_SECTION_TITLE_ARG, showSectionTitle)
                        putParcelable(POSITION_ARG, position)
                        putSerializable(FEEDBACK_TYPE_ARG, feedbackType)
                    }
                }.also {
                    // The dialog is shown under TAG before the instance is returned, so callers
                    // receive a fragment that is already being added.
                    it.show(fragmentManager, TAG)
                }
        }

    }

    val message by lazy { readMessage() }

    val dialogTitle by lazy { readDialogTitle() }

    var onResult: (NegativeFeedbackResult?) -> Unit = { }

    override fun getLayoutResId(): Int = R.layout.chat_bad_feedback_fragment

    override fun isCancelableOutside(): Boolean = true

    /**
     * Names the JVM getter getFeedbackViewModel, which is how Java code and the generated binding
     * see this property.
     */
    @get:JvmName("getFeedbackViewModel")
    val viewModel: FeedbackViewModel by viewModels(factoryProducer = {
        // Falls back to the chat message type when no feedback type was passed
        FeedbackViewModel.Factory(
            (arguments?.get(FEEDBACK_TYPE_ARG) as? FeedbackViewModel.FeedbackTypes.FeedbackType)
                ?: FeedbackViewModel.FeedbackTypes.FeedbackType.CHAT_MESSAGE
        )
    })
    val binding: BadFeedbackFragmentBinding?
        get() = viewBinding as? BadFeedbackFragmentBinding

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getThemeResId(): Int {
        return R.style.CommonDialog_Bottom_NoFloat
    }

    /* Lifecycle */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableActivitySoftInputMode(this, 0)
        // If viewViewBinding is missing or of another type, no sections, title or input limit are
        // applied.
        val binding = binding ?: return
        // An explicit title from the arguments wins, and the view model's defaultTitle is used
        // only when none was passed.
        binding.submitButton.text = dialogTitle ?: viewModel.defaultTitle
        val targetContainer = binding.container
        // Sections are appended in the order the view model lists them, after whatever the layout
        // already holds in the container.
        viewModel.sections.forEach { section ->
            val sectionView = FeedbackSectionHolder(viewLifecycleOwner, section, targetContainer).bind()
            targetContainer.addView(sectionView)
        }
        val inputField = binding.inputField
        // The filters returned by limitInputLength for a limit of 60 replace any existing filters
        // on the field.
        inputField.filters = limitInputLength(inputField, 60)
    }

    override fun createBinding(view: View): ViewDataBinding {
        return BadFeedbackFragmentBinding.bind(view)
            .apply {
                viewModel = this@BadFeedbackDialogFragment.viewModel
                handler = this@BadFeedbackDialogFragment
                lifecycleOwner = this@BadFeedbackDialogFragment.viewLifecycleOwner
                // Makes the window full-width and content-high, pinned to the bottom with no decor
                // padding.
                dialog?.window?.apply {
                    decorView.setPadding(0, 0, 0, 0)
                    setGravity(Gravity.BOTTOM)
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
    }

    /* Action */

    fun confirm() {
        submitFeedback(true)
    }

    fun submitFeedback(confirm: Boolean) {
        val result = if (confirm) {
            val collector = mutableListOf<String>().apply {
                // Selected reasons come first and the typed text is appended last, so reasons
                // ["A","B"] with text "slow" give ["A","B","slow"].
                viewModel.selectedReasons.ifEmpty { null }
                    ?.let {
                        addAll(it)
                    }
                // Text that is blank, or only whitespace, is dropped rather than added as an empty
                // reason.
                viewModel.inputText.value?.ifBlank { null }
                    ?.let {
                        add(it)
                    }
            }
            NegativeFeedbackResult(message, collector, -1)
        } else {
            // A cancel (confirm false) still notifies listeners, but with a null result.
            null
        }
        requireArguments().getString(REQUEST_KEY_ARG)?.let {
            // The bundle key is the request key itself, and the value may be null when the dialog
            // was not confirmed.
            setFragmentResult(it, bundleOf(it to result))
        }
        onResult(result)

        // Dismissal happens only after both delivery paths have run.
        dismissDialogIfAdded()
    }

    /* Arguments */

    private fun readMessage(): ChatMessage {
        // The !! throws a NullPointerException when the arguments or the message are absent, which
        // newInstance always supplies.
        return arguments?.getParcelable<ChatMessage>(MESSAGE_ARG)!!
    }

    private fun readDialogTitle(): String? {
        return arguments?.getString(DIALOG_TITLE_ARG)
    }


    class FeedbackOptionHolder(
        val lifecycleOwner: LifecycleOwner,
        val option: FeedbackViewModel.FeedbackOption,
        val parent: ViewGroup
    ) {

        /**
         * Inflated lazily without attaching to parent, so the caller of bind decides where the
         * root is added.
         */
        val binding: FeedbackOptionBinding by lazy(::inflateBinding)

        private fun inflateBinding(): FeedbackOptionBinding {
            return FeedbackOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        fun bind(): View {
            return binding.apply {
                section = this@FeedbackOptionHolder
                this.option = this@FeedbackOptionHolder.option
                this.lifecycleOwner = this@FeedbackOptionHolder.lifecycleOwner
                // Forces the bound data onto the views now, so the option renders correctly as
                // soon as it is added.
                executePendingBindings()
            }.root
        }

        fun toggle() {
            // A null selection counts as false, so the first toggle selects the option.
            option.selected.value = !(option.selected.value ?: false)
        }

    }

    class FeedbackSectionHolder(
        val lifecycleOwner: LifecycleOwner,
        val section: FeedbackViewModel.FeedbackSection,
        val parent: ViewGroup
    ) {

        val binding: FeedbackSectionBinding by lazy(::inflateBinding)

        private fun inflateBinding(): FeedbackSectionBinding {
            return FeedbackSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        fun bind(): View {
            binding.titleTv.text = section.title
            section.options.forEach {
                // Each option view goes into this section's flex layout, in the order given by
                // section.options.
                val optionBinding = FeedbackOptionHolder(lifecycleOwner, it, binding.flexLayout)
                binding.flexLayout.addView(optionBinding.bind())
            }
            return binding.root
        }

    }
}
