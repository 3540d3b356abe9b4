/*
 * Describes the binding for the chat_rc_workspace_item row: an icon, a title TextView and one
 * bindable variable, a WorktreeDialogContract.WorkspaceItem. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * DataBindingUtil's default component fills in when the caller passes none. The concrete subclass
 * implements setItem. getItem only returns the public field, so it gives null until setItem has
 * run.
 */
package chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WorkspaceItemBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public app.chat.WorktreeDialogContract.WorkspaceItem mItem;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final TextView title;
    /**
     * The variable is contained in layout files listed under:
     * * <code>res/layout/chat_rc_workspace_item.xml</code>
     */

    public WorkspaceItemBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.ImageView icon
                , TextView title
            ) {
        // icon and title are final, so a subclass must pass the views from its mapped array at
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.chat.WorktreeDialogContract.WorkspaceItem Item);

    @androidx.annotation.Nullable
    public app.chat.WorktreeDialogContract.WorkspaceItem getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static WorkspaceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the row is inflated unattached, and no parent's layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static WorkspaceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when true, the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkspaceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast relies
        // on that binding extending this class.
        return (WorkspaceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkspaceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (WorkspaceItemBinding)androidx.databinding.ViewDataBinding.<WorkspaceItemBinding>inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_item, null, false, component);
    }
    public static WorkspaceItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated row view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkspaceItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for the view.
        return (WorkspaceItemBinding)bind(component, view, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_item);
    }
}
