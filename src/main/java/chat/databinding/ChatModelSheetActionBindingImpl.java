/*
 * Binds one row of the mode selection list. A ModeSelectItem and the ChatMode it wraps supply the
 * name, description, icon and selected flag, and a view holder receives the row click. Setters OR
 * bits into dirtyFlags: 0x1 for a change in the selected LiveData, 0x2 for the item, 0x4 for the
 * handler and 0x8 for a full invalidation. executeBindings takes and clears the mask, works out
 * each view's visibility and writes only the views whose inputs are dirty. The selected LiveData
 * is registered as observed field 0, so a change in its value comes back through onFieldChange and
 * onChangeBusy and sets bit 0x1 for another pass.
 */
package chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import listeners.PositionClickListener;
import chat.mode.ChatMode;
import chat.mode.ModeSelectBinder;
import textstyle.TextStyleBindings;
import converter.VisibilityConverter;

public class ChatModelSheetActionBindingImpl extends ModelSelectItemBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With sViewsWithIds null, mapBindings finds all seven views by their tags, and the
     * constructor then clears each of those tags.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameTv2;
    // click callback
    @androidx.annotation.Nullable
    public final ClickListener callback;
    // variable
    public long dirtyFlags = -1L;

    public ChatModelSheetActionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, one for each view handed to the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatModelSheetActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 is the model's selected value, which onFieldChange routes to onChangeBusy.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[3];
        this.timeTv.setTag(null);
        this.nameTv2 = (android.widget.TextView) bindings[4];
        this.nameTv2.setTag(null);
        this.checkIv.setTag(null);
        this.nameTv.setTag(null);
        this.iconIv.setTag(null);
        this.descTv.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set here; both masks executeBindings uses, 0xb and 0xa, include it,
            // so a full invalidation refreshes every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, and it holds the LiveData registered by
            // updateLiveDataRegistration.
            return onChangeBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBusy(androidx.lifecycle.MutableLiveData<Boolean> Busy, int fieldId) {
        // Only the BR._all notification marks the row dirty; any other field id returns false and
        // leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setSelectItem((ModeSelectBinder.ModeSelectItem) variable);
        } else if (BR.handler == variableId) {
            setSelectItemHandler((ModeSelectBinder.ModeSelectViewHolder) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Reads the handler at click time; when it is null the click is dropped.
        ModeSelectBinder.ModeSelectViewHolder handler = mSelectItemHandler;
        if (handler != null) {
            handler.notifyItemClick();
        }
    }

    @Override
    public void setSelectItem(@androidx.annotation.Nullable ModeSelectBinder.ModeSelectItem Model) {
        this.mSelectItem = Model;
        synchronized (this) {
            // 0x2 is in both 0xa and 0xb, so a new item rewrites the texts, the icon and the check
            // mark.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setSelectItemHandler(@androidx.annotation.Nullable ModeSelectBinder.ModeSelectViewHolder Handler) {
        this.mSelectItemHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs concurrently
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModeSelectBinder.ModeSelectItem model = mSelectItem;
        java.lang.String modelDisplayName;
        java.lang.String modelDescription;
        java.lang.String modelBeanName;
        java.lang.String modelBeanDescription;
        int modelBeanIconRes;
        boolean beanMax;
        boolean beanAir;
        int modelSelectedVisibility;

        // 0xb covers an item change, a full invalidation or a change in selected, while the texts
        // and icon need 0xa. Example: a LiveData change alone gives a mask of 0x1, and 0x1 & 0xa
        // is zero, so only checkIv is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            long modelChangedFlags = dirtyFlags & 0xaL;
            if (modelChangedFlags != 0) {
                ChatMode modelBean;
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.bean
                    modelBean = model.getBean();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                } else {
                    modelBean = null;
                    modelDisplayName = null;
                    modelDescription = null;
                }

                // read model.bean == Max
                beanMax = modelBean == ChatMode.Max;
                // read model.bean == Air
                beanAir = modelBean == ChatMode.Air;
                // Records which branch applied: 0x20 for Max and 0x10 otherwise. Bit 0x20 is read
                // below to decide whether the display name is visible.
                if (modelChangedFlags != 0) {
                    if (beanMax) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0x200 marks Air and 0x100 any other mode; only 0x200 is read when the
                // description visibility is worked out.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (beanAir) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // A null bean leaves the icon resource at 0, and that value is still passed to
                // setSrcCompatResource.
                if (modelBean != null) {
                    // read model.bean.description
                    modelBeanDescription = modelBean.getDescription();
                    // read model.bean.name
                    modelBeanName = modelBean.name();
                    // read model.bean.iconRes
                    modelBeanIconRes = modelBean.getIconRes();
                } else {
                    modelBeanDescription = null;
                    modelBeanName = null;
                    modelBeanIconRes = 0;
                }
            } else {
                modelDisplayName = null;
                modelBeanDescription = null;
                modelBeanName = null;
                modelDescription = null;
                modelBeanIconRes = 0;
                beanAir = false;
                beanMax = false;
            }

            androidx.lifecycle.LiveData modelSelected = null;
            if (model != null) {
                // read model.selected
                modelSelected = model.getSelected();
            }
            // Registering on every pass makes observation follow whatever LiveData the current
            // item returns.
            updateLiveDataRegistration(0, modelSelected);

            // read model.selected.getValue()
            boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(modelSelected != null ? (Boolean) modelSelected.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // selected ? View.VISIBLE : View.INVISIBLE
            modelSelectedVisibility = selected ? 0 : 4;
        } else {
            // When none of 0xb's bits is set, these defaults are never written to a view.
            modelSelectedVisibility = 0;
            modelBeanIconRes = 0;
            beanAir = false;
            beanMax = false;
            modelDisplayName = null;
            modelDescription = null;
            modelBeanName = null;
            modelBeanDescription = null;
        }

        // the display name is shown only for Max, the description only for Air, each only when not empty
        boolean displayNameVisible = (dirtyFlags & 0x20L) != 0 ? !TextUtils.isEmpty(modelDisplayName) : false;
        // Example: an item whose bean is Air and whose description is not empty, under mask 0x2,
        // has bit 0x200 set, so timeTv becomes visible; with bean Max, 0x200 stays clear and
        // timeTv is hidden.
        boolean descriptionVisible = (dirtyFlags & 0x200L) != 0 ? !TextUtils.isEmpty(modelDescription) : false;
        long modelDirtyFlags = dirtyFlags & 0xaL;
        boolean airDescriptionVisible;
        // Without the item bit or the full-invalidation bit, the text block below is skipped, so
        // both flags are forced to false and go unused.
        if (modelDirtyFlags != 0) {
            if (!beanMax) {
                displayNameVisible = false;
            }
            airDescriptionVisible = beanAir ? descriptionVisible : false;
        } else {
            displayNameVisible = false;
            airDescriptionVisible = false;
        }
        // The click listener and text styles never change, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, this.callback);
            TextStyleBindings.setNameTextStyle(this.nameTv, true);
            TextStyleBindings.setDescTextStyle(this.descTv, true);
        }
        if (modelDirtyFlags != 0) {
            // timeTv and nameTv2 show the item's own description and display name, while nameTv
            // and descTv show the bean's name and description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, modelDescription);
            this.timeTv.setVisibility(VisibilityConverter.toVisibility(airDescriptionVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv2, modelDisplayName);
            this.nameTv2.setVisibility(VisibilityConverter.toVisibility(displayNameVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelBeanName);
            ImageViewBindings.setSrcCompatResource(this.iconIv, modelBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, modelBeanDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written whenever any bit in 0xb is set, including a change in selected alone.
            this.checkIv.setVisibility(modelSelectedVisibility);
        }
    }
}
