/*
 * Base for the drawer's project section title row binding: it exposes the row's icon and title
 * views and two bindable values, a ProjectSectionTitleItem whose title fills the title view and a
 * ProjectSectionTitleViewHolder that handles the icon's click. Setters are abstract so the
 * subclass can mark dirty bits and request a rebind; getters just return the stored fields. Static
 * factories inflate or bind home_drawer_project_section_title_item, falling back to
 * DataBindingUtil's default component.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.ProjectSectionTitleBinder;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeDrawerProjectSectionTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * Set through setTitleItem and read by the subclass's executeBindings for the title text.
     */
    @Bindable
    public ProjectSectionTitleBinder.ProjectSectionTitleItem mTitleItem;
    /**
     * Read by the subclass's click handler when a click happens, so changing it needs no view
     * update.
     */
    @Bindable
    public ProjectSectionTitleBinder.ProjectSectionTitleViewHolder mActionHandler;

    /**
     * iconView and titleView come from the subclass's mapped view array and stay fixed for the
     * life of the binding.
     */
    public HomeDrawerProjectSectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setTitleItem(@Nullable ProjectSectionTitleBinder.ProjectSectionTitleItem titleItem);

    @Nullable
    public ProjectSectionTitleBinder.ProjectSectionTitleItem getTitleItem() {
        return mTitleItem;
    }
    public abstract void setActionHandler(@Nullable ProjectSectionTitleBinder.ProjectSectionTitleViewHolder actionHandler);

    @Nullable
    public ProjectSectionTitleBinder.ProjectSectionTitleViewHolder getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static HomeDrawerProjectSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDrawerProjectSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDrawerProjectSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Casts the generic result of inflateInternal to this binding type.
        return (HomeDrawerProjectSectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_project_section_title_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeDrawerProjectSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return (HomeDrawerProjectSectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_project_section_title_item, null, false, component);
    }

    public static HomeDrawerProjectSectionTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDrawerProjectSectionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to views already inflated from this layout instead of inflating.
        return (HomeDrawerProjectSectionTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_project_section_title_item);
    }
}
