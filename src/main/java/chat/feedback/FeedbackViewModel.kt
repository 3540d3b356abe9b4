package chat.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs

/**
 * State of the bad-feedback sheet ([BadFeedbackDialogFragment]): the reason sections of the
 * feedback type, which reasons are picked, the free text, and whether the sheet may be submitted
 * (a reason picked or some text typed).
 */
class FeedbackViewModel(val feedbackType: FeedbackTypes.FeedbackType) : ViewModel() {

    class FeedbackTypes {
        enum class FeedbackType(val sectionTitles: IntArray, val reasons: Array<IntArray>) {
            CHAT_MESSAGE(
                intArrayOf(R.string.chat_feedback_section_content, R.string.chat_feedback_section_other),
                arrayOf(
                    intArrayOf(R.string.chat_feedback_reason_wrong, R.string.chat_feedback_reason_incomplete, R.string.chat_feedback_reason_off_topic),
                    intArrayOf(R.string.chat_feedback_reason_harmful, R.string.chat_feedback_reason_slow)
                )
            )
        }
    }

    /** One reason the user can pick; [enabledState] drives its selected look. */
    class FeedbackOption(val title: String) {
        val selected = MutableLiveData(false)
        val enabledState: LiveData<Boolean> get() = selected
    }

    class FeedbackSection(val title: String, val options: List<FeedbackOption>)

    class Factory(private val type: FeedbackTypes.FeedbackType) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackViewModel(type) as T
    }

    val sections: List<FeedbackSection> = feedbackType.sectionTitles.mapIndexed { i, title ->
        FeedbackSection(title.getStringWithArgs(), feedbackType.reasons[i].map { FeedbackOption(it.getStringWithArgs()) })
    }

    val inputText = MutableLiveData("")

    val defaultTitle: String = R.string.chat_feedback_title.getStringWithArgs()

    /** The sheet's heading, which the layout binding shows. */
    val submitText: String get() = defaultTitle

    val inputHint: String = R.string.chat_feedback_input_hint.getStringWithArgs()

    /** The picked reasons in the order they are shown. */
    val selectedReasons: List<String>
        get() = sections.flatMap { it.options }.filter { it.selected.value == true }.map { it.title }

    val enabled: LiveData<Boolean> = MediatorLiveData(false).apply {
        val update = { value = selectedReasons.isNotEmpty() || !inputText.value.isNullOrBlank() }
        sections.flatMap { it.options }.forEach { addSource(it.selected) { update() } }
        addSource(inputText) { update() }
    }
}
