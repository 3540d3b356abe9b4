/*
 * Holds the title, progress bar and selected icon views of the home_move_to_project_item row,
 * together with the bindable ProjectItem model that drives them. Static inflate and bind factories
 * resolve R.layout.home_move_to_project_item through the data binding library and cast the result
 * to this type. The subclass implements setModel and turns the model's LiveData into view state.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.ProjectItemBinder;

public abstract class HomeMoveToProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView selectedIcon;
    @Bindable
    public ProjectItemBinder.ProjectItem mModel;

    public HomeMoveToProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ProgressBar progress, ImageView selectedIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.progress = progress;
        this.selectedIcon = selectedIcon;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable ProjectItemBinder.ProjectItem model);

    @Nullable
    public ProjectItemBinder.ProjectItem getModel() {
        return mModel;
    }

    /**
     * The non-deprecated overloads supply the default binding component and delegate to the
     * deprecated forms that call inflateInternal.
     */
    @NonNull
    public static HomeMoveToProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMoveToProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMoveToProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeMoveToProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_move_to_project_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeMoveToProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (HomeMoveToProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_move_to_project_item, null, false, bindingComponent);
    }

    public static HomeMoveToProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMoveToProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from home_move_to_project_item.
        return (HomeMoveToProjectItemBinding)bind(bindingComponent, view, R.layout.home_move_to_project_item);
    }

}
