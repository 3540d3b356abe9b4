/*
 * Concrete binding for one row of the title-bar model sheet. Setters OR bits into dirtyFlags: 0x1
 * for the model and 0x2 for the handler, and invalidateAll sets 0x4. executeBindings takes and
 * clears the mask and writes the title and description. It hides the description when it is empty,
 * and on full invalidation it wires the row click and applies the text styles. A click goes from
 * PositionClickListener to onPositionClick and then to the current holder's invokeItemClick.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import listeners.PositionClickListener;
import adapter.ViewBindingAdapter;
import app.chat.titlebar.ModelSheetAdapter;

public class ChatTitlebarModelSheetActionBindingImpl extends ChatTitlebarModelSheetActionBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // arrowIv has no binding expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.arrowIv, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // click callback
    @androidx.annotation.Nullable
    public final ClickListener callback;
    // variable
    public long dirtyFlags = -1L;

    public ChatTitlebarModelSheetActionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root layout, the title, the description and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChatTitlebarModelSheetActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has no case to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[1]
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.titleTv.setTag(null);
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
            // Bit 4 is inside mask 0x5, so a full invalidation rewrites the texts as well as the
            // listener and the styles.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.model == variableId) {
            setModel((ModelSheetAdapter.ModelItem) variable);
        } else if (BR.handler == variableId) {
            setHandler((ModelSheetAdapter.ModelViewHolder) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Reads the handler at click time; when it is null the click is dropped.
        ModelSheetAdapter.ModelViewHolder handler = mHandler;
        if (handler != null) {
            handler.invokeItemClick();
        }
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ModelSheetAdapter.ModelItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only marks the bit; the views change when the rebind that requestRebind scheduled
            // runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ModelSheetAdapter.ModelViewHolder Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int intModelIsNotDescriptionNotEmptyViewGONEElseVisible = 0;
        ModelSheetAdapter.ModelItem model = mModel;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the description null, which does not count as empty below,
                // so descTv stays visible with no text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.value, the row's description
                    modelDescription = model.getValue();
                }


                // read model.description.isEmpty()
                boolean descriptionEmpty = false;
                if (modelDescription != null) {
                    descriptionEmpty = modelDescription.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.description.isEmpty() ? View.GONE : View.VISIBLE
                intModelIsNotDescriptionNotEmptyViewGONEElseVisible = descriptionEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and both text styles never change, so they are applied only on full
            // invalidation.
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, this.callback);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.applyTitleTextStyle(this.titleTv, true);
            ViewBindingAdapter.applySecondaryTextStyle(this.descTv, true);
        }
        // Example: an empty description gives isEmpty true and visibility 8 (View.GONE), which
        // removes descTv from the layout; any non-empty text gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, modelDescription);
            this.descTv.setVisibility(intModelIsNotDescriptionNotEmptyViewGONEElseVisible);
        }
    }
}
