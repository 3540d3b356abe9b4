/*
 * Fills WebFragmentBinding for the web_fragment layout. The constructor maps eight views, clears
 * their binding tags, creates three click callbacks with source ids 1 to 3 and calls
 * invalidateAll. executeBindings takes the dirty flags under a lock and attaches click handlers
 * and the title width on a full rebind. It also sets the share and more icon visibility from the
 * fragment. Clicks return through _internalCallbackOnClick, which picks the fragment method by
 * source id.
 */
package web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.WebFragment;

import app.chat.impl.BR;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

import converter.VisibilityConverter;

public class WebFragmentBindingImpl extends WebFragmentBinding implements web.generated.callback.OnClickListener.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no expressions, at indexes 5 to 7 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webToolbar, 5);
        sViewsWithIds.put(R.id.topLeftActionContainer, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;

    /**
     * Bit 1 marks a view model change and bit 2 a full rebind. The initial -1 holds every bit
     * until invalidateAll in the constructor sets 2.
     */
    public long mDirtyFlags = -1L;
    public WebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Bindings indexes: 0 root FrameLayout, 1 backIcon, 2 titleView, 3 moreIcon, 4 shareIcon, 5
     * the webToolbar view held as webContainerLayout, 6 the topLeftActionContainer view held as
     * toolbarLayout, 7 webView.
     */
    public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (WebView) bindings[7]
        );
        this.backIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new web.generated.callback.OnClickListener(this, 2);
        mCallback3 = new web.generated.callback.OnClickListener(this, 3);
        mCallback1 = new web.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((WebFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags. 2 alone still passes the 0x3 checks, so every binding runs on
            // the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a concurrent setViewModel set fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean viewModelShowShare = false;
        boolean viewModelShowMore = false;
        WebFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both visibility flags false.
                if (viewModel != null) {
                    // read viewModel.showShare
                    viewModelShowShare = viewModel.getShowShare();
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.getShowMore();
                }
        }

        // The handlers and the width depend on no variable, so they run only on a full rebind.
        // setMaxWidth takes pixels, so the title is capped at 500 px on any density.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.backIcon, this.mCallback1);
            ViewBindingAdapterKt.setOnSingleClick(this.shareIcon, this.mCallback3);
            ViewBindingAdapterKt.setOnSingleClick(this.moreIcon, this.mCallback2);
            this.titleView.setMaxWidth(500);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.shareIcon.setVisibility(VisibilityConverter.toVisibility(viewModelShowShare));
            this.moreIcon.setVisibility(VisibilityConverter.toVisibility(viewModelShowMore));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        WebFragment viewModel = mViewModel;

        // Unknown source ids and a null view model do nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showMoreDialog();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.showShareDialog();
                }
                break;
            }
        }
    }
}
