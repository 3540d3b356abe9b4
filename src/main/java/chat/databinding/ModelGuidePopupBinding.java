package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Plain view holder for the guide popup, with no dirty flags or observers: just the root and two
 * child views.
 */
public final class ModelGuidePopupBinding implements u1.b_2 {
    @i.P_2
    public final LinearLayout rootView;

    @i.P_2
    public final ImageView arrowIv;

    @i.P_2
    public final TextView contentTv;

    public ModelGuidePopupBinding(@i.P_2 LinearLayout rootView,
                                   @i.P_2 ImageView arrowIv, @i.P_2 TextView contentTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.contentTv = contentTv;
    }

    @Override
    @i.P_2
    public LinearLayout c() {
        return rootView;
    }

    @i.P_2
    public static ModelGuidePopupBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.P_2
    public static ModelGuidePopupBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach set to false so the parent still supplies layout params, then
        // attaches by hand below. Asking to attach with a null parent throws.
        View root = inflater.inflate(ChatResources.layout.chat_model_guide_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.P_2
    public static ModelGuidePopupBinding bind(@i.P_2 View rootView) {
        // id holds the last looked-up view id, reported when a view is missing
        int id;
        // Each lookup sets id first, so the error names the first view that is missing.
        missingId: {
            id = ChatResources.id.arrowIv;
            ImageView arrowIv = (ImageView) u1.c_2.a(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = ChatResources.id.contentTv;
            TextView contentTv = (TextView) u1.c_2.a(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ModelGuidePopupBinding((LinearLayout) rootView, arrowIv, contentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
