/*
 * Binds a two-button info dialog layout to a CommonInfoDoubleButtonDialogFragment view model and
 * sends its two button clicks back to that model. Setting the model, or invalidating, sets bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads each model getter once, and pushes text, colours and visibilities into the
 * views. The click listeners are created once in the constructor and attached only on a full
 * invalidation. They call dispatchResult on whatever model is set when the click happens.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelneren.yingshi.common.util.R;

import view.binding.TextViewBindings;

import callback.DialogClickCallback;

import converter.VisibilityConverter;

import app.dialog.CommonInfoDoubleButtonDialogFragment;

import app.chat.impl.BR;

public class DoubleButtonDialogBindingImpl extends InfoDoubleButtonDialogBinding implements DialogClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 of the bindings array are found by these ids; slots 0 to 6 are found
        // through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.commonConfirmDiv, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout dialogRoot;
    // callbacks
    @androidx.annotation.Nullable
    public final View.OnClickListener cancelListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener confirmListener;

    public DoubleButtonDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers the layout's views into an array of 9 slots, and the next
        // constructor unpacks it by index, so slot order has to match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DoubleButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, so onFieldChange never has
        // anything to track.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (ScrollView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[7]
            );
        // The tags were needed only by mapBindings to find these views; they are cleared now that
        // the fields hold the references.
        this.confirmButton.setTag(null);
        this.buttonDivider.setTag(null);
        this.cancelButton.setTag(null);
        this.contentScroll.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        this.dialogRoot = (FrameLayout) bindings[0];
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // listeners
        cancelListener = new DialogClickCallback(this, 2);
        // Ids 2 and 1 are the sourceId values handleClick switches on: 2 sends
        // dispatchResult(false) for cancelButton, 1 sends dispatchResult(true) for confirmButton.
        confirmListener = new DialogClickCallback(this, 1);
        // Leaves only the 0x2 bit pending. The first executeBindings therefore attaches the
        // listeners and the font weight, and, because 0x3 covers 0x2, it also binds the model
        // values, or defaults if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone already passes the 0x3 mask that
                // executeBindings checks for model data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false so the caller knows this
        // layout does not use them. An object of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((CommonInfoDoubleButtonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CommonInfoDoubleButtonDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means a new model; it reruns the model part of executeBindings but not the
            // listener setup, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so there is no case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonInfoDoubleButtonDialogFragment viewModel = mViewModel;
        // 0x3 covers both a model change and a full invalidation; either one re-reads every model
        // value.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String viewModelTitle = null;
        boolean viewModelIsSingleButton = false;
        String viewModelLeftText = null;
        String viewModelRightText;
        int viewModelLeftColor;
        int viewModelRightColor;
        int viewModelSubTitleColor;
        CharSequence viewModelSubTitle;
        boolean viewModelHasSubTitle;
        boolean viewModelHasTitle;
        boolean showButtons;
        if (viewModelDirtyFlags != 0) {
            // With a null model the strings stay null, colours become 0 (fully transparent),
            // hasTitle and hasSubTitle become false, and isSingleButton stays false, so
            // showButtons comes out true.
            if(viewModel != null) {
                // read viewModel.isSingleButton
                viewModelIsSingleButton = viewModel.isSingleButton();
                // read viewModel.hasTitle()
                viewModelHasTitle = viewModel.hasTitle();
                // read viewModel.hasSubTitle()
                viewModelHasSubTitle = viewModel.hasSubTitle();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.rightText
                viewModelRightText = viewModel.getRightText();
                // read viewModel.leftColor
                viewModelLeftColor = viewModel.getLeftColor();
                // read viewModel.rightColor
                viewModelRightColor = viewModel.getRightColor();
                // read viewModel.subTitleColor
                viewModelSubTitleColor = viewModel.getSubTitleColor();
                // read viewModel.leftText
                viewModelLeftText = viewModel.getLeftText();
                // read viewModel.subTitle
                viewModelSubTitle = viewModel.getSubTitle();
            }
            else {
                viewModelSubTitle = null;
                viewModelRightText = null;
                viewModelHasTitle = false;
                viewModelHasSubTitle = false;
                viewModelLeftColor = 0;
                viewModelRightColor = 0;
                viewModelSubTitleColor = 0;
            }
            // read !viewModel.isSingleButton
            showButtons = !viewModelIsSingleButton;
        }
        else {
            // These defaults never reach the views, because both binding blocks below are guarded
            // by bits that are all clear on this path.
            viewModelSubTitle = null;
            viewModelRightText = null;
            showButtons = false;
            viewModelHasSubTitle = false;
            viewModelLeftColor = 0;
            viewModelRightColor = 0;
            viewModelSubTitleColor = 0;
            viewModelHasTitle = false;
        }
        // Listeners and font weight do not depend on the model, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
            TextViewBindings.setFontWeight(footerText, 500);
        }
        // confirmButton takes the model's left text and left colour, and cancelButton takes the
        // right text and right colour.
        if (viewModelDirtyFlags != 0) {
            // read viewModel.leftText
            TextViewBindingAdapter.setText(confirmButton, viewModelLeftText);
            // read viewModel.leftColor
            this.confirmButton.setTextColor(viewModelLeftColor);
            // read !viewModel.isSingleButton
            this.confirmButton.setVisibility(VisibilityConverter.toVisibility(showButtons));
            // showButtons is the inverse of isSingleButton(). For example, isSingleButton() true
            // gives false, and VisibilityConverter applies that to both confirmButton and
            // buttonDivider, while cancelButton's visibility is never set here.
            this.buttonDivider.setVisibility(VisibilityConverter.toVisibility(showButtons));
            // read viewModel.rightText
            TextViewBindingAdapter.setText(cancelButton, viewModelRightText);
            // read viewModel.rightColor
            this.cancelButton.setTextColor(viewModelRightColor);
            // read viewModel.hasSubTitle()
            this.contentScroll.setVisibility(VisibilityConverter.toVisibility(viewModelHasSubTitle));
            // messageText uses the same hasSubTitle flag as contentScroll just above, so the
            // scroll container and the message always get the same visibility.
            TextViewBindingAdapter.setText(messageText, viewModelSubTitle);
            this.messageText.setTextColor(viewModelSubTitleColor);
            this.messageText.setVisibility(VisibilityConverter.toVisibility(viewModelHasSubTitle));
            // read viewModel.title
            TextViewBindingAdapter.setText(footerText, viewModelTitle);
            // read viewModel.hasTitle()
            this.footerText.setVisibility(VisibilityConverter.toVisibility(viewModelHasTitle));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // The model is read when the click happens, so a click before any model is set, or after
        // it is set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CommonInfoDoubleButtonDialogFragment viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchResult(false)
                    viewModel.dispatchResult(false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                CommonInfoDoubleButtonDialogFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchResult(true)
                    viewModel.dispatchResult(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
