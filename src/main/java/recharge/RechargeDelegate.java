/*
 * Drives the recharge page. Rows report a tap through selectItem, which keeps one item selected in
 * the shared ViewModel. purchase then finds that selected item, sends a click event, shows a
 * loading dialog and starts the ViewModel purchase. The purchase callback, onPurchaseResult, hides
 * the dialog, shows a toast by status, posts a wallet refresh on success or timeout and sends a
 * result event. bindViewModel must run first; until it does, selectItem and purchase return
 * without acting.
 */
package recharge;

import log.Logger;

import org.greenrobot.eventbus.EventBus;

import app.keyboard.LoadingDialogHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.paging.ContentState;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wallet.WalletRefreshEvent;

import app.wallet2.PurchaseStatus;
import app.wallet2.StatusResult;

import app.event2.Event;

import app.util.ValueFormats;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class RechargeDelegate implements RechargeHost {

    /**
     * Host fragment, used as the loading-dialog host, as the source of analytics parameters and
     * for the activity the purchase needs. It is null until bindViewModel runs.
     */
    @Nullable
    public Fragment fragment;

    /**
     * Holds the item list, the loading flag and the selected item that selectItem and purchase act
     * on. It is null until bindViewModel runs.
     */
    @Nullable
    public RechargeViewModel viewModel;
    
    /**
     * Binds the ViewModel to this delegate.
     */
    @Override
    public void bindViewModel(@NotNull Fragment fragment, @NotNull RechargeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Clears the selected flag of every row in the current list, then marks the given item, so no
     * other listed row stays selected. If the list value is null, only the given item is marked.
     * The item is also stored as selectedItem, and loading is set to true.
     */
    @Override
    public void selectItem(@NotNull RechargeItemBinder.RechargeItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        RechargeViewModel vm = this.viewModel;
        if (vm == null) return;
        Iterable items = (Iterable) vm.getItems().getValue();
        if (items != null) {
            Iterator it = items.iterator();
            
            while (it.hasNext()) {
                RechargeItemBinder.RechargeItem it2 = (RechargeItemBinder.RechargeItem) it.next();
                RechargeItemBinder.RechargeItem rechargeItem = it2 instanceof RechargeItemBinder.RechargeItem ? it2 : null;
                if (rechargeItem != null) {
                    rechargeItem.getSelected().setValue(false);
                }
            }
        }
        
        // Marking comes after the loop, so tapping an already selected row leaves it selected.
        item.getSelected().setValue(true);
        vm.getLoading().setValue(true);
        vm.getSelectedItem().setValue(item);
    }

    /**
     * Acts only on a row whose selected flag is true. With no such row, or with no fragment,
     * ViewModel or list, nothing is sent or bought.
     */
    @Override
    public void purchase() {
        Fragment fragment = this.fragment;
        if (fragment == null) return;
        RechargeViewModel viewModel = this.viewModel;
        if (viewModel == null) return;
        
        LiveData itemsData = viewModel.getItems();
        if (itemsData == null) return;
        List items = (List) itemsData.getValue();
        if (items == null) return;
        // The item to buy is the first one currently marked as selected
        Object found = null;
        for (Object element : items) {
            RechargeItemBinder.RechargeItem candidate = (RechargeItemBinder.RechargeItem) element;
            // Comparing with Boolean.TRUE treats a null flag as not selected, and null elements
            // are skipped.
            if (candidate != null && Intrinsics.areEqual(candidate.getSelected().getValue(), Boolean.TRUE)) {
                found = element;
                break;
            }
        }
        RechargeItemBinder.RechargeItem item = (RechargeItemBinder.RechargeItem) found;
        if (item == null) return;

        // The click event carries the fragment's analytics parameters and the bean's amount, with
        // a missing amount sent as 0. A missing product id is sent as an empty string.
        Event event = new Event("credit_purchase_click", getAnalyticsParams(this.fragment)).putLong("amount", ValueFormats.orDefaultLong(item.getBean().getAmount(), 0L))
                // CreditBean carries no package type: the key gets the default a missing one takes.
                .putString("pkg_type", "0");
        String productId = item.getBean().getProductID();
        event.putString("product_id", productId == null ? "" : productId).send();
        // Logs under the RechargePage tag, with the text supplied by clickTag.
        Logger.warn$default(Logger.INSTANCE, "RechargePage", null, RechargeDelegate::clickTag, 2, null);
        // The loading dialog is shown only when the fragment supports it; onPurchaseResult hides
        // it through the same interface.
        if (fragment instanceof LoadingDialogHost) {
            ((LoadingDialogHost) fragment).showLoadingDialog(fragment, new ContentState("", true));
        }
        
        RechargeViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) return;
        // The purchase needs the host activity. A fragment not attached to one returns null here,
        // and no purchase is started.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        
        // The callback gets the fragment and item captured at click time, so a later rebind does
        // not change which page or row the result applies to.
        viewModel2.purchase(activity, item, getAnalyticsParams(this.fragment), (result) -> {
            return onPurchaseResult(fragment, item, result);
        });
    }

    public static final String clickTag() {
        return "onPurchaseClick";
    }

    /**
     * Uses the fragment's own parameter map when it implements IAnalyticsParamsProvider and
     * returns non-null, passing that map itself on. Otherwise it returns an empty LinkedHashMap,
     * so callers never get null.
     */
    private static final Map<String, Object> getAnalyticsParams(Fragment fragment) {
        IAnalyticsParamsProvider provider = fragment instanceof IAnalyticsParamsProvider ? (IAnalyticsParamsProvider) fragment : null;
        Map<String, Object> params;
        if (provider == null || (params = provider.getParams()) == null) {
            params = new LinkedHashMap<>();
        }
        return params;
    }

    /**
     * Hides the loading dialog first, so it is dismissed even when the fragment is no longer
     * active. An inactive fragment then gets no log, toast, refresh event or result event.
     */
    public static final Unit onPurchaseResult(Fragment $this_apply, RechargeItemBinder.RechargeItem $purchasedItem, StatusResult result) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter($purchasedItem, "$purchasedItem");
        Intrinsics.checkNotNullParameter(result, "result");
        LoadingDialogHost host = ($this_apply instanceof LoadingDialogHost) ? (LoadingDialogHost) $this_apply : null;
        if (host != null) {
            host.hideLoadingDialog($this_apply);
        }
        if (FragmentExtKt.isFragmentInactive($this_apply)) {
            return Unit.INSTANCE;
        }
        
        Logger.warn$default(Logger.INSTANCE, "RechargePage", null, () -> {
            return resultLogMessage(result);
        }, 2, null);
        switch (result.getStatus()) {
            case Failed:
                ToastUtil.show(R.string.toast_purchase_failed);
                break;
            // Cancel shows nothing but still reaches the result event below.
            case Cancel:
                break;
            case Success:
            // Timeout is handled like Success except that no success toast is shown: the wallet
            // refresh event is still posted and a dialog host is dismissed.
            case Timeout: {
                if (result.getStatus() == PurchaseStatus.Success) {
                    ToastUtil.show(R.string.toast_purchase_success);
                }
                
                // Posted on the default EventBus for any WalletRefreshEvent subscribers.
                WalletRefreshEvent refreshEvent = new WalletRefreshEvent();
                EventBus.getDefault().post(refreshEvent);

                // Only a fragment shown as a dialog is dismissed; a plain fragment stays on
                // screen.
                DialogFragment dialogFragment = ($this_apply instanceof DialogFragment) ? (DialogFragment) $this_apply : null;
                if (dialogFragment != null) {
                    FragmentExtKt.dismissDialogIfAdded(dialogFragment);
                }
                
                break;
            }
            // Any status outside the four handled cases throws, and no result event is sent.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Sent for Failed, Cancel, Success and Timeout alike. Credit and amount missing from the
        // bean are sent as 0, and result_type comes from the status's type name.
        new Event("credit_purchase_pay_result", null, 2, null).putLong("credit_amount", ValueFormats.orDefaultLong($purchasedItem.getBean().getCredit(), 0L)).putLong("credit_cost", ValueFormats.orDefaultLong($purchasedItem.getBean().getAmount(), 0L)).putString("result_type", result.getStatus().getTypeName()).send();
        return Unit.INSTANCE;
    }

    /**
     * Builds the log line from the status's string form.
     */
    public static final String resultLogMessage(StatusResult result) {
        Intrinsics.checkNotNullParameter(result, "$result");
        return "onPurchaseResult result: " + result.getStatus();
    }
}
