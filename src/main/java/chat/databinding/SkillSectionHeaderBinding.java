package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Plain binding for chat_skill_section_header: a LinearLayout root holding one BaseTextView title.
 */
public final class SkillSectionHeaderBinding implements u1.b_2 {
  @i.P_2
  public final LinearLayout rootView;

  @i.P_2
  public final BaseTextView title;

  public SkillSectionHeaderBinding(@i.P_2 LinearLayout rootView, @i.P_2 BaseTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @i.P_2
  public LinearLayout c() {
    return rootView;
  }

  @i.P_2
  public static SkillSectionHeaderBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view afterwards so bind() receives the layout root. Passing
   * attachToParent true with a null parent throws NullPointerException.
   */
  @i.P_2
  public static SkillSectionHeaderBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatResources.layout.chat_skill_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static SkillSectionHeaderBinding bind(@i.P_2 View rootView) {
    // Kept outside the block so the exception can report which id was missing.
    int id;
    missingId: {
      id = ChatResources.id.title;
      BaseTextView title = (BaseTextView) u1.c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SkillSectionHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
