/*
 * Binds the attachment type row: it maps the inflated tree into root, icon and name slots,
 * attaches a position click callback to the root, and forwards each click to the current handler
 * with the current model. mDirtyFlags records pending work, following the flag mapping at the
 * bottom, and executeBindings consumes it under the object lock. Only the constant flag 0x4 leads
 * to view work, namely installing the click callback once after construction or invalidateAll.
 * Setting the model or handler changes no view, because onPositionClick reads both fields when the
 * click happens.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.impl.BR;

public class AttachmentTypeItemBindingImpl extends AttachmentTypeItemBinding implements listeners.PositionClickListener.PositionCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table for mapBindings: icon goes to slot 1 and attachmentTypeName to slot 2; slot
     * 0 is the root, so three slots are requested.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.pelneren.yingshi.business.chat.impl.R.id.icon, 1);
        viewsWithIds.put(com.pelneren.yingshi.business.chat.impl.R.id.attachmentTypeName, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final view.binding.ClickListener clickCallback;

    public AttachmentTypeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and returns an array of three views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AttachmentTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on root so bind() on
        // that view can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new listeners.PositionClickListener(this, 1);
        // Runs last, after clickCallback exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: this replaces the all-ones initial value with just the
            // constant flag 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // BR.model goes to setAttachmentModel and BR.listener to setAttachmentHandler. Any other
        // id returns false so the caller knows this layout lacks that variable; a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAttachmentModel((app.chat.attachment.SupportedModalItemBinder.SupportedModalItem) variable);
        }
        else if (BR.listener == variableId) {
            setAttachmentHandler((app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentModel(@androidx.annotation.Nullable app.chat.attachment.SupportedModalItemBinder.SupportedModalItem AttachmentModel) {
        this.mAttachmentModel = AttachmentModel;
        synchronized(this) {
            // ORs in flag 0x1 so that flags already pending survive until executeBindings clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAttachmentHandler(@androidx.annotation.Nullable app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder AttachmentHandler) {
        this.mAttachmentHandler = AttachmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Each field is read once into a local, so the null check and the call use the same
        // handler.
        app.chat.attachment.SupportedModalItemBinder.SupportedModalItem model = mAttachmentModel;
        app.chat.attachment.SupportedModalItemBinder.SupportedModalViewHolder listener = mAttachmentHandler;
        boolean listenerJavaLangObjectNull = false;



        // A null handler drops the click; a null model is still passed to onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setter that runs during binding sets fresh
            // flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the callback is attached; a
        // later setAttachmentModel leaves 0x1, which does no view work here.
        if ((dirtyFlags & 0x4L) != 0) {

            view.binding.ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, clickCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
