/*
 * View binding for rc_session_skeleton_item whose only reference is the root LinearLayout. Both
 * inflate overloads end in bind(), which checks the root and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.remote.impl.R;

public final class SessionSkeletonItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  public SessionSkeletonItemBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. The parent still supplies
    // the layout params, while attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_session_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The explicit check throws for a null view at run time, which the annotation alone does not
    // do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new SessionSkeletonItemBinding((LinearLayout) rootView);
  }
}
