/*
 * Plain view binding for chat_feedback_section. inflate always inflates without attaching, adds
 * the view to the parent itself when asked, then calls bind. bind looks up the flex container and
 * the title by id and builds the binding. If a lookup fails, bind throws with the resource name of
 * that id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public final class FeedbackSectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FlexboxLayout flexLayout;

  @androidx.annotation.NonNull
  public final BaseTextView titleTv;

  public FeedbackSectionBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull FlexboxLayout flexLayout,
      @androidx.annotation.NonNull BaseTextView titleTv) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.titleTv = titleTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FeedbackSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FeedbackSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added with addView, so the section
    // root is returned, not the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_feedback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FeedbackSectionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block names the view that was
    // not found. For example, if the container is found but the title is not, the message reports
    // sectionTitleTv.
    missingId: {
      id = R.id.sectionOptionsContainer;
      FlexboxLayout flexLayout = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitleTv;
      BaseTextView titleTv = (BaseTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeedbackSectionBinding((LinearLayout) rootView, flexLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
