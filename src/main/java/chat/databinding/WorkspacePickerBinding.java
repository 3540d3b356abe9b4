/*
 * Describes the binding for the chat_rc_workspace_picker layout: an icon and a RecyclerView named
 * list, with no bindable variables, so callers fill the list themselves through the list field.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and DataBindingUtil's default component fills in when the caller passes none.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WorkspacePickerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * The variable is contained in layout files listed under:
     * * <code>res/layout/chat_rc_workspace_picker.xml</code>
     */

    public WorkspacePickerBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.ImageView icon
                , androidx.recyclerview.widget.RecyclerView list
            ) {
        // Both views are final, so a subclass must supply them from its mapped array at
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.list = list;
    }
    @androidx.annotation.NonNull
    public static WorkspacePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the view is inflated unattached, and no parent's layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static WorkspacePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when true, the view is
        // added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkspacePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast relies
        // on that binding extending this class.
        return (WorkspacePickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_picker, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkspacePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (WorkspacePickerBinding)androidx.databinding.ViewDataBinding.<WorkspacePickerBinding>inflateInternal(inflater, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_picker, null, false, component);
    }
    public static WorkspacePickerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated picker view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkspacePickerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for the view.
        return (WorkspacePickerBinding)bind(component, view, com.pelneren.yingshi.business.chat.impl.R.layout.chat_rc_workspace_picker);
    }
}
