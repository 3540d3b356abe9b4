/*
 * Keeps the purchase page's title and two click handlers in step with two variables through dirty
 * bits. Each setter sets its bit and asks for a rebind, and the balance LiveData flags its own bit
 * when it changes. executeBindings then redoes only the parts whose bits are set. The title
 * depends on the listener variable and its balance text, while both click handlers depend only on
 * the fragment variable. setVariable routes generic data-binding calls by BR id to the same
 * setters.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelneren.yingshi.business.wallet.impl.R;

import app.chat.impl.BR;
import app.purchase.PurchaseContainerFragment;

/**
 * The purchase page's binding (wallet_purchase_container_fragment): the icon closes the page
 * (finishPage), the title shows the balance (ViewModel.getBalanceText) and the bottom bar opens the
 * credit detail page (openCreditDetail). Bit 0x1: the balance text changed; 0x2: the view model
 * (listener); 0x4: the fragment; 0x8: a full rebind.
 */
public class PurchaseContainerBindingImpl extends PurchaseContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.tabsContainer, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.titleView, 7);
    }

    /**
     * The value starts as all ones, so the first pass redoes both parts; invalidateAll later sets
     * only 0x8, which both masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;

    public PurchaseContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PurchaseContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots: slot 0 holds the balance text.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ViewPager2) bindings[2]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (TabLayout) bindings[6]
                , (TextView) bindings[7]
        );
        // The root's layout tag is only for the mapper; the generated bindings clear it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because 0x8 is in both 0xb and 0xc, a full rebind refreshes the title and both click
            // handlers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves both variables unchanged.
        if (BR.listener == variableId) {
            setListener((PurchaseContainerFragment.ViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PurchaseContainerFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable PurchaseContainerFragment.ViewModel listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PurchaseContainerFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the balance LiveData, is observed; a change there sets 0x1, which redoes
        // just the title.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under one lock, so a change that arrives during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseContainerFragment.ViewModel listener = mListener;
        final PurchaseContainerFragment fragment = mViewModel;
        // 0xb is 0x1 | 0x2 | 0x8. For example, setListener alone leaves 0x2: 0x2 & 0xb is nonzero,
        // so the title is redone, but 0x2 & 0xc is 0, so the click handlers are kept.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> balance = listener != null ? listener.getBalanceText() : null;
            // Registers the current listener's balance in slot 0 so that later values reach
            // onFieldChange; with no listener, the slot gets null and the title is cleared.
            updateLiveDataRegistration(0, balance);
            titleView.setText(balance != null ? balance.getValue() : null);
        }
        // 0xc is 0x4 | 0x8, meaning a new fragment or a full rebind; with no fragment, both
        // handlers are removed.
        if ((dirtyFlags & 0xcL) != 0) {
            iconView.setOnClickListener(fragment == null ? null : v -> fragment.finishPage());
            bottomContainer.setOnClickListener(fragment == null ? null : v -> fragment.openCreditDetail());
        }
    }
}
