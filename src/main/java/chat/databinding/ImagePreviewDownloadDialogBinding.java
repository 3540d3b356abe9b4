package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Plain binding for chat_image_preview_download_dialog: a LinearLayout root with cancel and save
 * TextViews. It has no variables and no dirty tracking.
 */
public final class ImagePreviewDownloadDialogBinding implements u1.b_2 {
  @i.P_2
  public final LinearLayout rootView;

  @i.P_2
  public final TextView cancelTv;

  @i.P_2
  public final TextView saveTv;

  public ImagePreviewDownloadDialogBinding(@i.P_2 LinearLayout rootView,
      @i.P_2 TextView cancelTv, @i.P_2 TextView saveTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.saveTv = saveTv;
  }

  @Override
  @i.P_2
  public LinearLayout c() {
    return rootView;
  }

  @i.P_2
  public static ImagePreviewDownloadDialogBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the view afterwards, so bind() always gets the layout
   * root. Passing attachToParent true with a null parent throws NullPointerException.
   */
  @i.P_2
  public static ImagePreviewDownloadDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatResources.layout.chat_image_preview_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static ImagePreviewDownloadDialogBinding bind(@i.P_2 View rootView) {
    // Declared outside the block so the exception can name the first view that was not found.
    int id;
    missingId: {
      id = ChatResources.id.cancelTv;
      TextView cancelTv = (TextView) u1.c_2.a(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ChatResources.id.saveTv;
      TextView saveTv = (TextView) u1.c_2.a(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ImagePreviewDownloadDialogBinding((LinearLayout) rootView, cancelTv, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
