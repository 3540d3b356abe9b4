package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.widget.DownDragDismissLayout;

/**
 * View binding for chat_image_preview_item. The root view also serves as dragLayout.
 */
public final class ChatImagePreviewItemBinding implements u1.b_2 {
    @i.P_2
    public final DownDragDismissLayout rootLayout;
    @i.P_2
    public final DownDragDismissLayout dragLayout;
    @i.P_2
    public final PhotoView photoView;

    public ChatImagePreviewItemBinding(@i.P_2 DownDragDismissLayout rootLayout,
        @i.P_2 DownDragDismissLayout dragLayout, @i.P_2 PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.dragLayout = dragLayout;
        this.photoView = photoView;
    }

    @Override
    @i.P_2
    public DownDragDismissLayout c() {
        return rootLayout;
    }

    @i.P_2
    public static ChatImagePreviewItemBinding inflate(@i.P_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.P_2
    public static ChatImagePreviewItemBinding inflate(@i.P_2 LayoutInflater inflater,
        @i.S_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the item root, not the parent. It is
        // added by hand afterwards. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.chat_image_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.P_2
    public static ChatImagePreviewItemBinding bind(@i.P_2 View rootView) {
        int id;
        missingId: {
            // The root must be a DownDragDismissLayout; any other type fails the cast.
            DownDragDismissLayout rootLayout = (DownDragDismissLayout) rootView;

            id = R.id.image;
            PhotoView photoView = (PhotoView) u1.c_2.a(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ChatImagePreviewItemBinding(rootLayout, rootLayout,
                photoView);
        }
        // Reached only when R.id.image is absent. The message names the missing id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
