package recharge

import androidx.fragment.app.Fragment

/**
 * Contract between a Fragment and its RechargeDelegate.
 */
interface RechargeHost {
    /**
     * Binds a ViewModel to the delegate for recharge operations, with the Fragment that uses it
     * as the receiver.
     */
    fun Fragment.bindViewModel(viewModel: RechargeViewModel)

    /**
     * Marks exactly one item as selected; has no effect before a view model is bound.
     */
    fun selectItem(item: RechargeItemBinder.RechargeItem)

    /**
     * Buys the currently selected item; does nothing if nothing is bound or selected.
     */
    fun purchase()
}
