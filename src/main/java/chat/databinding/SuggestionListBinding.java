/*
 * Binds a block of AI suggestions: an AiMessageSugBinder.Item provides content text, a description
 * and a list of entries, and an AiMessageSugBinder.ViewHolder provides the RecyclerView adapter.
 * No LiveData is observed, so the only dirty bits are 0x1 for the item, 0x2 for the holder and 0x4
 * for a full rebind. Views change only after a setter or invalidateAll() runs. executeBindings()
 * reads the item's values under mask 0x5 and the holder's adapter under mask 0x6, then writes them
 * to the views.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import converter.VisibilityConverter;
import java.util.List;
import adapter.RecyclerAdapter;
import app.chat.suggestion.AiMessageSugBinder;

public class SuggestionListBinding extends ChatAiSugItemBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All ones until the first pass, so the first executeBindings() runs both blocks.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public SuggestionListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so field-change callbacks never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.item == variableId) {
            setHeaderHandler((AiMessageSugBinder.Item) variable);
        } else  if (BR.holder == variableId) {
            setItemHandler((AiMessageSugBinder.ViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHeaderHandler(@androidx.annotation.Nullable AiMessageSugBinder.Item headerHandler) {
        this.headerHandler = headerHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@androidx.annotation.Nullable AiMessageSugBinder.ViewHolder itemHandler) {
        this.itemHandler = itemHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, 0x5 and 0x6, so a full rebind refreshes the text, the list
            // data and the adapter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during the pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String HeaderHandlerContent = null;
        java.lang.String HeaderHandlerDesc = null;
        boolean HeaderHandlerDescBoolean = false;
        boolean HeaderHandlerItemsBoolean = false;
        List<Object> HeaderHandlerItems = null;

        AiMessageSugBinder.Item headerHandlerValue = this.headerHandler;

        RecyclerAdapter ItemHandlerAdapterItemHandlerValue = null;
        AiMessageSugBinder.ViewHolder itemHandlerValue = this.itemHandler;

        // Runs when the item changes or on a full rebind; with no item, every value stays null.
        if ((dirtyFlags & 0x5) != 0) {


                if (headerHandlerValue != null) {
                    // read headerHandler.content
                    HeaderHandlerContent = headerHandlerValue.getContent();
                    // read headerHandler.desc
                    HeaderHandlerDesc = headerHandlerValue.getDesc();
                    // read headerHandler.items
                    HeaderHandlerItems = headerHandlerValue.getItems();
                }


                // read headerHandler.desc.isEmpty()
                boolean HeaderHandlerDescEmpty = HeaderHandlerDesc != null ? HeaderHandlerDesc.isEmpty() : false;

                // read headerHandler.items.isEmpty()
                if (HeaderHandlerItems != null) {
                    // A null list leaves this false, so after the negation below its flag is true;
                    // only an empty list ends with false. The description flag works the same way,
                    // so a null or non-empty desc gives true.
                    HeaderHandlerItemsBoolean = HeaderHandlerItems.isEmpty();
                }

                // read !(headerHandler.desc.isEmpty())
                HeaderHandlerDescBoolean = !HeaderHandlerDescEmpty;

                // read !(headerHandler.items.isEmpty())
                HeaderHandlerItemsBoolean = !HeaderHandlerItemsBoolean;
        }

        // Mask 0x6 is the holder plus a full rebind; a null holder leaves the adapter null.
        if ((dirtyFlags & 0x6) != 0) {

        if (itemHandlerValue != null) {
            // read itemHandler.adapter
            ItemHandlerAdapterItemHandlerValue = itemHandlerValue.getAdapter();
        }
        }
        if ((dirtyFlags & 0x5) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(contentView, HeaderHandlerContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descView, HeaderHandlerDesc);
            this.descView.setVisibility(VisibilityConverter.toVisibility(HeaderHandlerDescBoolean));

            this.itemList.setVisibility(VisibilityConverter.toVisibility(HeaderHandlerItemsBoolean));

                // The item list is handed over as read, even when it is null or empty.
                ViewBindingAdapterKt.setListData(itemList, HeaderHandlerItems);
        }
        if ((dirtyFlags & 0x6) != 0) {

                // In a full pass, itemList receives its list data in the block above before the
                // adapter is set here.
                this.itemList.setAdapter(ItemHandlerAdapterItemHandlerValue);
        }
    }

    public SuggestionListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] objects) {
        // The 0 is the observed field count. Index 0 of objects is the root, and 1 to 3 are the
        // two text views and the RecyclerView.
        super(
                bindingComponent,
                view,
                0,
                (TextView) objects[1],
                (TextView) objects[2],
                (RecyclerView) objects[3]
        );
        // initialize variables
            this.contentView.setTag(null);
            this.descView.setTag(null);
            this.root = (ConstraintLayout) objects[0];
            this.root.setTag(null);
            this.itemList.setTag(null);
            setRootTag(view);

            // Requests the first pass; until a setter runs, that pass binds a null item and a null
            // holder.
            invalidateAll();
    }
}
