package wallet.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import adapter.RecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The plan tab of the purchase page (wallet_subscribe_fragment, SubscribeFragmentBinding): the
 * plan cards of one subscription duration, the selected plan's benefits, the agreement check and
 * the subscribe button. Taps reach the page through [onSubscribe] and [onOpenPage].
 */
class SubscribeViewModel(val state: SubscribeFragmentState) : ViewModel() {

    /** Plan cards (a RecyclerAdapter, the kind the binding's listData fills); a tap selects that card (SubscriptionCardBinder asks its scope for the listener). */
    val productAdapter: MultiTypeAdapter = RecyclerAdapter().apply {
        register(SubscriptionCardBinder.CardItem::class.java, SubscriptionCardBinder().apply {
            register(SubscriptionCardBinder.CardClickListener::class.java, SubscriptionCardBinder.CardClickListener { select(it) })
        })
    }

    /** The selected plan's benefits (PlanDescription rows); the page registers their binder. */
    val descAdapter: MultiTypeAdapter = RecyclerAdapter()

    /** Set by the page while its view exists: pays for the selected card. */
    var onSubscribe: ((SubscriptionCardBinder.CardItem) -> Unit)? = null

    /** Set by the page while its view exists: opens the privacy policy (true) or the membership terms (false). */
    var onOpenPage: ((Boolean) -> Unit)? = null

    init {
        // The first card is selected when the tab opens.
        state.cardItems.value?.firstOrNull()?.let { select(it) }
    }

    fun select(item: SubscriptionCardBinder.CardItem) {
        state.cardItems.value?.forEach { it.active.value = it == item }
        state.selected.value = item
    }

    fun toggleAgreement() {
        state.checked.value = state.checked.value != true
    }

    /** Subscribes only with a selected plan and the agreement checked; the button is disabled otherwise. */
    fun startSubscribe() {
        val item = state.selected.value ?: return
        if (state.checked.value != true) return
        onSubscribe?.invoke(item)
    }

    fun openPrivacyPolicy() {
        onOpenPage?.invoke(true)
    }

    fun openMembershipTerms() {
        onOpenPage?.invoke(false)
    }

    override fun onCleared() {
        onSubscribe = null
        onOpenPage = null
        super.onCleared()
    }

    /**
     * One duration's plans as the page shows them: [title] over the cards, the benefits of the
     * selected card, and the button (its label the selected price, enabled once the agreement is
     * checked and a card is selected). [isBenefitVisible] shows the status line in place of the
     * price row.
     */
    class SubscribeFragmentState(
        val title: String,
        items: List<SubscriptionCardBinder.CardItem>,
        buttonLabel: (SubscriptionCardBinder.CardItem?) -> String,
        val isBenefitVisible: Boolean = false,
    ) {
        val cardItems: LiveData<List<SubscriptionCardBinder.CardItem>> = MutableLiveData(items)
        val selected = MutableLiveData<SubscriptionCardBinder.CardItem?>(null)
        val checked = MutableLiveData(false)
        val descriptions: LiveData<List<PlanDescription>> = selected.map { card ->
            card?.bean?.privilegeDetails.orEmpty().map { PlanDescription(it.desc, it.icon) }
        }
        val buttonText: LiveData<String> = selected.map(buttonLabel)
        val buttonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val update = { value = selected.value != null && checked.value == true }
            addSource(selected) { update() }
            addSource(checked) { update() }
        }
    }
}
