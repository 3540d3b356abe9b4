/*
 * Abstract data-binding base for the common_error_view layout, holding the bound ErrorState and
 * final references to one image, two FrameLayouts, three TextViews and a LinearLayout. Static bind
 * and inflate factories go through ViewDataBinding with the common_error_view layout id. The
 * identifier-free overloads supply DataBindingUtil's default component. A subclass implements
 * setData to store the state and schedule a rebind, and getData returns whatever was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import app.paging.ErrorState;

public abstract class CommonErrorViewBinding extends ViewDataBinding {
    @Bindable
    public ErrorState mData;

    @NonNull
    public final ImageView mImage;
    @NonNull
    public final FrameLayout mContainer;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mActionText;
    @NonNull
    public final LinearLayout mButtonRow;
    @NonNull
    public final FrameLayout mRetryContainer;

    /**
     * Views are stored exactly as passed. The subclass decides which mapped layout view goes into
     * each slot, so the field names describe slots rather than fixed layout positions.
     */
    public CommonErrorViewBinding(Object identifier, View root, int i, ImageView mImage, FrameLayout mContainer, TextView mTitle, TextView mSubtitle, TextView mActionText, LinearLayout mButtonRow, FrameLayout mRetryContainer) {
        super(identifier, root, i);
        this.mImage = mImage;
        this.mContainer = mContainer;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mActionText = mActionText;
        this.mButtonRow = mButtonRow;
        this.mRetryContainer = mRetryContainer;
    }

    public static CommonErrorViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonErrorViewBinding bind(@NonNull View root, @Nullable Object identifier) {
        // Returns whatever ViewDataBinding.bind creates for root under the common_error_view
        // layout id, cast to this type.
        return (CommonErrorViewBinding) ViewDataBinding.bind(identifier, root, R.layout.common_error_view);
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent) {
        return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object identifier) {
        // A null parent with attachToParent false leaves the inflated root detached.
        return (CommonErrorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_error_view, null, false, identifier);
    }

    @Deprecated
    @NonNull
    public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent, @Nullable Object identifier) {
        // With attachToParent true the root is added to the given parent. With false the parent
        // only supplies layout params.
        return (CommonErrorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_error_view, view, attachToParent, identifier);
    }

    /**
     * The shown subclass stores the value in mData, sets its dirty bit 1, notifies BR.data and
     * requests a rebind.
     */
    public abstract void setData(@Nullable ErrorState data);

    @Nullable
    public ErrorState getData() {
        return this.mData;
    }
}
