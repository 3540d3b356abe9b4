/*
 * Typed binding for one share-target row. It holds the row's ImageView and CardView and stores the
 * ShareViewHolder presenter and the ShareItem item that ShareItemBindingImpl reads. Static inflate
 * and bind methods create share_item_layout or attach to an existing view of it. The setters are
 * abstract; ShareItemBindingImpl implements them to flag the change and schedule a rebind, while
 * the getters just return the stored fields.
 */
package app.share.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.share.impl.core.R;

import app.build.ShareListAdapter.ShareItem;
import app.build.ShareListAdapter.ShareViewHolder;

public abstract class ShareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  /**
   * Stored by setPresenter but never used to fill a view; ShareItemBindingImpl reads it only when
   * the row is clicked.
   */
  @Bindable
  public ShareViewHolder mPresenter;

  @Bindable
  public ShareItem mItem;

  /**
   * ShareItemBindingImpl passes 0 for _localFieldCount, so no observed fields are tracked.
   */
  public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
  }

  public abstract void setPresenter(@Nullable ShareViewHolder presenter);

  @Nullable
  public ShareViewHolder getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ShareItem item);

  @Nullable
  public ShareItem getItem() {
    return mItem;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads pass the default component to the deprecated ones, so
    // every path reaches inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is created without a parent and the caller
    // must add it.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item_layout, null, false, component);
  }

  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from share_item_layout.
    return (ShareItemBinding)bind(component, view, R.layout.share_item_layout);
  }
}
