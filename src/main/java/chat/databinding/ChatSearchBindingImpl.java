/*
 * Binds the chat search screen. The constructor collects nine views through mapBindings, passes
 * seven to the base class, keeps the root and title itself, creates two click listeners and
 * requests a first bind. Clicks reach onItemClick with the listener's source id and are forwarded
 * to the SearchSessionFragment that setViewModel stored, which is read at click time. Setters and
 * executeBindings share mDirtyFlags under a lock on this object, and executeBindings acts only on
 * the full-bind bit.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adapter.ViewBindingAdapter;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import listeners.ItemClickListener;
import app.search2.SearchSessionFragment;

public class ChatSearchBindingImpl extends ChatSearchSessionFragmentBinding implements ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views without expressions are stored at indices 5 to 8. The root and the tagged
        // views take 0 to 4, so mapBindings is sized 9 to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBarLyt, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleTv;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener closeClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener searchClickListener;

    public ChatSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a nine-slot array by tag index and by the ids in sViewsWithIds. The
        // next constructor then reads the views out of it by position.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets indices 2, 3, 8, 7, 6, 5 and 1 in that order. If the layout's view
        // order changes, these indices and their casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.clearButton.setTag(null);
        this.resultContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[4];
        this.titleTv.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickListener = new ItemClickListener(this, 2);
        this.searchClickListener = new ItemClickListener(this, 1);
        // Both listeners exist before invalidateAll() requests the initial bind, and that bind is the only
        // pass that attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchSessionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            // Source 1 comes from searchClickListener, which executeBindings attaches to
            // clearButton.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSearchText();
                }
                break;
            }
            // Source 2 comes from closeClickListener, which executeBindings attaches to
            // resultContainer.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeSearch();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchSessionFragment ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x1 is set under the same lock that executeBindings() uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Assigning 0x2 instead of OR-ing drops any other pending bits. That is enough, since 0x2
        // is the only bit executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so both listeners are attached and titleTv and
        // searchInput are shown. A pass caused only by setViewModel (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearButton.setOnClickListener(searchClickListener);
            this.resultContainer.setOnClickListener(closeClickListener);
            ViewBindingAdapter.setVisible(this.titleTv, true);
            ViewBindingAdapter.setVisibleOrGone(this.searchInput, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
