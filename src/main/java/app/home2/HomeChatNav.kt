package app.home2

import app.chat.event.ChatParams
import chatui.ChatContainerFragment
import remoteevent.ChatOpenedEvent
import org.greenrobot.eventbus.EventBus
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.home.impl.R
import app.util.seq.ServiceLocator
import app.util.LiveDataExtKt
import app.util.setValueSafely
import app.home3.HomeFragment
import androidx.fragment.app.Fragment

internal class HomeChatNav: InputBinding {
    internal lateinit var fragment: HomeFragment

    lateinit var chatContainerFragment: ChatContainerFragment

    /**
     * The observer is attached after fragment.onFirstShow(). Each change to currentChatParams then
     * posts ChatOpenedEvent and forwards the params. A null value throws at !!.
     */
    override fun registerNav(fragment: HomeFragment) {
        this.fragment = fragment
        fragment.onFirstShow()

        LiveDataExtKt.observeSkipFirst(fragment.viewModel.chatLiveData, fragment.viewLifecycleOwner) {
            EventBus.getDefault().post(ChatOpenedEvent())

            fragment.openChat(fragment, it!!)
        }
    }

    override fun onFirstShow() {
        // Must come before createChatContainer, which reads currentChatParams.value and needs it
        // non-null.
        fragment.viewModel.chatLiveData.setValueSafely(HomeFragment.createColdStartParams())
        val chatApi = ServiceLocator.get(ChatApi::class.java)
        chatContainerFragment = chatApi.createChatContainer(fragment.viewModel.chatLiveData.value!!)
        fragment.removeContainer(fragment)
        fragment.childFragmentManager.beginTransaction().replace(R.id.homeContentContainer, chatContainerFragment as Fragment).commit()
    }

    override fun openChat(fragment: HomeFragment, chatParams: ChatParams) {
        chatContainerFragment.updateChatParams(chatParams)
    }

    override fun onPageBack(chatParams: ChatParams): Boolean {
        // Returns false until the container exists. openChat and onSwipe have no such check and
        // need onFirstShow to have run first.
        return this::chatContainerFragment.isInitialized && chatContainerFragment.handlePageBack(chatParams)
    }

    override fun onSwipe(startY: Float, diffY: Float, isUp: Boolean): Boolean {
        return chatContainerFragment.handleSwipe(startY, diffY, isUp)
    }
}
