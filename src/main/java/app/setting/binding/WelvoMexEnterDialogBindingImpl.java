/*
 * Binds one layout to an entry screen object: it caches a root frame, an image, six text views and
 * the inherited action button, applies fixed styling and click handlers, and routes clicks back to
 * that object. Shared state lives in dirtyFlags, where 0x1 marks a new view model and 0x2 a full
 * invalidation; executeBindings takes and clears the flags under the object lock. Only 0x2
 * triggers work, because clicks read the view model when they happen.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.listener.ClickHandler;
import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.business.setting.impl.teen.ui.WelvoMexEntryFragment;
import com.pelneren.yingshi.uikit.widget.UikitButton;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

public class WelvoMexEnterDialogBindingImpl extends WelvoMexEntryFragmentBinding implements ClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footnoteText;
    @Nullable
    public final ClickListener mViewModelOnBtnClickAndroidViewViewOnClickListener;
    @Nullable
    public final ClickListener mViewModelOnImageClickAndroidViewViewOnClickListener;

    public WelvoMexEnterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for nine slots, indices 0 to 8, which the next constructor casts to the
        // expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WelvoMexEnterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes the parent's actionButton; a local field count of 0 means no observable
        // fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (UikitButton) bindings[8]
            );
        // Each setTag(null) clears the binding tag that let mapBindings find the view.
        this.actionButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        this.footnoteText = (TextView) bindings[7];
        this.footnoteText.setTag(null);
        setRootTag(root);
        // listeners
        mViewModelOnBtnClickAndroidViewViewOnClickListener = new ClickHandler(this, 2);
        mViewModelOnImageClickAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        // Runs last so that both listeners exist before the first executeBindings reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains; that bit alone drives
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not set.
        if (BR.viewModel == variableId) {
            setViewModel((WelvoMexEntryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelvoMexEntryFragment ViewModel) {
        // The 0x1 bit set below changes no view, since onItemClick reads this field at each click.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after only setViewModel the flags are 0x1 and nothing here runs; after
        // invalidateAll they are 0x2 and all setup is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapterKt.setOnSingleClick(this.actionButton, mViewModelOnBtnClickAndroidViewViewOnClickListener);
                    this.actionButton.setBtnText(this.actionButton.getResources().getString(R.string.teen_mode_enter_button));
                    ViewBindingAdapterKt.setOnSingleClick(this.imageView, mViewModelOnImageClickAndroidViewViewOnClickListener);
                    ViewBindingAdapter.setVisible(this.labelText, true);
                    TextViewBindings.setFontWeight(this.bodyText, 500);
                    ViewBindingAdapter.setUnderline(this.hintText, true);
                    ViewBindingAdapter.setVisible(this.actionText, true);
                    ViewBindingAdapter.setUnderline(this.footerText, true);
                    ViewBindingAdapter.setUnderline(this.footnoteText, true);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        WelvoMexEntryFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // The action button calls enableWelvoMex when a view model is set; with none, the
            // click is ignored.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.enableWelvoMex();
                }
                break;
            }
            // The image calls navigateBack, which is also skipped when no view model is set.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll there overwrites the
     * all-ones value with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
