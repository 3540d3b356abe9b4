/*
 * Plain view binding, without data-binding observers, for the chat_model_guide_popup layout.
 * inflate builds the view tree, bind checks that the arrow and text views exist, and the
 * constructor stores them together with the LinearLayout root. A missing child stops bind with a
 * NullPointerException naming the first id not found.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

public final class ModelGuidePopupBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView arrowIv;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    public ModelGuidePopupBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                   @androidx.annotation.NonNull ImageView arrowIv, @androidx.annotation.NonNull TextView contentTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.contentTv = contentTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ModelGuidePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ModelGuidePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching, so the root still gets the parent's layout params, then
        // attaches by hand. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.chat_model_guide_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ModelGuidePopupBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the last looked-up view id, reported when a view is missing
        int id;
        // A break leaves this block before the return and falls through to the exception below.
        missingId: {
            id = R.id.arrowIv;
            ImageView arrowIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new ModelGuidePopupBinding((LinearLayout) rootView, arrowIv, contentTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
