/*
 * Abstract data-binding base for the common_guide_popup layout, holding six ImageViews, a
 * LinearLayout row and a bindable GuideParams value. Static bind and inflate factories obtain the
 * concrete binding from ViewDataBinding using the common_guide_popup layout id. The overloads
 * without an identifier fill in DataBindingUtil's default component and forward to the deprecated
 * ones. setData is left to a subclass, and getData returns the stored mData.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import app.guide.GuideParams;

public abstract class CommonGuidePopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mImage1;
    @NonNull
    public final ImageView mImage2;
    @NonNull
    public final ImageView mImage3;
    @NonNull
    public final ImageView mImage4;
    @NonNull
    public final ImageView mImage5;
    @NonNull
    public final ImageView mImage6;
    @NonNull
    public final LinearLayout mButtonRow;
    @Bindable
    public GuideParams mData;

    /**
     * Views are stored in parameter order. The int is handed to ViewDataBinding as its local
     * observed-field count.
     */
    public CommonGuidePopupBinding(Object identifier, View root, int i, ImageView mImage1, ImageView mImage2, ImageView mImage3, ImageView mImage4, ImageView mImage5, ImageView mImage6, LinearLayout mButtonRow) {
        super(identifier, root, i);
        this.mImage1 = mImage1;
        this.mImage2 = mImage2;
        this.mImage3 = mImage3;
        this.mImage4 = mImage4;
        this.mImage5 = mImage5;
        this.mImage6 = mImage6;
        this.mButtonRow = mButtonRow;
    }

    public static CommonGuidePopupBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonGuidePopupBinding bind(@NonNull View root, @Nullable Object identifier) {
        // Returns whatever ViewDataBinding.bind creates for root under the common_guide_popup
        // layout id, cast to this type.
        return (CommonGuidePopupBinding) ViewDataBinding.bind(identifier, root, R.layout.common_guide_popup);
    }

    @NonNull
    public static CommonGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent) {
        // If the parent is non-null, it supplies layout params. With attachToParent true it also
        // receives the inflated root.
        return inflate(inflater, view, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToParent, @Nullable Object identifier) {
        return (CommonGuidePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_guide_popup, view, attachToParent, identifier);
    }

    @Deprecated
    @NonNull
    public static CommonGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object identifier) {
        // A null parent with false attach leaves the inflated root detached and without parent
        // layout params.
        return (CommonGuidePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_guide_popup, null, false, identifier);
    }

    public abstract void setData(@Nullable GuideParams data);

    @Nullable
    public GuideParams getData() {
        return this.mData;
    }
}
