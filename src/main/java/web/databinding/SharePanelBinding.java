/*
 * Data-binding class for a panel with four actions: dismiss, copy link, open in browser and share.
 * The constructor takes the views from the array filled by mapBindings and creates one
 * OnClickListener per action, with source ids 1 to 4. It then calls invalidateAll so that the
 * first executeBindings attaches them. Clicks come back through _internalCallbackOnClick, which
 * reads the current view model at click time. It calls the matching WebMoreActionDialogFragment
 * method only when a model is set. The setters, invalidateAll and executeBindings change the
 * shared dirty-flag long only inside synchronized blocks.
 */
package web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.impl.BR;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.WebMoreActionDialogFragment;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import web.generated.callback.OnClickListener;

public class SharePanelBinding extends WebMoreActionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only sharePanelContainer is found by id; it lands in slot 5 of the binding array, which
        // the constructor passes to the superclass.
        sViewsWithIds.put(R.id.sharePanelContainer, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout panelRoot;
    @NonNull
    public final ImageView dismissView;
    @NonNull
    public final LinearLayout copyLinkView;
    @NonNull
    public final LinearLayout openBrowserView;
    @NonNull
    public final LinearLayout shareView;
    // listeners
    @Nullable
    public final ClickListener shareListener;
    @Nullable
    public final ClickListener copyListener;
    @Nullable
    public final ClickListener browserListener;
    @Nullable
    public final ClickListener dismissListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change made while bindings run stays
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // In this class bit 0x2 comes from invalidateAll, so the click handlers and touch delegate
        // are installed on a full invalidation. setViewModel sets only 0x1 and does not install
        // them.
        if((dirtyFlags & 0x2L) != 0L) {
            {
                ViewBindingAdapterKt.setExpandTouchDelegate(this.dismissView, this.dismissView.getResources().getDimension(R.dimen.app_48dp));
                ViewBindingAdapterKt.setOnSingleClick(this.dismissView, this.dismissListener);
                ViewBindingAdapterKt.setOnSingleClick(this.copyLinkView, this.copyListener);
                ViewBindingAdapterKt.setOnSingleClick(this.openBrowserView, this.browserListener);
                ViewBindingAdapterKt.setOnSingleClick(this.shareView, this.shareListener);
            }
        }
    }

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
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; that
            // bit alone triggers no work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A non-null value that is
        // not a WebMoreActionDialogFragment throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WebMoreActionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebMoreActionDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Listeners read mViewModel when clicked, so the new model takes effect on the next click
        // even before the rebind runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is dismiss, 2 copy link, 3
        // open in browser and 4 share. A null view model turns the click into a no-op.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                WebMoreActionDialogFragment viewModel1 = this.mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.dismissDialog();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                WebMoreActionDialogFragment viewModel2 = this.mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.copyLinkToClipboard();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                WebMoreActionDialogFragment viewModel3 = this.mViewModel;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.openInBrowser();
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                WebMoreActionDialogFragment viewModel4 = this.mViewModel;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel4.shareLink();
                }
                break;
            }
        }
    }

    public SharePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the panel root and the four action views at 0 to 4, and the
        // container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SharePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            );
        this.panelRoot = (ConstraintLayout) bindings[0];
        this.panelRoot.setTag(null);
        this.dismissView = (ImageView) bindings[1];
        this.dismissView.setTag(null);
        this.copyLinkView = (LinearLayout) bindings[2];
        this.copyLinkView.setTag(null);
        this.openBrowserView = (LinearLayout) bindings[3];
        this.openBrowserView.setTag(null);
        this.shareView = (LinearLayout) bindings[4];
        this.shareView.setTag(null);
        setRootTag(root);
        // listeners
        this.shareListener = new OnClickListener(this, 4);
        this.copyListener = new OnClickListener(this, 2);
        this.browserListener = new OnClickListener(this, 3);
        this.dismissListener = new OnClickListener(this, 1);
        invalidateAll();
    }

}
