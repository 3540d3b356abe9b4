/*
 * Typed binding for the share panel. It exposes the scroll view, two RecyclerViews, the preview
 * image and the container. It also stores the SharePanelDialogFragment presenter and
 * SharePanelViewModel item, which SharePanelBindingImpl reads when binding and on clicks. Static
 * inflate and bind methods create share_panel_layout or attach to an existing view of it. The
 * abstract setters are implemented in SharePanelBindingImpl to flag the change and request a
 * rebind.
 */
package app.share.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.share.impl.core.R;
import com.pelneren.yingshi.common.ui.view.FitWidthImageView;

import app.share.SharePanelDialogFragment;
import app.share.SharePanelViewModel;

public abstract class SharePanelBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final FitWidthImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * Read by SharePanelBindingImpl for the adapters and minimum height when binding, and again on
   * each click to call dismissPanel.
   */
  @Bindable
  public SharePanelDialogFragment mPresenter;

  @Bindable
  public SharePanelViewModel mItem;

  /**
   * Each view is passed in already resolved and kept in a final field, so these references stay
   * fixed for the binding's life.
   */
  public SharePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scroll, RecyclerView topList, FitWidthImageView image, LinearLayout container,
      RecyclerView bottomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroll = scroll;
    this.topList = topList;
    this.image = image;
    this.container = container;
    this.bottomList = bottomList;
  }

  public abstract void setPresenter(@Nullable SharePanelDialogFragment presenter);

  @Nullable
  public SharePanelDialogFragment getPresenter() {
    return mPresenter;
  }

  /**
   * SharePanelBindingImpl sets dirty bit 0x1 and requests a rebind here; getItem only returns the
   * stored field.
   */
  public abstract void setItem(@Nullable SharePanelViewModel item);

  @Nullable
  public SharePanelViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, passing the same layout
    // id to inflateInternal.
    return ViewDataBinding.<SharePanelBinding>inflateInternal(inflater, R.layout.share_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePanelBinding>inflateInternal(inflater, R.layout.share_panel_layout, null, false, component);
  }

  public static SharePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from share_panel_layout.
    return (SharePanelBinding)bind(component, view, R.layout.share_panel_layout);
  }
}
