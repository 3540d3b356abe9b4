/*
 * Base class of the data binding for one recharge option row, holding the item the row shows and
 * the holder that takes its clicks. The getters only read the two protected fields, so an
 * implementation's setters must store into those fields for the getters to see what was set. The
 * two static factories build the binding from the one row layout, either by inflating it or from
 * an existing view.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import recharge.RechargeItemBinder;

/**
 * The base of the recharge option row's binding (SubscribeActionItemBinding binds its views):
 * the item it shows and the holder its clicks go to. Every factory uses R.layout.wallet_recharge_item.
 */
public abstract class SubscribeActionBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until setItemModel stores an item; getItemModel returns whatever value is held here.
   */
  @Nullable
  protected RechargeItemBinder.RechargeItem mItemModel;

  @Nullable
  protected RechargeItemBinder.ViewHolder mPresenter;

  protected SubscribeActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable RechargeItemBinder.RechargeItem itemModel);

  public abstract void setPresenter(@Nullable RechargeItemBinder.ViewHolder presenter);

  @Nullable
  public RechargeItemBinder.RechargeItem getItemModel() {
    return mItemModel;
  }

  @Nullable
  public RechargeItemBinder.ViewHolder getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SubscribeActionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row layout through the default binding component and returns its binding; with
    // a root but attachToRoot false, the row takes the root's layout params without being added to
    // it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_recharge_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SubscribeActionBaseBinding bind(@NonNull View view) {
    // The view must be the root of the row layout, since the binding looked up for that layout id
    // is cast to this class.
    return (SubscribeActionBaseBinding)androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_recharge_item);
  }
}
