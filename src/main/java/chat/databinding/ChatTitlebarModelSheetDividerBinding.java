/*
 * Wraps the chat_titlebar_model_sheet_divider layout as a plain view binding. It holds only the
 * root FrameLayout, with no variables, dirty tracking or rebinding.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneren.yingshi.business.chat.impl.R;

public final class ChatTitlebarModelSheetDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stores the root as given. The root is the only state this binding has.
   */
  public ChatTitlebarModelSheetDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTitlebarModelSheetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitlebarModelSheetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view manually below. This means
    // parent is needed only for layout parameters unless attaching is requested.
    View root = inflater.inflate(R.layout.chat_titlebar_model_sheet_divider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTitlebarModelSheetDividerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the name "rootView", rather than failing later inside
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ChatTitlebarModelSheetDividerBinding((FrameLayout) rootView);
  }
}
