/*
 * Holds the add and close icons, header container, title and projects RecyclerView of the
 * home_move_to_project_sheet layout, plus static inflate and bind factories that resolve the
 * layout through data binding and cast the result to this type. It declares no bindable variables;
 * the subclass adds the subtitle view and applies the title and subtitle fade settings.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;

public abstract class HomeMoveToProjectSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView projectsList;

    /**
     * The subclass passes the views in this order after locating them.
     */
    public HomeMoveToProjectSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIcon, ImageView closeIcon, LinearLayout header, TextView titleText
        , RecyclerView projectsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.closeIcon = closeIcon;
        this.header = header;
        this.titleText = titleText;
        this.projectsList = projectsList;
    }

    /**
     * The non-deprecated overloads supply the default binding component and delegate to the
     * deprecated forms that call inflateInternal.
     */
    @NonNull
    public static HomeMoveToProjectSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMoveToProjectSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMoveToProjectSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeMoveToProjectSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_move_to_project_sheet, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeMoveToProjectSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (HomeMoveToProjectSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_move_to_project_sheet, null, false, bindingComponent);
    }

    public static HomeMoveToProjectSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMoveToProjectSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from home_move_to_project_sheet.
        return (HomeMoveToProjectSheetBinding)bind(bindingComponent, view, R.layout.home_move_to_project_sheet);
    }

}
