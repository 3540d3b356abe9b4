/*
 * Maps this wallet module's nineteen data-binding layouts to their generated binding classes.
 * Three static tables do the work: sLayoutIds turns an R.layout id into a local code from 1 to 19,
 * WalletImplTagIdMap turns a root tag string back into an R.layout id, and WalletImplPropertyNames
 * turns property ids into names. The single-view getDataBinder looks up the code, requires the
 * view's tag to equal that layout's tag string, and builds the binding. The multi-view overload
 * only checks that a tag is present and returns null. collectDependencies lists six further
 * mappers, the wallet api mapper among them.
 */
package com.pelneren.yingshi.business.wallet.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallet.databinding.BalanceInfoDialogBindingImpl;
import app.wallet.databinding.BalanceItemBindingImpl;
import app.wallet.databinding.CreditsDetailBinding;
import app.wallet.databinding.DailyFreeContentBinding;
import app.wallet.databinding.DailyFreeDialogBindingImpl;
import app.wallet.databinding.HistoryItemBindingImpl;
import app.wallet.databinding.SubscribeActionItemBinding;
import app.wallet.databinding.SubscribeDescItemBindingImpl;
import app.wallet.databinding.SubscribeFragmentBindingImpl;
import app.wallet.databinding.SubscriptionCardItemBindingImpl;
import app.wallet.databinding.SubscriptionDetailBindingImpl;
import app.wallet.databinding.SubscriptionSuccessBindingImpl;
import app.wallet.databinding.TeamSubscribeFragmentBindingImpl;
import app.wallet.databinding.WalletCreditDetailFragmentBinding;
import app.wallet.databinding.WalletCreditItemBinding;
import app.wallet.databinding.WalletPurchaseContainerFragmentBinding;
import app.wallet.databinding.WalletPurchaseTabItemBinding;
import app.wallet.databinding.WalletRechargeFragmentBinding;
import app.wallet.databinding.WalletRechargeHistoryFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  public static final int LAYOUT_BALANCEINFODIALOG = 1;

  public static final int LAYOUT_BALANCEITEM = 2;

  public static final int LAYOUT_CREDITDETAILFRAGMENT = 3;

  public static final int LAYOUT_CREDITITEM = 4;

  public static final int LAYOUT_CREDITSADDONDETAILDIALOG = 5;

  public static final int LAYOUT_DAILYFREEDIALOG = 6;

  public static final int LAYOUT_DIALOGSUBSCRIPTIONSUCCESS = 7;

  public static final int LAYOUT_HISTORYITEM = 8;

  public static final int LAYOUT_PURCHASECONTAINERFRAGMENT = 9;

  public static final int LAYOUT_PURCHASETABITEM = 10;

  public static final int LAYOUT_RECHARGEFRAGMENT = 11;

  public static final int LAYOUT_RECHARGEHISTORYFRAGMENT = 12;

  public static final int LAYOUT_RECHARGEITEM = 13;

  public static final int LAYOUT_SUBSCRIBEDESCITEM = 14;

  public static final int LAYOUT_SUBSCRIBEFRAGMENT = 15;

  public static final int LAYOUT_SUBSCRIBEUPGRADEDIALOG = 16;

  public static final int LAYOUT_SUBSCRIPTIONCARDITEM = 17;

  public static final int LAYOUT_TEAMSUBSCRIBEFRAGMENT = 18;

  /**
   * This is the highest code; sLayoutIds and WalletImplTagIdMap are both sized for 19 entries.
   */
  public static final int LAYOUT_USAGEFRAGMENT = 19;

  /**
   * Keyed by resource id rather than by code, because resource ids are large and scattered while
   * the switch needs the dense codes.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(19);

  static {
    // Each layout must appear here, in the switch, and in WalletImplTagIdMap. A layout missing
    // from this table or from the switch makes getDataBinder return null for it.
    sLayoutIds.put(R.layout.wallet_balance_info_dialog, LAYOUT_BALANCEINFODIALOG);
    sLayoutIds.put(R.layout.wallet_balance_item, LAYOUT_BALANCEITEM);
    sLayoutIds.put(R.layout.wallet_credit_detail_fragment, LAYOUT_CREDITDETAILFRAGMENT);
    sLayoutIds.put(R.layout.wallet_credit_item, LAYOUT_CREDITITEM);
    sLayoutIds.put(R.layout.wallet_credits_addon_detail_dialog, LAYOUT_CREDITSADDONDETAILDIALOG);
    sLayoutIds.put(R.layout.wallet_daily_free_dialog, LAYOUT_DAILYFREEDIALOG);
    sLayoutIds.put(R.layout.wallet_dialog_subscription_success, LAYOUT_DIALOGSUBSCRIPTIONSUCCESS);
    sLayoutIds.put(R.layout.wallet_history_item, LAYOUT_HISTORYITEM);
    sLayoutIds.put(R.layout.wallet_purchase_container_fragment, LAYOUT_PURCHASECONTAINERFRAGMENT);
    sLayoutIds.put(R.layout.wallet_purchase_tab_item, LAYOUT_PURCHASETABITEM);
    sLayoutIds.put(R.layout.wallet_recharge_fragment, LAYOUT_RECHARGEFRAGMENT);
    sLayoutIds.put(R.layout.wallet_recharge_history_fragment, LAYOUT_RECHARGEHISTORYFRAGMENT);
    sLayoutIds.put(R.layout.wallet_recharge_item, LAYOUT_RECHARGEITEM);
    sLayoutIds.put(R.layout.wallet_subscribe_desc_item, LAYOUT_SUBSCRIBEDESCITEM);
    sLayoutIds.put(R.layout.wallet_subscribe_fragment, LAYOUT_SUBSCRIBEFRAGMENT);
    sLayoutIds.put(R.layout.wallet_subscribe_upgrade_dialog, LAYOUT_SUBSCRIBEUPGRADEDIALOG);
    sLayoutIds.put(R.layout.wallet_subscription_card_item, LAYOUT_SUBSCRIPTIONCARDITEM);
    sLayoutIds.put(R.layout.wallet_team_subscribe_fragment, LAYOUT_TEAMSUBSCRIBEFRAGMENT);
    sLayoutIds.put(R.layout.wallet_usage_fragment, LAYOUT_USAGEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minimax.blackbox.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.business.wallet.api.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.uikit.DataBinderMapperImpl());
    result.add(new com.pelneren.yingshi.common.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id_) {
    // Looks the id up in WalletImplPropertyNames; for example, 6 gives item, and 15, outside the
    // table, gives null.
    return WalletImplPropertyNames.idToName.get(id_);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view_, int layoutId) {
    // Example: R.layout.wallet_balance_item gives code 2, LAYOUT_BALANCEITEM, while a layout from
    // another module gives 0.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // Any positive code means the layout belongs to this module; the stored codes run from 1 to 19
    // and the default is 0, so no code is negative.
    if(localizedLayoutId > 0) {
      Object tag = view_.getTag();
      // Every owned layout is matched by its root tag, so a view without a tag cannot be bound and
      // fails here rather than inside the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so for codes 1 to 19 control never reaches the null at
      // the end, and with every code covered no default is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_BALANCEINFODIALOG: {
          // The constant sits on the left of equals, so a tag that is not this String is simply
          // unequal and leads to the throw rather than to a cast error.
          if ("layout/wallet_balance_info_dialog_0".equals(tag)) {
            return new BalanceInfoDialogBindingImpl(bindingComponent, view_);
          }
          // A tag that is set but different, such as another layout's string, is rejected with the
          // layout name and the received tag in the message.
          throw new IllegalArgumentException("The tag for wallet_balance_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEITEM: {
          if ("layout/wallet_balance_item_0".equals(tag)) {
            return new BalanceItemBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITDETAILFRAGMENT: {
          if ("layout/wallet_credit_detail_fragment_0".equals(tag)) {
            // Binding classes with and without the Impl suffix are built the same way, from the
            // component and the root view.
            return new WalletCreditDetailFragmentBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_credit_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEM: {
          if ("layout/wallet_credit_item_0".equals(tag)) {
            return new WalletCreditItemBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_credit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSADDONDETAILDIALOG: {
          if ("layout/wallet_credits_addon_detail_dialog_0".equals(tag)) {
            // The binding class for each case is fixed in this switch and need not echo the layout
            // name: this dialog yields DailyFreeContentBinding.
            return new DailyFreeContentBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_credits_addon_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYFREEDIALOG: {
          // Dialog layouts take the same path as fragments and list items; nothing in this method
          // treats them differently.
          if ("layout/wallet_daily_free_dialog_0".equals(tag)) {
            return new DailyFreeDialogBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_daily_free_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONSUCCESS: {
          if ("layout/wallet_dialog_subscription_success_0".equals(tag)) {
            return new SubscriptionSuccessBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_dialog_subscription_success is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/wallet_history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASECONTAINERFRAGMENT: {
          if ("layout/wallet_purchase_container_fragment_0".equals(tag)) {
            return new WalletPurchaseContainerFragmentBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_purchase_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASETABITEM: {
          if ("layout/wallet_purchase_tab_item_0".equals(tag)) {
            return new WalletPurchaseTabItemBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_purchase_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEFRAGMENT: {
          if ("layout/wallet_recharge_fragment_0".equals(tag)) {
            return new WalletRechargeFragmentBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEHISTORYFRAGMENT: {
          if ("layout/wallet_recharge_history_fragment_0".equals(tag)) {
            return new WalletRechargeHistoryFragmentBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEITEM: {
          if ("layout/wallet_recharge_item_0".equals(tag)) {
            // Here the class name also differs from the layout: wallet_recharge_item yields
            // SubscribeActionItemBinding.
            return new SubscribeActionItemBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEDESCITEM: {
          if ("layout/wallet_subscribe_desc_item_0".equals(tag)) {
            return new SubscribeDescItemBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_subscribe_desc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEFRAGMENT: {
          if ("layout/wallet_subscribe_fragment_0".equals(tag)) {
            return new SubscribeFragmentBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_subscribe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEUPGRADEDIALOG: {
          if ("layout/wallet_subscribe_upgrade_dialog_0".equals(tag)) {
            // The upgrade dialog layout yields SubscriptionDetailBindingImpl.
            return new SubscriptionDetailBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_subscribe_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCARDITEM: {
          if ("layout/wallet_subscription_card_item_0".equals(tag)) {
            return new SubscriptionCardItemBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_subscription_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMSUBSCRIBEFRAGMENT: {
          if ("layout/wallet_team_subscribe_fragment_0".equals(tag)) {
            return new TeamSubscribeFragmentBindingImpl(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_team_subscribe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEFRAGMENT: {
          if ("layout/wallet_usage_fragment_0".equals(tag)) {
            // wallet_usage_fragment yields CreditsDetailBinding.
            return new CreditsDetailBinding(bindingComponent, view_);
          }
          throw new IllegalArgumentException("The tag for wallet_usage_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when sLayoutIds has no entry for layoutId; null tells the caller this mapper
    // does not own that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and empty checks come first, so reading views[0] below cannot fail on them.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows, so even for owned layouts the result is null once the tag is present.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    // Example: layout/wallet_history_item_0 gives R.layout.wallet_history_item, and an unknown tag
    // gives 0 through the null check.
    Integer tmpVal = WalletImplTagIdMap.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class WalletImplTagIdMap {
    /**
     * Keys must equal the strings tested in getDataBinder's cases, so renaming a tag means
     * changing both places; each layout has only its _0 tag listed here.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(19);
    static {
      tagToId.put("layout/wallet_balance_info_dialog_0", R.layout.wallet_balance_info_dialog);
      tagToId.put("layout/wallet_balance_item_0", R.layout.wallet_balance_item);
      tagToId.put("layout/wallet_credit_detail_fragment_0", R.layout.wallet_credit_detail_fragment);
      tagToId.put("layout/wallet_credit_item_0", R.layout.wallet_credit_item);
      tagToId.put("layout/wallet_credits_addon_detail_dialog_0", R.layout.wallet_credits_addon_detail_dialog);
      tagToId.put("layout/wallet_daily_free_dialog_0", R.layout.wallet_daily_free_dialog);
      tagToId.put("layout/wallet_dialog_subscription_success_0", R.layout.wallet_dialog_subscription_success);
      tagToId.put("layout/wallet_history_item_0", R.layout.wallet_history_item);
      tagToId.put("layout/wallet_purchase_container_fragment_0", R.layout.wallet_purchase_container_fragment);
      tagToId.put("layout/wallet_purchase_tab_item_0", R.layout.wallet_purchase_tab_item);
      tagToId.put("layout/wallet_recharge_fragment_0", R.layout.wallet_recharge_fragment);
      tagToId.put("layout/wallet_recharge_history_fragment_0", R.layout.wallet_recharge_history_fragment);
      tagToId.put("layout/wallet_recharge_item_0", R.layout.wallet_recharge_item);
      tagToId.put("layout/wallet_subscribe_desc_item_0", R.layout.wallet_subscribe_desc_item);
      tagToId.put("layout/wallet_subscribe_fragment_0", R.layout.wallet_subscribe_fragment);
      tagToId.put("layout/wallet_subscribe_upgrade_dialog_0", R.layout.wallet_subscribe_upgrade_dialog);
      tagToId.put("layout/wallet_subscription_card_item_0", R.layout.wallet_subscription_card_item);
      tagToId.put("layout/wallet_team_subscribe_fragment_0", R.layout.wallet_team_subscribe_fragment);
      tagToId.put("layout/wallet_usage_fragment_0", R.layout.wallet_usage_fragment);
    }
}

  public static class WalletImplPropertyNames {
    /**
     * Ids 0 to 14, with _all at 0 and the rest in name order; ids outside that range return null
     * from SparseArray.get.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(15);
    static {
      // _all at 0 is the id data binding uses to signal that every property changed.
      idToName.put(0, "_all");
      idToName.put(1, "callback");
      idToName.put(2, "creditCount");
      idToName.put(3, "dialog");
      idToName.put(4, "errorMsg");
      idToName.put(5, "errorRetryBtn");
      idToName.put(6, "item");
      idToName.put(7, "label");
      idToName.put(8, "loadError");
      idToName.put(9, "model");
      idToName.put(10, "params");
      idToName.put(11, "retryListener");
      idToName.put(12, "showInfoIcon");
      idToName.put(13, "view");
      idToName.put(14, "viewModel");
    }
  }
}
