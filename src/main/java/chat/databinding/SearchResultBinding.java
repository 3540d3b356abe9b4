/*
 * Binds a SearchResultDialog to the search result layout: its title fills titleText, its adapter
 * is set on recyclerView, and a tap on closeIcon calls its dismissDialog. Nothing here is
 * observable, so the title and adapter are read only when the dialog is set or all bindings are
 * invalidated. Later changes on the dialog are not picked up until setViewModel runs again.
 * mDirtyFlags holds two bits, 0x1 for a new dialog and 0x2 for full invalidation, and
 * executeBindings clears them under the lock before applying the matching updates.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import listeners.PositionClickListener;
import adapter.RecyclerAdapter;
import app.search.SearchResultDialog;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

public class SearchResultBinding extends SearchResultDialogBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleBarLyt has an id but no bindings, so mapBindings stores it at index 4, and it
        // reaches the superclass as container.
        sViewsWithIds.put(R.id.titleBarLyt, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeIcon;
    // click listener
    @Nullable
    public final ClickListener clickCallback;

    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is rootView, 1 titleText, 2 closeIcon, 3 recyclerView and 4 the title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it is the one that attaches the close
                // listener.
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
        // The dialog is bound through the BR.handler id and stored as viewModel; any other id
        // returns false.
        if (BR.handler == variableId) {
            setViewModel((SearchResultDialog) variable);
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
    public final void onPositionClick(int arg0, View view) {
        // Reads the dialog at tap time; with no dialog bound, the tap does nothing.
        SearchResultDialog handler = this.viewModel;
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.dismissDialog();
        }
    }

    @Override
    public void setViewModel(@Nullable SearchResultDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.handler, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultDialog viewModel = this.viewModel;
        // 0x3 covers both bits, so the first pass after construction and every setViewModel call
        // refresh the title and the adapter.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // viewModel.getAdapter()
        RecyclerView.Adapter<?> viewModelAdapter;
        // viewModel.getTitle()
        java.lang.String viewModelTitle;

        // A null dialog yields a null title and a null adapter, which clears the text and detaches
        // any adapter from recyclerView.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelAdapter = viewModel.getAdapter();
            viewModelTitle = viewModel.getTitle();
        } else {
            viewModelAdapter = null;
            viewModelTitle = null;
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.closeIcon, this.clickCallback);
        }
    }

}
