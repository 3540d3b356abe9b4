/*
 * Holds typed references to the root LinearLayout and its single TextView for the
 * common_list_no_more_items_layout layout. Both inflate overloads end in bind, which finds the
 * text view by id under the root. If the text view is missing, bind throws a NullPointerException
 * that names its resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the common_list_no_more_items_layout layout.
 */
public final class ListNoMoreItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noMoreItemsContentTv;

  public ListNoMoreItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noMoreItemsContentTv) {
    this.rootView = rootView;
    this.noMoreItemsContentTv = noMoreItemsContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_no_more_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoMoreItemsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      id = R.id.noMoreItemsContentTv;
      TextView noMoreItemsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreItemsContentTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListNoMoreItemsBinding((LinearLayout) rootView, noMoreItemsContentTv);
    }
    // id still holds the resource id whose lookup failed, so getResourceName puts that view's full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
