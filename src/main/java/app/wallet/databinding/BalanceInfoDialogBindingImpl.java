package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import adapters.TextViewAdapters;
import i.P_2;
import i.S_2;

public class BalanceInfoDialogBindingImpl extends BalanceInfoDialogBinding {

	@S_2
	public static final app.databinding.N_2.i_2 sIncludes = null;
	@S_2
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 2 and 3 are found by ID and passed to the base. Slots 0 and 1 are the root and
		// messageTv, whose tags are cleared below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contentLyt, 2);
		sViewsWithIds.put(R.id.okBtn, 3);
	}
	// views
	@P_2
	public final LinearLayout rootLayout;
	@P_2
	public final TextView messageTv;

	/**
	 * -1 keeps q0 true until the first z clears it.
	 */
	public long mDirtyFlags = -1L;

	public BalanceInfoDialogBindingImpl(@S_2 y0.l_2 bindingComponent, @P_2 View root) {
		// 4 is the bindings array size, covering slots 0–3.
		this(bindingComponent, root, C0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public BalanceInfoDialogBindingImpl(y0.l_2 bindingComponent, View root, Object[] bindings) {
		// The 0 local fields mean nothing is observed, which is why E0 always returns false.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[2]
			, (UikitButton) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.messageTv = (TextView) bindings[1];
		this.messageTv.setTag(null);
		h1(root);
		w0();
	}

	@Override
	public boolean E0(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean G1(int variableId, @S_2 Object variable)  {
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
			// 0x1 is the only bit this binding uses.
			mDirtyFlags = 0x1L;
		}
		T0();
	}

	@Override
	public void z() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x1 is set only by w0, so the text flag is applied once after construction and again
		// only if w0 runs again.
		if ((dirtyFlags & 0x1L) != 0) {
			TextViewAdapters.setTextFlag(this.messageTv, true);
		}
	}
}
