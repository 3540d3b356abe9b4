/*
 * Typed handle on the image crop layout. inflate builds the view tree, and bind looks up the
 * cancel text, the crop container and the save text under a ConstraintLayout root, failing at once
 * if any of them is missing. Callers reach the root through getRoot and the children through the
 * public final fields, which bind fills once and never changes.
 */
package app.ugc.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.business.ugc.impl.R;

public final class ImageCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final TextView saveTv;

  public ImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull FrameLayout cropContainer, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cropContainer = cropContainer;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
    // params, then adds the view itself only when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_image_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the error names that exact
    // view; lookups run cancelTv, cropContainer, saveTv and stop at the first one missing.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cropContainer;
      FrameLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ImageCropBinding((ConstraintLayout) rootView, cancelTv, cropContainer, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
