package app.chat.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelneren.yingshi.business.chat.impl.R

/**
 * The attachment chooser of the chat page: a dialog holding [ChatAttachmentFragment] (the photo,
 * camera and file entries). Opened by the input bar's attach button; an entry picked closes it.
 */
class ChatAttachmentDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_attachment_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.baseTextView)?.setText(R.string.chat_attachment_dialog_title)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.contentContainer, ChatAttachmentFragment()).commitNow()
        }
    }

    companion object {
        const val TAG = "ChatAttachmentDialog"

        /** Shows the chooser over the page whose child fragment manager is [fragmentManager]. */
        fun show(fragmentManager: FragmentManager) {
            ChatAttachmentDialog().show(fragmentManager, TAG)
        }
    }
}
