/*
 * Binds one project row to a ProjectItem. model.name becomes the title text, model.expanded sets
 * the progress bar's visibility, model.selected sets the selected icon's visibility, and the
 * title's default fade is turned on. setModel, invalidateAll and the three LiveData callbacks set
 * bits in mDirtyFlags, and executeBindings takes them under the lock and updates only the views
 * whose mask matches. Bits 0x1, 0x2 and 0x4 are LiveData slots 0, 1 and 2, 0x8 is the model and
 * 0x10 is a full rebind.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.impl.BR;

import app.home.drawer.ProjectItemBinder;

import view.binding.ViewBindingAdapterKt;

import converter.VisibilityConverter;

public class HomeMoveToProjectItemBindingImpl extends HomeMoveToProjectItemBinding {

    /**
     * Both include tables are null, so all four views are found through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sSparseIncludes;
    /**
     * Root LinearLayout taken from binding index 0.
     */
    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sSparseIncludes = null;
    }

    public HomeMoveToProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sSparseIncludes));
    }

    public HomeMoveToProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; the title comes from index 1, the progress bar from 3 and the
        // selected icon from 2.
        super(bindingComponent, root, 3
        ,(TextView) bindings[1]
        ,(ProgressBar) bindings[3]
        ,(ImageView) bindings[2]
        );
        // Replaced at once by invalidateAll's 0x10.
        mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        title.setTag(null);
        progress.setTag(null);
        selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x10 is in every mask that executeBindings tests, so all three views and the
                // fade are recomputed.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false.
        if (BR.model == variableId) {
            setModel((ProjectItemBinder.ProjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProjectItemBinder.ProjectItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model refreshes all three views
            // but not the one-time fade.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes passed to updateLiveDataRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds model.expanded as registered in executeBindings; bit 0x1 feeds mask 0x19. Only
     * BR._all counts.
     */
    public final boolean onChangeModelEnabled(MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds model.selected; bit 0x2 feeds mask 0x1a.
     */
    private boolean onChangeModelSelected(MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds model.name; bit 0x4 feeds mask 0x1c.
     */
    public final boolean onChangeModelText(MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive during binding set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItemBinder.ProjectItem model = mModel;
        // Each view write reuses the mask of the block that computes its value, so a default from
        // a skipped block is not written to a view.
        boolean modelExpandedValue = false;
        boolean modelSelectedValue = false;
        java.lang.String modelNameValue = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            // A null model registers null, so slot 0 stops observing the old model; safeUnbox maps
            // a missing value to false.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.Boolean> modelExpanded = null;

                    if (model != null) {
                        // read model.expanded
                        modelExpanded = model.getExpanded();
                    }
                    updateLiveDataRegistration(0, modelExpanded);


                    // read safeUnbox(model.expanded.value)
                    modelExpandedValue = ViewDataBinding.safeUnbox(modelExpanded != null ? modelExpanded.getValue() : null);
            }
            // Same pattern for selected: a missing model or value gives false.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<java.lang.Boolean> modelSelected = null;

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    updateLiveDataRegistration(1, modelSelected);


                    // read safeUnbox(model.selected.value)
                    modelSelectedValue = ViewDataBinding.safeUnbox(modelSelected != null ? modelSelected.getValue() : null);
            }
            // modelNameValue stays null when the model or its name is missing, and the title is
            // then set to null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<java.lang.String> modelName = null;

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.value
                        modelNameValue = modelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.title, modelNameValue);
        }
        // Runs only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewBindingAdapterKt.setDefaultFadeInOrOut(this.title, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Example: expanded true passes true to the visibility converter; no model passes
                // false.
                this.progress.setVisibility(VisibilityConverter.toVisibility(modelExpandedValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.selectedIcon.setVisibility(VisibilityConverter.toVisibility(modelSelectedValue));
        }
    }
}
