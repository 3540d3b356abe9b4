package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import view.binding.TextViewBindings;
import converter.VisibilityConverter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.paging.UiState;
import app.wallet.usage.UsageViewModel;
import app.chat.impl.BR;

public class CreditsDetailBinding extends UsageFragmentBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 4–7 are views found by ID. Slots 0–3 are absent here; the constructor clears the
		// tags of those views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.backBtn, 4);
		sViewsWithIds.put(R.id.stateViewContainer, 5);
		sViewsWithIds.put(R.id.creditsInfoIv, 6);
		sViewsWithIds.put(R.id.creditsValueTv, 7);
	}
	// views
	@NonNull
	public final FrameLayout rootLayout;
	@NonNull
	public final BaseTextView headerTv;

	/**
	 * Starts with every bit set, so hasPendingBindings reports pending work until the first executeBindings. Bit 0x1 means the
	 * state holder changed, 0x2 means the view model was set, and 0x4 means a full rebind.
	 */
	public long mDirtyFlags = -1L;

	public CreditsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 is the bindings array size, covering slots 0–7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public CreditsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (FrameLayout) bindings[4]
			, (LinearLayout) bindings[3]
			, (ImageView) bindings[6]
			, (BaseTextView) bindings[7]
			, (RecyclerView) bindings[2]
			, (FrameLayout) bindings[5]
		);
		this.usageListContainer.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.headerTv = (BaseTextView) bindings[1];
		this.headerTv.setTag(null);
		this.usageRecycler.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onStateChanged((MutableLiveData) object, fieldId);
		}
		return false;
	}

	public final boolean onStateChanged(MutableLiveData<UiState> PliveData, int fieldId) {
		// Only a whole-value change marks bit 0x1; any other field id returns false and is
		// ignored.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((UsageViewModel)variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable UsageViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 makes executeBindings re-read the UI state from the newly set view model.
			mDirtyFlags |= 0x2L;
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
			// This assigns rather than ORs, so pending 0x1/0x2 bits are dropped. 0x4 alone still
			// passes the 0x7 test in executeBindings, so everything is re-read anyway.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock. A change that arrives while executeBindings runs sets
		// fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean HideEmptyView = false;
		UsageViewModel viewModel = this.mViewModel;
		UiState uiState = null;
		androidx.lifecycle.LiveData<UiState> uiStateValue = null;

		// Any of the three bits re-reads the state. A null view model, holder or value leaves
		// HideEmptyView false.
		if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read UsageViewModel.uiState
					uiStateValue = viewModel.getUiState();
				}
			// Slot 0 here must match case 0 in onFieldChange and the local field count of 1 passed to super.
			updateLiveDataRegistration(0, uiStateValue);

				if (uiStateValue != null) {
					// read UsageViewModel.uiState.getValue()
					uiState = uiStateValue.getValue();
				}


				if (uiState != null) {
					// read UsageViewModel.uiState.getValue().isMessage
					HideEmptyView = uiState.isMessage();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Both views take their visibility from the same boolean.
			this.usageListContainer.setVisibility(VisibilityConverter.toVisibility(HideEmptyView));
			this.usageRecycler.setVisibility(VisibilityConverter.toVisibility(HideEmptyView));
		}
		// The font weight is applied only on a full rebind, never on state or view-model changes.
		if ((dirtyFlags & 0x4L) != 0) {
			TextViewBindings.setFontWeight(this.headerTv, 500);
		}
	}
}
