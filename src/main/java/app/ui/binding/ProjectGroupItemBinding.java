/*
 * Declares the binding for the rc_project_group_item layout. It holds a title text view plus two
 * variables, the group item and a view-holder object named session, each with a getter and an
 * abstract setter. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They fill in DataBindingUtil's default component when
 * none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import remote.ui.ProjectGroupBinder;

/**
 * 项目分组 数据绑定
 */
public abstract class ProjectGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public ProjectGroupBinder.ProjectGroupItem mGroup;
    @NonNull
    public ProjectGroupBinder.ProjectGroupViewHolder mSession;

    /**
     * Only the title is passed up; the layout's other views are left to the subclass.
     */
    public ProjectGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * getGroup and getSession return the stored fields directly, so implementations have to keep
     * the values in mGroup and mSession.
     */
    public abstract void setGroup(@Nullable ProjectGroupBinder.ProjectGroupItem group);

    public abstract void setSession(@Nullable ProjectGroupBinder.ProjectGroupViewHolder session);

    @Nullable
    public ProjectGroupBinder.ProjectGroupItem getGroup() {
        return mGroup;
    }

    @Nullable
    public ProjectGroupBinder.ProjectGroupViewHolder getSession() {
        return mSession;
    }

    @NonNull
    public static ProjectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
        return ProjectGroupItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return ProjectGroupItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while the layout id maps to a binding of this class; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (ProjectGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_project_group_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProjectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (ProjectGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_project_group_item, null, false, component);
    }

    public static ProjectGroupItemBinding bind(@NonNull View view) {
        return ProjectGroupItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ProjectGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.rc_project_group_item);
    }
}
