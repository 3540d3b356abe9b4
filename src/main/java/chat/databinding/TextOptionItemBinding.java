/*
 * Binds one text option row with plain view binding. inflate inflates without attaching,
 * optionally adds the view to the parent, and hands it to bind, which looks up the four child
 * views by id. A missing child makes bind throw a NullPointerException naming that id, so every
 * binding it returns holds non-null views.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.business.chat.impl.R;

public final class TextOptionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView optionIconIv;

  @NonNull
  public final ImageView optionSelectedIv;

  @NonNull
  public final TextView optionSubtitleTv;

  @NonNull
  public final TextView optionTitleTv;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  public TextOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionIconIv,
      @NonNull ImageView optionSelectedIv, @NonNull TextView optionSubtitleTv,
      @NonNull TextView optionTitleTv) {
    this.rootView = rootView;
    this.optionIconIv = optionIconIv;
    this.optionSelectedIv = optionSelectedIv;
    this.optionSubtitleTv = optionSubtitleTv;
    this.optionTitleTv = optionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params before
    // the view is added explicitly. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.chat_rc_text_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the first view not
    // found. For example, if optionSelectedIv is absent, the message names R.id.optionSelectedIv.
    missingId: {
      id = R.id.optionIconIv;
      ImageView optionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIconIv == null) {
        break missingId;
      }

      id = R.id.optionSelectedIv;
      ImageView optionSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectedIv == null) {
        break missingId;
      }

      id = R.id.optionSubtitleTv;
      TextView optionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (optionSubtitleTv == null) {
        break missingId;
      }

      id = R.id.optionTitleTv;
      TextView optionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextOptionItemBinding((LinearLayout) rootView, optionIconIv, optionSelectedIv,
          optionSubtitleTv, optionTitleTv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
