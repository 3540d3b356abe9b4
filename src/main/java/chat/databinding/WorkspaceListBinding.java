/*
 * Binds a workspace list that extends AttachmentPreviewBinding. It maps a FrameLayout root and the
 * previewRv RecyclerView, and takes two variables: an AttachmentChooserState preview model and
 * AttachmentChooserCallbacks listener. The model's attachments LiveData is observed as local field
 * 0. When it emits, onChangeListData marks flag 0x1 so the list is rebound. executeBindings sets
 * previewRv's adapter from listener.getPicker() when the listener changes, and pushes the current
 * list through setListData when the data or the model changes. invalidateAll's flag 0x8 runs both
 * steps.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.impl.BR;

public class WorkspaceListBinding extends AttachmentPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout workspaceFrame;

    public WorkspaceListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root FrameLayout at 0 and previewRv at 1; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public WorkspaceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, index 0, used for the attachments
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.workspaceFrame = (android.widget.FrameLayout) bindings[0];
        this.workspaceFrame.setTag(null);
        this.previewRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: this replaces the all-ones initial value with the constant flag
            // 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.previewModel routes to setPreviewModel and BR.listener to setListener; other ids
        // return false.
        if (BR.previewModel == variableId) {
            setPreviewModel((app.chat.AttachmentChooserContract.AttachmentChooserState) variable);
        }
        else if (BR.listener == variableId) {
            setListener((app.chat.AttachmentChooserContract.AttachmentChooserCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewModel(@androidx.annotation.Nullable app.chat.AttachmentChooserContract.AttachmentChooserState PreviewModel) {
        this.mPreviewModel = PreviewModel;
        synchronized(this) {
            // A new model sets flag 0x2, which re-reads its attachments and re-registers the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.previewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable app.chat.AttachmentChooserContract.AttachmentChooserCallbacks Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A new listener sets flag 0x4, which replaces the RecyclerView adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the LiveData passed to
            // updateLiveDataRegistration.
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<app.chat.ResumableUploadTarget>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<app.chat.ResumableUploadTarget>> ListData, int fieldId) {
        // Only a BR._all change marks listData dirty. Any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework to schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a LiveData change arriving mid-pass sets 0x1
            // for the next pass.
            mDirtyFlags = 0;
        }
        app.chat.AttachmentChooserContract.AttachmentChooserState previewModel = this.mPreviewModel;
        java.util.List<app.chat.ResumableUploadTarget> listDataGet = null;
        androidx.lifecycle.LiveData<java.util.List<app.chat.ResumableUploadTarget>> listData = null;
        app.chat.AttachmentChooserContract.AttachmentChooserCallbacks listener = this.mListener;
        adapter.RecyclerAdapter listenerGetPicker = null;

        // 0xb is list data (0x1), model (0x2) or invalidate (0x8). Example: setPreviewModel gives
        // 0x2, and 0x2 & 0xb is nonzero, so the list is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (previewModel != null) {
                    // read previewModel.getAll()
                    listData = previewModel.getAttachments();
                }
                // Runs even when listData is null, which drops the observer on a previous model's
                // LiveData so its later emissions no longer mark this binding dirty.
                updateLiveDataRegistration(0, listData);


                if (listData != null) {
                    // read the current value of listData
                    listDataGet = listData.getValue();
                }
        }
        // 0xc is listener (0x4) or invalidate (0x8); a list update alone keeps the current
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null listener the adapter local stays null, and null is set on previewRv.
                if (listener != null) {
                    // read listener.getPicker()
                    listenerGetPicker = listener.getPicker();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs before the setListData step, so in a pass where both fire the data arrives
            // after the adapter is in place.
            this.previewRv.setAdapter(listenerGetPicker);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            view.binding.ViewBindingAdapterKt.setListData(this.previewRv, listDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): previewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
