/*
 * View binding for the image preview item: it inflates chat_image_preview_item and captures the
 * root drag-to-dismiss layout and the PhotoView with id image. inflate() inflates without
 * attaching, adds the root itself when asked, and then hands the view to bind().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.widget.DownDragDismissLayout;

public final class ChatImagePreviewItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final DownDragDismissLayout rootLayout;
    @androidx.annotation.NonNull
    public final DownDragDismissLayout dragLayout;
    @androidx.annotation.NonNull
    public final PhotoView image;

    /**
     * The root layout arrives twice because it serves as both the root and the drag layout.
     */
    public ChatImagePreviewItemBinding(@androidx.annotation.NonNull DownDragDismissLayout rootLayout,
        @androidx.annotation.NonNull DownDragDismissLayout dragLayout, @androidx.annotation.NonNull PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.dragLayout = dragLayout;
        this.image = photoView;
    }

    @Override
    @androidx.annotation.NonNull
    public DownDragDismissLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the item root; attachToParent true
        // with a null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.chat_image_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets a missing child break out to one shared error path.
        missingId: {
            // The root must itself be a DownDragDismissLayout, or the cast throws
            // ClassCastException.
            DownDragDismissLayout rootLayout = (DownDragDismissLayout) rootView;

            id = R.id.image;
            PhotoView photoView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ChatImagePreviewItemBinding(rootLayout, rootLayout,
                photoView);
        }
        // The id is turned into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
