/*
 * Binds the recovery dialog layout: it caches two linear layouts, a content text, a confirm button
 * and the inherited title, sets a fixed visibility and click handlers, and routes clicks to the
 * dialog view model. Shared state lives in dirtyFlags, where setViewModel raises 0x1 and
 * invalidateAll raises 0x2; executeBindings copies and clears it under the object lock and acts
 * only on 0x2. The action layout and the title both trigger copyUid, and the confirm button
 * triggers goBack.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.listener.ClickHandler;
import com.pelneren.yingshi.uikit.widget.UikitButton;
import app.chat.impl.BR;
import setting.teen.WelvoMexRecoveryPwdDialog;
import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

public class WelvoMexRecoveryPwdDialogBindingImpl extends WelvoMexRecoveryPwdDialogBinding implements ClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final UikitButton confirmButton;
    @Nullable
    public final ClickListener mViewModelCopyUidAndroidViewViewOnClickListener;
    @Nullable
    public final ClickListener mViewModelCopyUidAndroidViewViewOnClickListener1;
    @Nullable
    public final ClickListener mViewModelOnBackAndroidViewViewOnClickListener;
    public WelvoMexRecoveryPwdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indices 0 to 4; slot 3 is the title and goes to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WelvoMexRecoveryPwdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        // Slots 0, 1, 2 and 4 hold the content layout, content text, action layout and confirm
        // button; each tag is cleared after mapping.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.confirmButton = (UikitButton) bindings[4];
        this.confirmButton.setTag(null);
        // The title is cleared here because the parent constructor stored it first.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mViewModelCopyUidAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        mViewModelCopyUidAndroidViewViewOnClickListener1 = new ClickHandler(this, 2);
        mViewModelOnBackAndroidViewViewOnClickListener = new ClickHandler(this, 3);
        // Called after the listeners are assigned so that the first executeBindings sees them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any other bits, since only 0x2 drives executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((WelvoMexRecoveryPwdDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelvoMexRecoveryPwdDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores 0x1 because onItemClick reads the view model at click time.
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
            // Copy and clear under the lock so that bits raised during binding wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, including the call from the constructor; for example,
        // flags of 0x1 alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapter.setVisible(this.contentText, true);
                    ViewBindingAdapterKt.setOnSingleClick(this.actionLayout, mViewModelCopyUidAndroidViewViewOnClickListener);
                    ViewBindingAdapterKt.setOnSingleClick(this.confirmButton, mViewModelOnBackAndroidViewViewOnClickListener);
                    ViewBindingAdapterKt.setOnSingleClick(this.titleText, mViewModelCopyUidAndroidViewViewOnClickListener1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WelvoMexRecoveryPwdDialog viewModel = this.viewModel;



        // Cases 1 and 2 both call copyUid and case 3 calls goBack; each is skipped when no view
        // model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyUid();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyUid();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2, since field
     * initializers run before the constructor body.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
