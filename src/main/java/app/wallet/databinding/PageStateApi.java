/*
 * Ties the recharge page's views to its fragment, view model and lifecycle owner, which may be set
 * in any order. Each setter stores its value and calls observe, which does nothing until all three
 * are present. The fragment setter also wires the list's layout manager and adapter and the buy
 * button's tap. observe then attaches LiveData observers under the owner's lifecycle. bind finds
 * the three views by id and stops with an exception when one is absent.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneren.yingshi.business.wallet.impl.R;

import java.util.ArrayList;

import recharge.RechargeFragment;
import recharge.RechargeViewModel;

/**
 * Binding of wallet_recharge_fragment (the credit recharge page). Its variables are the fragment,
 * the view model and the lifecycle owner; once all three are set, the product list shows the view
 * model's items through the fragment's adapter, the buy button shows the view model's button text
 * and a tap on it buys the selected item.
 */
public final class PageStateApi implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final TextView footerNote;

  @Nullable
  private RechargeFragment fragment;

  @Nullable
  private RechargeViewModel viewModel;

  @Nullable
  private LifecycleOwner lifecycleOwner;

  private PageStateApi(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView purchaseButton, @NonNull TextView footerNote) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.purchaseButton = purchaseButton;
    this.footerNote = footerNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStateApi bind(@NonNull View rootView) {
    // Each of the three views must be in the layout; otherwise required throws with the resource
    // name of the absent id.
    return new PageStateApi(rootView, required(rootView, R.id.recyclerView),
        required(rootView, R.id.purchaseButton), required(rootView, R.id.footerNote));
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  public void setFragment(@Nullable RechargeFragment fragment) {
    this.fragment = fragment;
    // With a null fragment, the list's adapter and the button's click listener are left as they
    // were.
    if (fragment != null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
      recyclerView.setAdapter(fragment.getAdapter());
      purchaseButton.setOnClickListener(v -> fragment.purchase());
    }
    observe();
  }

  public void setViewModel(@Nullable RechargeViewModel viewModel) {
    this.viewModel = viewModel;
    observe();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    observe();
  }

  private void observe() {
    RechargeFragment page = fragment;
    RechargeViewModel model = viewModel;
    LifecycleOwner owner = lifecycleOwner;
    if (page == null || model == null || owner == null) {
      return;
    }
    model.getItems().observe(owner, items -> {
      // A null list becomes an empty one, so the adapter never holds null; the whole list is then
      // redrawn.
      page.getAdapter().setItems(items == null ? new ArrayList<>() : items);
      page.getAdapter().notifyDataSetChanged();
    });
    // The button text follows the view model's text whenever the owner's lifecycle is active, as
    // LiveData delivers values only then.
    model.getButtonText().observe(owner, purchaseButton::setText);
  }
}
