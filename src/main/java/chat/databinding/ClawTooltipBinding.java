package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Plain view binding with no variables or dirty flags. It keeps only the root.
 */
public final class ClawTooltipBinding implements u1.b_2 {
  @i.P_2
  public final ConstraintLayout rootView;

  public ClawTooltipBinding(@i.P_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @i.P_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i.P_2
  public static ClawTooltipBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.P_2
  public static ClawTooltipBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false still gives the root the parent's layout
    // params. Attaching is done explicitly below.
    View root = inflater.inflate(ChatResources.layout.chat_claw_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static ClawTooltipBinding bind(@i.P_2 View rootView) {
    // A null view fails here with the name "rootView" instead of producing a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout for this cast to hold.
    return new ClawTooltipBinding((ConstraintLayout) rootView);
  }
}
