package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.remote.impl.R;

/**
 * Plain view binding for the skeleton row, with no variables and only the inflated LinearLayout
 * root.
 */
public final class SessionSkeletonItemBinding implements u1.b_2 {
  @i.P_2
  public final LinearLayout rootView;

  public SessionSkeletonItemBinding(@i.P_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @i.P_2
  @Override
  public LinearLayout c() {
    return rootView;
  }

  @i.P_2
  public static SessionSkeletonItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.P_2
  public static SessionSkeletonItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to the parent by hand, so bind() receives the
    // layout root, not the parent. With attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rc_session_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static SessionSkeletonItemBinding bind(@i.P_2 View rootView) {
    // A null view fails fast with the argument name. A root that is not a LinearLayout fails with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SessionSkeletonItemBinding((LinearLayout) rootView);
  }
}
