package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Binding for a layout made of a root frame and a list; it declares no variables and observes no
 * fields.
 */
public class PopupRecyclerBinding extends PopupRecyclerBaseBinding {

    @i.S_2
    public static final app.databinding.N_2.i_2 includedLayouts = null;

    @i.S_2
    public static final SparseIntArray sparseIntViews;

    static {
        sparseIntViews = new SparseIntArray();
        // The list goes into slot 1, which the second constructor casts to RecyclerView; slot 0 is
        // the root frame.
        sparseIntViews.put(ChatResources.id.popupRv, 1);
    }

    // views
    @i.P_2
    public final FrameLayout popupRoot;

    // Methods
    @Override
    public boolean E0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PopupRecyclerBinding(@i.S_2 y0.l_2 bindingComponent, @i.P_2 View root) {
        // The 2 must cover the highest slot read below, which is 1.
        this(bindingComponent, root, app.databinding.N_2.C0(bindingComponent, root, 2, includedLayouts, sparseIntViews));
    }
    public PopupRecyclerBinding(y0.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.popupRoot = (FrameLayout) bindings[0];
        this.popupRoot.setTag(null);
        h1(root);
        w0();
    }

    @Override
    public void w0() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, which q0 reports until z
                // clears it.
                mDirtyFlags = 0x1L;
        }
        T0();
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
    public boolean G1(int variableId, @i.S_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void z() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
