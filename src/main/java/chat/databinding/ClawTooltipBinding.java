/*
 * Wraps the root ConstraintLayout of chat_claw_tooltip using plain view binding, with no bindable
 * variables and no rebind step. inflate always inflates without attaching and adds the view to
 * parent itself when asked. It then hands the root to bind, which casts it.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.chat.impl.R;

public final class ClawTooltipBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public ClawTooltipBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ClawTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ClawTooltipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.chat_claw_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ClawTooltipBinding bind(@androidx.annotation.NonNull View rootView) {
    // The annotation does not stop a null at run time, so it is checked here and reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ClawTooltipBinding((ConstraintLayout) rootView);
  }
}
