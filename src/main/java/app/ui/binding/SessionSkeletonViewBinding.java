package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelneren.yingshi.business.remote.impl.R;

/**
 * Plain view binding whose root is the ShimmerFrameLayout of the skeleton view.
 */
public final class SessionSkeletonViewBinding implements u1.b_2 {
  @i.P_2
  public final ShimmerFrameLayout rootView;

  public SessionSkeletonViewBinding(@i.P_2 ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @i.P_2
  @Override
  public ShimmerFrameLayout c() {
    return rootView;
  }

  @i.P_2
  public static SessionSkeletonViewBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.P_2
  public static SessionSkeletonViewBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind() receives the layout root.
    // With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rc_session_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.P_2
  public static SessionSkeletonViewBinding bind(@i.P_2 View rootView) {
    // A null view fails fast with the argument name. A root that is not a ShimmerFrameLayout fails
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SessionSkeletonViewBinding((ShimmerFrameLayout) rootView);
  }
}
