/*
 * Binds a suggestion item to a card layout. The item's text, title and icon fill three child
 * views, their visibility and the card's start padding follow whether text and icon are present,
 * and a tap on the card calls the view holder's sendClickEvent. Each setter records a dirty bit
 * and requests a rebind; executeBindings later copies and clears the bits under the lock and
 * updates only the views whose bits are set. The item is pushed into views while rebinding, while
 * the holder is read only when the card is tapped.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import listeners.PositionClickListener;
import app.chat.suggestion.ChatSugTextBinder;
import converter.VisibilityConverter;

/**
 * Implements PositionCallback so the PositionClickListener built in the constructor, with its
 * fixed id 1, calls back into onPositionClick.
 */
public class ArtifactCardBindingImpl extends AiSuggestionTextItemBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the bindings array is filled by finding sendIv by id; the other slots come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendIv, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    // listeners
    @Nullable
    public final ClickListener mCallback7;

    public ArtifactCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count for indices 0 to 5, which the array constructor then casts to
        // their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ArtifactCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed. The array order
        // decides which base field gets which view: slot 4 is the title, 2 the icon, 3 the
        // subtitle and 5 the send image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
        );
        // Clearing the tags removes the binding markers that mapBindings matched, so the views
        // keep no leftover tag.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 1);
        // Runs last, after every view field and mCallback7 are assigned, so the first pass has all
        // it reads. It also replaces the all-ones starting value of mDirtyFlags with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending item or holder bits. 0x4 lies inside
            // the 0x5 mask, so the item views are rebound anyway, along with the click handler.
            mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for BR.item and BR.state; any other id returns false to show it is not
     * handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setClickListener((ChatSugTextBinder.ChatSugTextItem) variable);
        }
        else if (BR.state == variableId) {
            setActionListener((ChatSugTextBinder.ChatSugTextViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ChatSugTextBinder.ChatSugTextItem ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so the next pass rereads text, icon and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable ChatSugTextBinder.ChatSugTextViewHolder ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The holder is read from the field when the
            // card is tapped, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A bit set after
        // this point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickListenerIsTextIsNullOrEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickListenerIsIcon = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsIconShowAndroidVISIBLEAndroidGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsTextIsNullOrEmptyShowAndroidVISIBLEAndroidGONE = 0;
        ChatSugTextBinder.ChatSugTextItem clickListener = this.mClickListener;
        float cardLayoutAndroidResourcesGetDimensionClickListenerIsIcon = 0.0F;
        java.lang.String clickListenerTitle = null;
        java.lang.String clickListenerText = null;
        android.graphics.drawable.Drawable clickListenerIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves text, icon and title null, so the views are cleared and the
                // padding takes the no-icon dimension.
                if (clickListener != null) {
                    // read item.text
                    clickListenerText = clickListener.getText();
                    // read item.icon
                    clickListenerIcon = clickListener.getIcon();
                    // read item.title
                    clickListenerTitle = clickListener.getTitle();
                }


                // read item.text.isEmpty(), false when there is no text
                clickListenerIsTextIsNullOrEmpty = clickListenerText != null ? clickListenerText.isEmpty() : false;
                // read item.icon != null
                androidxDatabindingViewDataBindingSafeUnboxClickListenerIsIcon = (clickListenerIcon) != (null);


                // Records in the local copy which padding branch was taken: 0x10 when an icon is
                // present, 0x8 otherwise.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxClickListenerIsIcon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // visibility of the icon
                androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsIconShowAndroidVISIBLEAndroidGONE = VisibilityConverter.toVisibility(androidxDatabindingViewDataBindingSafeUnboxClickListenerIsIcon);
                // visibility of the text
                androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsTextIsNullOrEmptyShowAndroidVISIBLEAndroidGONE = VisibilityConverter.toVisibility(!clickListenerIsTextIsNullOrEmpty);

                    // read item.icon != null ? R.dimen.app_8dp : R.dimen.app_12dp
                cardLayoutAndroidResourcesGetDimensionClickListenerIsIcon = this.cardLayout.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxClickListenerIsIcon ? R.dimen.app_8dp : R.dimen.app_12dp);
        }
        // Mask 0x5 fires for a new item (0x1) or a full rebind (0x4). Example: with text "" the
        // empty check is true, so the title view gets the visibility for false. With text "Hi" and
        // an icon, both views get the value for true and the padding uses R.dimen.app_8dp.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, clickListenerText);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsTextIsNullOrEmptyShowAndroidVISIBLEAndroidGONE);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, clickListenerIcon);
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewsClickListenerIsIconShowAndroidVISIBLEAndroidGONE);
            TextViewBindingAdapter.setText(this.subtitleView, clickListenerTitle);
            // getDimension returns pixels as a float, so the padding is already scaled for screen
            // density.
            ViewBindingAdapterKt.setPaddingStart(this.cardLayout, cardLayoutAndroidResourcesGetDimensionClickListenerIsIcon);
        }
        // Only invalidateAll sets 0x4, so the click handler is attached on the first pass and
        // after each full invalidation, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.cardLayout, this.mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChatSugTextBinder.ChatSugTextViewHolder viewModel = this.mActionListener;



        // The holder is read once into a local, so the check and the call see the same object. A
        // tap while no holder is set does nothing. The position and view arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendClickEvent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
        flag 3 (0x8L): clickListener.icon != null ? R.dimen.app_8dp : R.dimen.app_12dp == false
        flag 4 (0x10L): clickListener.icon != null ? R.dimen.app_8dp : R.dimen.app_12dp == true
    flag mapping end*/
}
