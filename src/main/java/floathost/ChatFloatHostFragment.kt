package floathost

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import app.chat.event.ChatParams
import app.paging.BaseFragment
import app.util.seq.ServiceLocator
import chatui.ChatContainerFragment
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.chat.impl.ui.floatassistant.widget.AssistantDragLayout

/**
 * The float assistant's page: the chat container (ChatApi.createChatContainer, tagged
 * "ChatContainerFragment") in a card the user drags about the screen (AssistantDragLayout, whose
 * card is assistantFragmentContainer). The chat is the one of the INIT_CHAT_PARAMS argument; a
 * touch outside the card goes back, which sends the window to the back.
 */
class ChatFloatHostFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.chat_float_host_fragment

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AssistantDragLayout>(R.id.assistantDragLayout).dragListener = object : AssistantDragLayout.DragListener {
            override fun onOutsideTouch() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            override fun onCaptured() {}

            override fun onReleased() {}

            override fun onPositionChanged(dx: Int, dy: Int) {}
        }
        // A restored container comes back by itself; only a first view adds one.
        if (childFragmentManager.findFragmentByTag(ChatContainerFragment.TAG) != null) return
        val params = arguments?.let { BundleCompat.getParcelable(it, "INIT_CHAT_PARAMS", ChatParams::class.java) } ?: return
        val container = ServiceLocator.get(ChatApi::class.java).createChatContainer(params)
        childFragmentManager.beginTransaction()
            .add(R.id.assistantFragmentContainer, container, ChatContainerFragment.TAG)
            .commitNow()
    }
}
