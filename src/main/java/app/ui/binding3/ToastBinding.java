/*
 * Binds the common_toast_layout with plain view binding: inflate builds the tree and optionally
 * adds it to a parent, and bind looks up the one required text view, commonToastTv, under a
 * FrameLayout root. There is no view model or rebinding; the fields are fixed at construction.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.common.util.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commonToastTv;

  public ToastBinding(@NonNull FrameLayout rootView, @NonNull TextView commonToastTv) {
    this.rootView = rootView;
    this.commonToastTv = commonToastTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the layout's own root rather than
    // the parent, while still taking layout params from it.
    View root = inflater.inflate(R.layout.common_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.commonToastTv;
      TextView commonToastTv = ViewBindings.findChildViewById(rootView, id);
      if (commonToastTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws.
      return new ToastBinding((FrameLayout) rootView, commonToastTv);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
