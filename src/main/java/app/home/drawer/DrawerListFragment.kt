/*
 * Holds helper types for the drawer's chat history list. A set of small function objects supplies
 * the parts a ViewModelProvider needs: the owning fragment, a lazily resolved store owner, that
 * owner's store, its creation extras and its factory. The nested ViewModel turns a page of loaded
 * data into list rows: one topic row per chat, with a header row in front on a refresh.
 */
package app.home.drawer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.chat.model3.Chat
import app.listing.PageData
import app.listing.RefreshState
import app.listing.RequestState
import app.response.Identifiable

/**
 * 抽屉页面。
 *
 */
class DrawerListFragment {class ScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Scroll state changes are ignored.
    }
}

  // Producers backing the fragment's view model lazy.
  class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
  }

  /**
   * Re-invokes the wrapped producer on each call; the callers pass the owner in as a Lazy, so it
   * is resolved once.
   */
  class ViewModelOwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
  }

  class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
  }

  class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
  ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
      // Explicitly supplied extras win; otherwise the owner's default extras are used if it
      // provides them, and CreationExtras.Empty is the last fallback.
      return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
  }

  class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
  ) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      // Prefers the store owner's own default factory and falls back to the fragment's when the
      // owner does not supply one.
      return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
  }

/**
 * 抽屉页面ViewModel。
 *
 */
  class ViewModel {
    /** The open chat's id: its row is marked as the current one. */
    @JvmField var listKey: String = ""

    private fun getListKey(): String = listKey

    /** The history list's state row (logged out, empty, failed), first on a refresh. */
    private fun createRefreshHeader(): Identifiable = HeaderItemBinder.HeaderItem()

  /**
     * 处理列表数据。
     *
     * @param pageData 页面数据。
     * @param requestState 请求状态。
     *
     * @return 处理后的列表数据。
     */
    private suspend fun handleListData(pageData: PageData, requestState: RequestState): List<Identifiable> {
      // Any items that are not Chat instances are dropped before rows are built.
      val results = pageData.items.filterIsInstance<Chat>()
      // A chat is flagged as current when its id as a string equals listKey; for example, listKey
      // "42" marks only the chat whose chatId is 42.
      val newItems = results.map<Chat, Identifiable> { DrawerTopicItemBinder.TopicItem(MutableLiveData(it), getListKey() == it.chatId.toString(), false) }.toMutableList()
      // The header is added only for a refresh, so later pages append topic rows alone.
      if (requestState is RefreshState) {
        newItems.add(0, createRefreshHeader())
      }

      return newItems
}

}
}
