/*
 * Shows a bottom sheet that only hosts a ChatTopicListFragment. show() packs the RobotBean into
 * the dialog arguments through BundleParser.put. onViewCreated unpacks them with
 * BundleParser.parse and hands the result to the child fragment as its arguments. The sheet can
 * grow to nearly full screen height and opens at 60% of it.
 */
package com.pelneren.yingshi.business.chat.impl.ui.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.chat.impl.databinding.DialogChatTopicListBinding
import app.feedback.RobotBean
import com.pelneren.yingshi.common.bundle.BundleParser
import com.pelneren.yingshi.common.ui.dialog.BaseBottomSheetDialog
import com.pelneren.yingshi.common.util.dp
import com.pelneren.yingshi.common.util.screenHeight
import kotlin.math.roundToInt

/**
 * 话题列表Dialog
 */
class ChatTopicListDialog : BaseBottomSheetDialog<DialogChatTopicListBinding>() {

    companion object {
        const val ARG_ROBOT_BEAN = "robot_bean"
        const val TOPIC_SELECT_KEY = "topic_select"
        const val TOPICS_KEY = "topics"
        const val SELECTED_TOPIC_ID_KEY = "selected_topic_id"

        /**
         * Builds a fresh dialog for each call, so each call shows another sheet.
         */
        fun show(
            fragmentManager: FragmentManager,
            robotBean: RobotBean,
        ) {
            val dialog = ChatTopicListDialog()
            val args = Bundle()
            BundleParser.put(args, bundleOf(ARG_ROBOT_BEAN to robotBean))
            dialog.arguments = args
            dialog.show(fragmentManager, "")
        }
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_chat_topic_list
    }

    /**
     * The expanded height is the screen height less dp(44), leaving a strip at the top uncovered.
     */
    override fun getDialogHeight(): Int {
        return requireContext().screenHeight() - dp(44)
    }

    override fun getPeekHeight(): Int {
        // For example, a screen height of 2340 px gives a peek of 1404 px.
        return (requireContext().screenHeight() * 0.6).roundToInt()
    }

    override fun bind(view: View) = DialogChatTopicListBinding.bind(view)

    fun closeDialog() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog has no arguments this is null, and the child fragment gets null
        // arguments.
        val args = arguments?.let { BundleParser.parse(it) }
        // A new list fragment is added to fragmentContainer when none is there yet.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // On recreation the child manager restores the fragment it already held, so adding
            // again here would stack a second list on top of it.
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, ChatTopicListFragment().apply {
                    arguments = args
                }).commit()
        }
    }
}
