/*
 * Abstract data-binding base for the common_empty_item layout, holding final references to an icon
 * ImageView, a title TextView and a LinearLayout container. Static bind and inflate factories
 * obtain the concrete binding from ViewDataBinding using the common_empty_item layout id. The
 * overloads without an identifier fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that do the work.
 */
package app.ui.binding3;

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

import com.pelneren.yingshi.common.util.R;

public abstract class CommonEmptyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final LinearLayout mContainer;

    /**
     * The int goes straight to ViewDataBinding as its local observed-field count. A subclass
     * supplies the three views it has already picked out of the mapped layout.
     */
    public CommonEmptyItemBinding(Object identifier, View root, int i, ImageView mIcon, TextView mTitle, LinearLayout mContainer) {
        super(identifier, root, i);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mContainer = mContainer;
    }

    public static CommonEmptyItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonEmptyItemBinding bind(@NonNull View root, @Nullable Object identifier) {
        // Returns whatever ViewDataBinding.bind creates for root under the common_empty_item
        // layout id, cast to this type.
        return (CommonEmptyItemBinding) ViewDataBinding.bind(identifier, root, R.layout.common_empty_item);
    }

    @NonNull
    public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object identifier) {
        // A null parent and attachToParent false leave the inflated root detached, with no parent
        // layout params applied.
        return (CommonEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_empty_item, null, false, identifier);
    }

    @NonNull
    public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent) {
        return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent, @Nullable Object identifier) {
        return (CommonEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_empty_item, view, attachToParent, identifier);
    }
}
