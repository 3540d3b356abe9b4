package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

import remote.ui.ProjectGroupBinder;

/**
 * 项目分组 数据绑定
 */
public abstract class ProjectGroupItemBinding extends N_2 {
    @P_2
    public final TextView title;
    @y0.c_2
    public ProjectGroupBinder.ProjectGroupItem mGroup;
    @y0.c_2
    public ProjectGroupBinder.ProjectGroupViewHolder mSession;

    /**
     * Binding for rc_project_group_item. Only the title view is exposed here; the other views
     * belong to the implementation.
     */
    public ProjectGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Bound through BR.item. A change updates the title text.
     */
    public abstract void setGroup(@S_2 ProjectGroupBinder.ProjectGroupItem group);

    /**
     * Bound through BR.session. The session receives icon clicks and does not trigger a view
     * update.
     */
    public abstract void setSession(@S_2 ProjectGroupBinder.ProjectGroupViewHolder session);

    @S_2
    public ProjectGroupBinder.ProjectGroupItem getGroup() {
        return mGroup;
    }

    @S_2
    public ProjectGroupBinder.ProjectGroupViewHolder getSession() {
        return mSession;
    }

    @P_2
    public static ProjectGroupItemBinding inflate(@P_2 LayoutInflater inflater) {
        // Uses the default component from y0.m_2.i(), with no parent and no attaching.
        return ProjectGroupItemBinding.inflate(inflater, y0.m_2.i());
    }

    @P_2
    public static ProjectGroupItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot) {
        return ProjectGroupItemBinding.inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static ProjectGroupItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
        // The cast holds only while rc_project_group_item produces this binding type.
        return (ProjectGroupItemBinding) N_2.s0(inflater, R.layout.rc_project_group_item, root, attachToRoot, component);
    }

    @Deprecated
    @P_2
    public static ProjectGroupItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 Object component) {
        return (ProjectGroupItemBinding) N_2.s0(inflater, R.layout.rc_project_group_item, null, false, component);
    }

    public static ProjectGroupItemBinding bind(@P_2 View view) {
        return ProjectGroupItemBinding.bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ProjectGroupItemBinding bind(@P_2 View view, @S_2 Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating it again.
        return (ProjectGroupItemBinding) N_2.w(component, view, R.layout.rc_project_group_item);
    }
}
