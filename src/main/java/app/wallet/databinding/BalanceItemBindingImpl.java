/*
 * Binds the row layout with no variables and no expressions, so its work is to locate the views
 * once and keep pending-binding bookkeeping consistent. The constructor maps three slots, passes
 * the dot and text view up, tags the root and calls invalidateAll. That sets one dirty bit, which
 * executeBindings then clears.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BalanceItemBindingImpl extends BalanceItemBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots index the array from mapBindings: 0 is the root, 1 becomes dot and 2 becomes
		// contentTv. The 3 given to mapBindings must stay one above the highest slot.
		sViewsWithIds.put(R.id.dot, 1);
		sViewsWithIds.put(R.id.contentTv, 2);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public BalanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public BalanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (View) bindings[1]
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// With no expressions to evaluate, z only clears the flags so hasPendingBindings turns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
