/*
 * Holds direct references to the icon and title views of the chat_rewrite_option_item layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and stops with an exception if one is absent, so a returned binding always
 * has all three views.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewriteOptionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public RewriteOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewriteOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewriteOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then adds the view itself, so root stays the inflated
        // layout rather than the parent that attaching would return; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.chat_rewrite_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewriteOptionItemBinding bind(@NonNull View rootView) {
        // id holds the resource of the first child view that could not be found
        int id;
        // Each failed lookup breaks out with id still naming the missing view; reaching the return
        // means both views were found.
        missingId: {
            id = R.id.iconIv;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RewriteOptionItemBinding((ConstraintLayout) rootView, icon, title);
        }
        // Turns the numeric id into its resource name for the message; for example, a missing icon
        // reports the name of iconIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
