/*
 * Implements the night mode screen binding. The constructor pulls the rows, titles and icons out
 * of the array that mapBindings builds, creates four click handlers around this object and flags a
 * full rebind. executeBindings then acts only on that full-rebind bit, giving the four titles
 * weight 500 and attaching the single-click handlers. Later clicks come back through onItemClick,
 * which forwards them to the NightModeFragment held in nightModeState. After construction,
 * mDirtyFlags is changed only while synchronized on this, and it records what still needs binding.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.ui.listener.ClickHandler;
import nightmode.NightModeFragment;
import app.chat.impl.BR;
import setting.viewmodel.SettingViewModel;

public class NightModeFragmentBindingImpl extends NightModeFragmentBinding implements ClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Views without a binding expression are found by id; the value is their slot in the
        // bindings array, after the nine tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow, 9);
        sViewsWithIds.put(R.id.open, 10);
        sViewsWithIds.put(R.id.close, 11);
    }
    // view rows
    @NonNull
    public final LinearLayout lightModeRow;
    @NonNull
    public final ImageView lightModeIconView;
    @NonNull
    public final TextView lightModeTitle;
    @NonNull
    public final LinearLayout darkModeRow;
    @NonNull
    public final TextView darkModeTitle;
    @NonNull
    public final LinearLayout systemModeRow;
    @NonNull
    public final TextView systemModeTitle;
    @NonNull
    public final LinearLayout systemModeCheckRow;
    @NonNull
    public final TextView systemModeCheckTitle;
    // item click handlers
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    // Dirty bit
    public long mDirtyFlags = -1;

    public NightModeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold tagged views and slots 9 to 11
        // hold the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts,  sViewsWithIds));
    }

    public NightModeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence a local field count of 0; the three icons come
        // from the id-mapped slots 11, 9 and 10, in the superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
        );
        this.lightModeRow = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout carried so that mapBindings could locate
        // this view.
        this.lightModeRow.setTag(null);
        this.lightModeIconView = (ImageView) bindings[1];
        this.lightModeIconView.setTag(null);
        this.lightModeTitle = (TextView) bindings[2];
        this.lightModeTitle.setTag(null);
        this.darkModeRow = (LinearLayout) bindings[3];
        this.darkModeRow.setTag(null);
        this.darkModeTitle = (TextView) bindings[4];
        this.darkModeTitle.setTag(null);
        this.systemModeRow = (LinearLayout) bindings[5];
        this.systemModeRow.setTag(null);
        this.systemModeTitle = (TextView) bindings[6];
        this.systemModeTitle.setTag(null);
        this.systemModeCheckRow = (LinearLayout) bindings[7];
        this.systemModeCheckRow.setTag(null);
        this.systemModeCheckTitle = (TextView) bindings[8];
        this.systemModeCheckTitle.setTag(null);
        setRootTag(root);
        // Each handler carries a source id that onItemClick switches on. In executeBindings,
        // systemModeRow gets 3 (openNightMode), systemModeCheckRow gets 4 (closeNightMode),
        // lightModeIconView gets 1 (popBack) and darkModeRow gets 2 (followSystemNightMode).
        mCallback1 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and font
        // weights.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No LiveData or observable field is registered, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id other than BR.viewModel and BR.fragment yields false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModelAbstract((SettingViewModel) value);
        }
        else if (BR.fragment == variableId) {
            setNightModeStateAbstract((NightModeFragment) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAbstract(@Nullable SettingViewModel viewModel) {
        // Only stores the value; no dirty bit or rebind follows, and executeBindings never reads
        // viewModel.
        this.viewModel = viewModel;
    }

    @Override
    public void setNightModeStateAbstract(@Nullable NightModeFragment nightModeState) {
        this.nightModeState = nightModeState;
        // Bit 0x2 is flagged, observers of BR.fragment are notified and a rebind is scheduled.
        // executeBindings has no branch for 0x2 alone, because the click handlers read
        // nightModeState only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single bit 0x4, which
            // executeBindings treats as covering everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any bit flagged while bindings run
            // for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind has work here. For example, flags of 0x2 left by
        // setNightModeStateAbstract give 0x2 & 0x4 = 0, and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setFontWeight(darkModeTitle, 500);
            TextViewBindings.setFontWeight(lightModeTitle, 500);
            TextViewBindings.setFontWeight(systemModeCheckTitle, 500);
            TextViewBindings.setFontWeight(systemModeTitle, 500);
            ViewBindingAdapterKt.setOnSingleClick(darkModeRow, mCallback4);
            ViewBindingAdapterKt.setOnSingleClick(lightModeIconView, mCallback3);
            ViewBindingAdapterKt.setOnSingleClick(systemModeCheckRow, mCallback2);
            ViewBindingAdapterKt.setOnSingleClick(systemModeRow, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View clickView) {
        switch(sourceId) {
            case 1: {
                // A click that arrives before nightModeState is set, or after it is set to null,
                // is ignored.
                if (nightModeState != null) {
                    nightModeState.popBack();
                }
                break;
            }
            case 2: {
                if (nightModeState != null) {
                    nightModeState.followSystemNightMode();
                }
                break;
            }
            case 3: {
                if (nightModeState != null) {
                    nightModeState.openNightMode();
                }
                break;
            }
            case 4: {
                if (nightModeState != null) {
                    nightModeState.closeNightMode();
                }
                break;
            }
        }
    }
}
