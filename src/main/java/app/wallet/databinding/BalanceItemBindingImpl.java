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
		// Slot 0 is the root, which has no entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dot, 1);
		sViewsWithIds.put(R.id.contentTv, 2);
	}
	// views
	@NonNull
	public final LinearLayout root;

	public long mDirtyFlags = -1L;

	public BalanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the bindings array size, covering slots 0–2.
		this(bindingComponent, root, C0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public BalanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// contentTv comes from slot 2 and dot from slot 1, matching the ID map rather than the
		// declaration order.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (View) bindings[1]
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		h1(root);
		w0();
	}

	@Override
	public boolean E0(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean G1(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean q0() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void w0() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		T0();
	}

	@Override
	public void z() {
		// With no expressions to evaluate, z only clears the flags so q0 turns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
