package app.home.drawer

import androidx.fragment.app.viewModels
import app.action.ChatRequest
import app.home3.HomeFragment
import app.paging.BaseFragment
import com.pelneren.yingshi.business.home.impl.R
import org.greenrobot.eventbus.EventBus

/**
 * The home drawer HomeDrawer places when the settings' version code is 1 (sessions, projects and
 * agents). It keeps the chat open in the home page and starts a new chat.
 */
class DrawerState : BaseFragment() {

    class DradaviaDrawerFragmentViewModel : androidx.lifecycle.ViewModel() {
        /** The chat open in the home page; empty for a new chat. */
        var chatId: CharSequence = ""
    }

    override val layoutResId: Int = R.layout.home_dradavia_drawer_list_fragment

    override val viewModel: DradaviaDrawerFragmentViewModel by viewModels()

    /** Opens a new chat in the home page and clears the open chat. */
    fun createNewChat() {
        viewModel.chatId = ""
        EventBus.getDefault().post(ChatRequest(HomeFragment.createColdStartParams()))
    }
}
