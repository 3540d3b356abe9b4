/*
 * Wraps the common_placeholder_item layout, whose root is the only view needed. The inflate
 * overloads inflate without attaching, add the root to the parent when asked, and call bind. bind
 * stores that same view as both rootView and itemView.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the common_placeholder_item layout.
 */
public final class PlaceholderItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View itemView;

  public PlaceholderItemBinding(@NonNull View rootView, @NonNull View itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this null check is the only validation; it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same view object.
    return new PlaceholderItemBinding(rootView, rootView);
  }
}
