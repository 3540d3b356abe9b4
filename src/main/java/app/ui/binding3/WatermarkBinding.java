/*
 * Binds the common_watermark_layout with plain view binding: inflate builds the tree and
 * optionally adds it to a parent, and bind looks up the one required BaseTextView,
 * watermark_content, under a FrameLayout root. There is no view model; the two fields are fixed at
 * construction.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.util.R;

public final class WatermarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseTextView watermarkContent;

  public WatermarkBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTextView watermarkContent) {
    this.rootView = rootView;
    this.watermarkContent = watermarkContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the layout's own root rather than
    // the parent, while still taking layout params from it.
    View root = inflater.inflate(R.layout.common_watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.watermark_content;
      BaseTextView watermarkContent = ViewBindings.findChildViewById(rootView, id);
      if (watermarkContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws.
      return new WatermarkBinding((FrameLayout) rootView, watermarkContent);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
