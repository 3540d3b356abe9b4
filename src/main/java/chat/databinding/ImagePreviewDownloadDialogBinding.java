/*
 * View binding for the image preview download dialog layout. inflate() inflates the layout and
 * hands the root to bind(), which looks up the cancel and save TextViews by id and wraps them with
 * the root LinearLayout. No data binding is involved, so the fields are fixed once the object is
 * built.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

public final class ImagePreviewDownloadDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cancelTv;

  @androidx.annotation.NonNull
  public final TextView saveTv;

  public ImagePreviewDownloadDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView cancelTv, @androidx.annotation.NonNull TextView saveTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.saveTv = saveTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ImagePreviewDownloadDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImagePreviewDownloadDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params, and attaching is done by hand below; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_image_preview_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImagePreviewDownloadDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out on the first missing view while id still holds
    // that view's id, so the error names exactly the one not found. For example, with cancelTv
    // present but saveTv absent, id holds the saveTv id when the block exits.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, so calling bind() on any other
      // root throws ClassCastException.
      return new ImagePreviewDownloadDialogBinding((LinearLayout) rootView, cancelTv, saveTv);
    }
    // getResourceName turns the numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
