package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import adapter.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BalanceInfoDialogBindingImpl extends BalanceInfoDialogBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 2 and 3 are found by ID and passed to the base. Slots 0 and 1 are the root and
		// messageTv, whose tags are cleared below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contentLyt, 2);
		sViewsWithIds.put(R.id.okBtn, 3);
	}
	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView messageTv;

	/**
	 * -1 keeps hasPendingBindings true until the first z clears it.
	 */
	public long mDirtyFlags = -1L;

	public BalanceInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the bindings array size, covering slots 0–3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public BalanceInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 local fields mean nothing is observed, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[2]
			, (UikitButton) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.messageTv = (TextView) bindings[1];
		this.messageTv.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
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
			// 0x1 is the only bit this binding uses.
			mDirtyFlags = 0x1L;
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
		// Bit 0x1 is set only by invalidateAll, so the text flag is applied once after construction and again
		// only if invalidateAll runs again.
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindingAdapter.applyTextFlag(this.messageTv, true);
		}
	}
}
