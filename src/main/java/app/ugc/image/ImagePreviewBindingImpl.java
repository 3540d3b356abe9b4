/*
 * Concrete binding for the preview layout. It wires the back icon to closeActivity and the text
 * view in slot 2 to pickImage, and sets that text view's visibility from the view model's
 * getEnableEdit. State changes set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views those bits cover.
 * Bit 0x2 marks the initial full bind and bit 0x1 marks a new view model.
 */
package app.ugc.image;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelneren.yingshi.business.ugc.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ugc.image.callback.OnBackClickListener;
import app.ugc.image.callback.OnDragClickListener;

import app.chat.impl.BR;
import ugc.preview.UgcImagePreviewFragment;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import converter.VisibilityConverter;

public class ImagePreviewBindingImpl extends ImagePreviewBinding implements OnBackClickListener.Listener, OnDragClickListener.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // previewIv has no binding expression, so it is found by id into slot 3 of the four-slot
        // bindings array; the constructor reads slots 0 to 2 as the drag frame, the back icon and
        // the text view.
        sViewsWithIds.put(R.id.previewIv, 3);
    }
    // views
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;

    public ImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (PhotoView) bindings[3]
            );
        // Tags are cleared once mapping has read them; setRootTag then links the root view to this
        // binding.
        this.backIv.setTag(null);
        this.dragLyt.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnBackClickListener(this, 1);
        mCallback5 = new OnDragClickListener(this, 2);
        // Marks the initial full bind with 0x2, so the first executeBindings attaches both click
        // listeners and sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UgcImagePreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UgcImagePreviewFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read getEnableEdit and reset visibility
            // without re-attaching listeners; for example, flags 0x1 pass the 0x3 test but fail
            // the 0x2 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditEnabled = false;
        UgcImagePreviewFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the flag stays false, and the text view gets whatever
                // VisibilityConverter maps false to.
                if (viewModel != null) {
                    // read viewModel.getEnableEdit()
                    viewModelIsEditEnabled = viewModel.getEnableEdit();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIv.setOnClickListener(mCallback4);
            ViewBindingAdapterKt.setOnSingleClick(this.mboundView2, mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(VisibilityConverter.toVisibility(viewModelIsEditEnabled));
        }
    }

    @Override
    public final void _internalCallbackOnBackClick(int sourceId , View callbackArg_0) {
        // viewModel
        UgcImagePreviewFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a view model set after binding is used without
        // re-attaching the listener, and a click before one is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeActivity();
        }
    }

    @Override
    public final void _internalCallbackOnDragClick(int sourceId , View callbackArg_0) {
        // viewModel
        UgcImagePreviewFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.pickImage();
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
