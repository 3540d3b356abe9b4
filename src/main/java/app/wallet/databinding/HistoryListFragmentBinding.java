package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.wallet.impl.R;

import i.P_2;
import i.S_2;

/**
 * Binding that looks up its views by id once in bind(). It has no dirty flags and no variables.
 */
public final class HistoryListFragmentBinding implements u1.b_2 {
  @P_2
  public final FrameLayout rootView;

  @P_2
  public final RecyclerView recyclerView;

  @P_2
  public final FrameLayout container;

  public HistoryListFragmentBinding(@P_2 FrameLayout rootView,
      @P_2 RecyclerView recyclerView, @P_2 FrameLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @P_2
  public FrameLayout c() {
    return rootView;
  }

  @P_2
  public static HistoryListFragmentBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @P_2
  public static HistoryListFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself, so bind always receives the layout
    // root. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wallet_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @P_2
  public static HistoryListFragmentBinding bind(@P_2 View rootView) {
    final RecyclerView recyclerView;
    // recyclerView is required. If the layout lacks it, this fails here with the resource name of
    // the missing id.
    recyclerView = u1.c_2.a(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view doubles as the container
    final FrameLayout container = (FrameLayout) rootView;
    return new HistoryListFragmentBinding((FrameLayout) rootView, recyclerView, container
    );
  }
}
