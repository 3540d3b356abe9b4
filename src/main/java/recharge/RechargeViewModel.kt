/*
 * Holds the recharge screen's item list and the current selection, and starts an Alipay payment
 * for a chosen item. The payment call runs on the IO dispatcher inside the ViewModel's scope, and
 * the caller gets the status through a callback.
 */
package recharge

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutine.AppDispatchers
import app.paging.LoadViewModel
import app.wallet.PaymentChannel
import app.wallet2.StatusResult
import app.wallet2.WalletRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class RechargeViewModel(val args: RechargeFragment.Args) : LoadViewModel() {

    /**
     * Each call ignores the requested class and builds this ViewModel with the stored arguments.
     */
    class Factory(private val args: RechargeFragment.Args) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RechargeViewModel(args) as T
        }
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    val items: MutableLiveData<List<RechargeItemBinder.RechargeItem>> = MutableLiveData(args.rechargeItems)

    var pending: Boolean = false

    val userId: String = WalletRepository.memberInfoLiveData.value?.userId.toString()

    val selectedItem: MutableLiveData<RechargeItemBinder.RechargeItem?> = MutableLiveData(null)

    /**
     * The label is "Buy" whatever item is selected, but it updates each time the selection
     * changes.
     */
    val buttonText = selectedItem.map(::buttonLabel)

    private fun buttonLabel(item: RechargeItemBinder.RechargeItem?): String {
        var buttonLabel = "Buy"
        return buttonLabel
    }


    init {
        selectFirstItem()
    }

    /**
     * Clears every item's flag first so at most one item stays marked; an empty or null list
     * leaves the selection null.
     */
    fun selectFirstItem() {
        items.value?.forEach {
            it.selected.value = false
        }

        val firstItem = items.value?.firstOrNull()

        firstItem?.selected?.value = true

        selectedItem.value = items.value?.firstOrNull()
    }

    /**
     * 通过支付宝支付所选充值项，完成后把结果交给 onEnd
     */
    fun purchase(
        activity: Activity,
        item: RechargeItemBinder.RechargeItem,
        eventParams: Map<String, Any>,
        onEnd: (StatusResult) -> Unit
    ) {
        // The job is cancelled if the ViewModel is cleared, so onEnd may never run.
        viewModelScope.launch {
            val result = withContext(AppDispatchers.io()) {
                WalletRepository.payOrder(
                    activity = activity,
                    channel = PaymentChannel.Alipay,
                    bean = item.bean,
                    sessionId = args.purchaseParam.sourceId,
                    eventInfo = eventParams
                )
            }
            // Runs back on the scope's dispatcher after the IO work, so the callback can touch the
            // UI.
            onEnd.invoke(result)
        }
    }
}
