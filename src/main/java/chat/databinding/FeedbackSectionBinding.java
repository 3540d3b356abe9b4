package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * View binding for chat_feedback_section, built by direct id lookup rather than binding
 * expressions.
 */
public final class FeedbackSectionBinding implements u1.b_2 {
  @i.P_2
  public final LinearLayout rootView;

  @i.P_2
  public final FlexboxLayout flexLayout;

  @i.P_2
  public final BaseTextView titleTv;

  public FeedbackSectionBinding(@i.P_2 LinearLayout rootView, @i.P_2 FlexboxLayout flexLayout,
      @i.P_2 BaseTextView titleTv) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.titleTv = titleTv;
  }

  @Override
  @i.P_2
  public LinearLayout c() {
    return rootView;
  }

  @i.P_2
  public static FeedbackSectionBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.P_2
  public static FeedbackSectionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root is the inflated view and not
    // the parent. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_feedback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static FeedbackSectionBinding bind(@i.P_2 View rootView) {
    int id;
    // Ids are checked in order. At the first missing one, id still holds that id, and the thrown
    // message names its resource.
    missingId: {
      id = R.id.sectionOptionsContainer;
      FlexboxLayout flexLayout = (FlexboxLayout) u1.c_2.a(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitleTv;
      BaseTextView titleTv = (BaseTextView) u1.c_2.a(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new FeedbackSectionBinding((LinearLayout) rootView, flexLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
