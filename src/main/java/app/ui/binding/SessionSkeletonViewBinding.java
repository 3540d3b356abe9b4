/*
 * View binding for rc_session_skeleton_view, whose only reference is the root ShimmerFrameLayout.
 * The inflate overloads delegate to bind(), which rejects null and wraps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelneren.yingshi.business.remote.impl.R;

public final class SessionSkeletonViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ShimmerFrameLayout rootView;

  public SessionSkeletonViewBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the three-argument overload skips addView.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent only supplies layout params. The view joins the
    // parent through addView, and only when asked to.
    View root = inflater.inflate(R.layout.rc_session_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SessionSkeletonViewBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ShimmerFrameLayout.
    return new SessionSkeletonViewBinding((ShimmerFrameLayout) rootView);
  }
}
