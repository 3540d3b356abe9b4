package app.util

import com.pelneren.yingshi.business.chat.impl.R
import toast.ToastUtil

/** The thank-you toast shown once a message feedback is sent. */
object FeedbackToast {
    fun show() {
        ToastUtil.show(R.string.chat_feedback_thanks)
    }
}
