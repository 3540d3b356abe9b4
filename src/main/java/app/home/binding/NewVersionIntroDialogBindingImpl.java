/*
 * Binds the intro dialog's layout to a NewVersionIntroDialog. Four strings from the dialog fill
 * two texts, the button label and an icon, and two click callbacks route taps to its dismissSelf
 * and onBannerClick. Setting the dialog sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reloads the strings on either bit but sets fonts and listeners only on 0x2. No
 * LiveData is observed.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.ui.roundcorner.RoundCornerFrameLayout;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import textstyle.TextStyleBindings;
import home.intro.NewVersionIntroDialog;
import listener.PositionClickListener;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

public class NewVersionIntroDialogBindingImpl extends NewVersionIntroDialogBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are mapped by id into slots 6 and 7,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentSv, 6);
        sViewsWithIds.put(R.id.tagLyt, 7);
    }
    // views
    @NonNull
    public final RoundCornerFrameLayout roundCornerFrame;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    // state
    public long mDirtyFlags = -1L;

    public NewVersionIntroDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, filled by the six tagged views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewVersionIntroDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 6 scroll view, 4 titleText, 5 button, 7 content layout, 3 descriptionText
        // and 1 iconImage. The frame at slot 0 and imageView at slot 2 are kept in this class.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[6]
            , (TextView) bindings[4]
            , (UikitButton) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Only tagged views are cleared. The scroll view and content layout carry no binding tag.
        this.titleText.setTag(null);
        this.roundCornerFrame = (RoundCornerFrameLayout) bindings[0];
        this.roundCornerFrame.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // handleClick's cases 1 and 2 match these ids. executeBindings puts id 1 on imageView and
        // id 2 on confirmButton.
        mCallback2 = new PositionClickListener(this, 2);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 0x2. It also satisfies the 0x3 mask, so the strings are reloaded
            // together with the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
            if (BR.viewModel == variable) {
                // Any other id returns false, and a value that is not a NewVersionIntroDialog
                // throws ClassCastException.
                setViewModel((NewVersionIntroDialog) variableValue);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewVersionIntroDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes only the strings. The listeners already read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAction = null;
        String viewModelImage = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        NewVersionIntroDialog viewModel = mViewModel;
        // With a null dialog all four strings stay null, so the two texts are cleared and the
        // button and icon receive null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelAction = viewModel.getAction();
            viewModelImage = viewModel.getImage();
            viewModelSubtitle = viewModel.getSubtitle();
            viewModelTitle = viewModel.getTitle();
        }
        // view model changed: texts and image
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
            this.confirmButton.setBtnText(viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelTitle);
            ImageViewBindings.setImage(this.iconImage, viewModelAction, null, null, false, false, true, false, null, 0, null, 0, 0f, false, 0, false, false, null, null, null, false);
        }
        // first binding only: fonts and click listeners
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyleBindings.setMedium(this.titleText, true);
            ViewBindingAdapterKt.setOnSingleClick(this.imageView, this.mCallback1);
            ViewBindingAdapterKt.setOnSingleClick(this.confirmButton, this.mCallback2);
            TextStyleBindings.setSemiBold(this.descriptionText, true);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // A click made before the dialog is set, or with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NewVersionIntroDialog viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismissSelf();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                NewVersionIntroDialog viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBannerClick();
                }
            }
            break;
        }
    }
}
