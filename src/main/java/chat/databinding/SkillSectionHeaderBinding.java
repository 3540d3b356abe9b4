/*
 * View binding for the skill section header layout. inflate() inflates the layout detached,
 * optionally adds it to a parent, and passes the root to bind(). bind() finds the BaseTextView
 * title and pairs it with the root LinearLayout.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public final class SkillSectionHeaderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final BaseTextView title;

  public SkillSectionHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull BaseTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SkillSectionHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SkillSectionHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand after inflating with attachToRoot false, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_skill_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SkillSectionHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // With only one required view, a missing title breaks out of the block while id holds the
    // title id, which the error message then names.
    missingId: {
      id = R.id.title;
      BaseTextView title = (BaseTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new SkillSectionHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
