/*
 * Abstract data-binding base for the common_empty_view layout, holding final references to an icon
 * ImageView, a title TextView, a LinearLayout container and a FrameLayout content frame. Static
 * bind and inflate factories obtain the concrete binding from ViewDataBinding using the
 * common_empty_view layout id. The overloads without an identifier fill in DataBindingUtil's
 * default component and forward to the deprecated overloads.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final FrameLayout mContentFrame;

    /**
     * Views are stored in parameter order. The int is passed on to ViewDataBinding as its local
     * observed-field count, and a subclass decides which mapped view fills each slot.
     */
    public CommonEmptyViewBinding(Object identifier, View root, int i, ImageView mIcon, TextView mTitle, LinearLayout mContainer, FrameLayout mContentFrame) {
        super(identifier, root, i);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mContainer = mContainer;
        this.mContentFrame = mContentFrame;
    }

    public static CommonEmptyViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonEmptyViewBinding bind(@NonNull View root, @Nullable Object identifier) {
        // Returns whatever ViewDataBinding.bind creates for root under the common_empty_view
        // layout id, cast to this type.
        return (CommonEmptyViewBinding) ViewDataBinding.bind(identifier, root, R.layout.common_empty_view);
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object identifier) {
        // A null parent with attachToParent false leaves the inflated root detached and without
        // parent layout params.
        return (CommonEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_empty_view, null, false, identifier);
    }

    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent) {
        return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent, @Nullable Object identifier) {
        // With a non-null parent the inflater takes layout params from it. With attachToParent
        // true it also adds the root to that parent.
        return (CommonEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_empty_view, view, attachToParent, identifier);
    }
}
