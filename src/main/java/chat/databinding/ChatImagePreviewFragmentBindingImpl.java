/*
 * Concrete binding for the image preview layout. The constructor resolves eight views through
 * mapBindings, clears their tags, builds three click callbacks and calls invalidateAll() to
 * schedule a first pass. Shared state is mDirtyFlags: setViewModel() and invalidateAll() set bits
 * under the instance lock. executeBindings() then snapshots those bits to decide whether to
 * recompute visibilities from viewModel.hasValidArgs() and whether to do the one-time listener and
 * font setup. The callbacks route back by source id to onItemClick() and onPositionClick(), which
 * read viewModel at click time and forward to it.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.impl.BR;

import listeners.ItemClickListener;
import listeners.PositionClickListener;
import chat.preview.ChatImagePreviewFragment;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.SexyIndicatorView;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import converter.VisibilityConverter;

public class ChatImagePreviewFragmentBindingImpl extends ChatImagePreviewFragmentBinding implements PositionClickListener.PositionCallback, ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 6 and 7 in the bindings
        // array, and slots 0 to 5 are the views the constructor later un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageVp, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    @androidx.annotation.Nullable
    public final ClickListener mCallback3;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView4;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback2;

    public ChatImagePreviewFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array, matching indices 0 through 7 used by the next
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatImagePreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange() returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (SexyIndicatorView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are reset to null once mapBindings has used them to resolve the views.
        this.container.setTag(null);
        this.previewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.previousImage.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are what each callback passes back, so onItemClick() switches on 1
        // and 2, while id 3 is the only one given to a PositionClickListener here.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4 and requests a rebind. The first
        // executeBindings() therefore runs both the visibility block, because 0x4 & 0x6 is
        // nonzero, and the one-time setup.
        invalidateAll();
    }
    /**
     * Bit 0x2 means viewModel changed and bit 0x4 means invalidate all. With every bit set at
     * start, hasPendingBindings() stays true until the first execution.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x2 bit is dropped; nothing is
                // lost, because 0x4 alone triggers every block that 0x2 does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids return false, so a caller using the generic variable path can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ChatImagePreviewFragment.PreviewViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatImagePreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable ChatImagePreviewFragment.PreviewViewModel Listener) {
        this.listener = Listener;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable ChatImagePreviewFragment ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock executeBindings() uses to snapshot and clear the flags, so it
        // cannot be lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings() to apply the 0x2 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so changes that arrive during the rest of executeBindings() set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasValidArgs = false;
        boolean viewModelHasValidArgsNot;
        ChatImagePreviewFragment viewModel = this.viewModel;

        // 0x6 covers both a viewModel change and invalidate-all. For example, after setViewModel()
        // alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so visibilities are recomputed but the 0x4
        // listener setup is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null viewModel leaves viewModelHasValidArgs false and its negation true, the same
            // result as a view model whose args are not valid.
            if (viewModel != null) {
                viewModelHasValidArgs = viewModel.hasValidArgs();
            }
            viewModelHasValidArgsNot = !viewModelHasValidArgs;
        } else {
            // When the 0x6 bits are clear, the visibility block below is skipped too, so this
            // value is never read; it only keeps the variable definitely assigned.
            viewModelHasValidArgsNot = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(VisibilityConverter.toVisibility(viewModelHasValidArgs));
            this.previewImage.setVisibility(VisibilityConverter.toVisibility(viewModelHasValidArgs));
            // previousImage always gets the inverse of the flag given to container and
            // previewImage.
            this.previousImage.setVisibility(VisibilityConverter.toVisibility(viewModelHasValidArgsNot));
        }
        // one-time setup after invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on the 0x4 pass, because the callbacks are final and look up
            // viewModel when clicked, so a new viewModel needs no re-registration.
            this.previewImage.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            TextViewBindings.setFontWeight(this.mboundView4, 400);
            ViewBindingAdapterKt.setOnSingleClick(this.previousImage, mCallback3);
        }
    }
    /**
     * Id 1 comes from the previewImage click and finishes through the fragment, and id 2 comes
     * from the mboundView1 click and saves the current image; any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChatImagePreviewFragment viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                // A click that arrives before any viewModel is set, or after it is set to null, is
                // ignored.
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.saveCurrentImage();
                }
                break;
            }
        }
    }
    /**
     * Here the only PositionClickListener is mCallback3, set on previousImage through
     * setOnSingleClick, so sourceId is not checked and a click saves the current image whenever a
     * viewModel is present.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChatImagePreviewFragment viewModel = this.viewModel;

            if (viewModel != null) {
                viewModel.saveCurrentImage();
            }
    }
}
