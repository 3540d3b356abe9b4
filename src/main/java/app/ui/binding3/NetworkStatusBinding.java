/*
 * Binds the common_network_status_view layout by inflating its contents straight into a
 * caller-supplied parent. The parent then serves as the binding's root. bind finds the hint text
 * view under whatever view it is given and throws a NullPointerException naming the id if that
 * view is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;

/**
 * View binding for the common_network_status_view layout, inflated into its parent.
 */
public final class NetworkStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BaseTextView hintText;

  public NetworkStatusBinding(@NonNull View rootView, @NonNull BaseTextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime; this check makes a null parent fail with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.common_network_status_view, parent);
    // The parent, not a newly inflated view, becomes the root, so getRoot returns the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static NetworkStatusBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      id = R.id.tvNetworkErrorHint;
      BaseTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type containing the hint view is accepted.
      return new NetworkStatusBinding(rootView, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
