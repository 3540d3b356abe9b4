/*
 * View binding for the web_biz_web_dialog layout, whose root RoundCornerFrameLayout is exposed
 * both as rootView and as content.
 */
package web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.common.ui.roundcorner.RoundCornerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WebDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RoundCornerFrameLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout content;

  public WebDialogBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull RoundCornerFrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.web_biz_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView, even though the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other view type, and content and rootView end up
    // as the same object.
    RoundCornerFrameLayout content = (RoundCornerFrameLayout) rootView;

    return new WebDialogBinding((RoundCornerFrameLayout) rootView, content);
  }
}
