package recharge;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;

/**
 * Contract between a Fragment and its RechargeDelegate.
 */
public interface RechargeHost {
    /**
     * Binds a ViewModel to the delegate for recharge operations.
     *
     * @param fragment The Fragment that will use this delegate
     * @param viewModel The ViewModel that manages recharge operations and data
     */
    void bindViewModel(@NotNull Fragment fragment, @NotNull RechargeViewModel viewModel);
    /**
     * Marks exactly one item as selected; has no effect before a view model is bound.
     */
    void selectItem(@NotNull RechargeItemBinder.RechargeItem item);
    /**
     * Buys the currently selected item; does nothing if nothing is bound or selected.
     */
    void purchase();
}
