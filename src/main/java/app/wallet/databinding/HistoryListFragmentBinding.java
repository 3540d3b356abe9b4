/*
 * View binding for the history list screen. It inflates wallet_history_list_fragment and wraps the
 * root frame and its recyclerView child. bind looks the list up by id and throws when it is
 * absent, naming the missing resource. It exposes the root twice, as rootView and as container,
 * and every inflate path ends in bind.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HistoryListFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  public HistoryListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. bind therefore always
    // receives the inflated root itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.wallet_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListFragmentBinding bind(@NonNull View rootView) {
    final RecyclerView recyclerView;
    // Searches the root's descendants for the list's id.
    recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.recyclerView);
      // Fails at bind time with the full resource name of the id, instead of returning a binding
      // whose list is null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view doubles as the container
    final FrameLayout container = (FrameLayout) rootView;
    // The cast needs the layout root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new HistoryListFragmentBinding((FrameLayout) rootView, recyclerView, container
    );
  }
}
