/*
 * Two-way binding between an EditDoubleButtonDialog model and a dialog layout with a title, an
 * input field, and left and right buttons with a divider. The model's input-text LiveData is
 * observed as local field 0, and text typed into the EditText is written back to it through
 * mCallback. Dirty bits are 1 for an input-text change, 2 for a new model and 4 for invalidateAll,
 * and executeBindings uses them to choose which views to refresh. Clicks reach onClick through two
 * ClickListeners, ids 1 and 2, and become onButtonClicked(true) or onButtonClicked(false) on the
 * model.
 */
package app.ui.binding3;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import view.binding.TextViewBindings;

import callback.ClickListener;

import com.pelneren.yingshi.common.util.R;

import app.chat.impl.BR;

import converter.VisibilityConverter;

import app.dialog.EditDoubleButtonDialog;

public class DialogConfirmBinding extends EditDoubleButtonDialogBinding implements ClickListener.Handler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final FrameLayout mRoot;
    @Nullable
    public final View.OnClickListener mOnConfirmClick;
    @Nullable
    public final View.OnClickListener mOnCancelClick;
    /**
     * Runs when the EditText's text changes after setTextWatcher attaches it. It pushes the text
     * into the model's input LiveData, which raises bit 1 through onFieldChange. Nothing is
     * written when the model or its LiveData is null.
     */
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(DialogConfirmBinding.this.inputEditText);
            EditDoubleButtonDialog viewModel = DialogConfirmBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> inputTextModel = viewModel.getInputText();
                if (inputTextModel != null) {
                    inputTextModel.setValue(inputText);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Only slots 6 and 7 come from ids. Slots 0 to 5 are the root FrameLayout and the five
        // views whose tags the constructor clears.
        sparseIntArray.put(R.id.contentView, 6);
        VIEW_ID_MAP.put(R.id.commonConfirmDiv, 7);
    }

    public DialogConfirmBinding(@Nullable DataBindingComponent identifier, @NonNull View root) {
        // Array size 8 covers slots 0 through 7.
        this(identifier, root, ViewDataBinding.mapBindings(identifier, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public DialogConfirmBinding(DataBindingComponent identifier, View root, Object[] objects) {
        // Local field count 1 reserves observer slot 0, which executeBindings fills with the
        // model's input-text LiveData.
        super(identifier, root, 1, (View) objects[7], (TextView) objects[4], (View) objects[3], (TextView) objects[5], (TextView) objects[1], (EditText) objects[2], (ConstraintLayout) objects[6]);
        this.leftButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        this.inputEditText.setTag(null);
        this.mRoot = (FrameLayout) objects[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The ids select the branch in onClick: 1 leads to onButtonClicked(true), 2 to
        // onButtonClicked(false).
        this.mOnConfirmClick = new ClickListener(this, 1);
        this.mOnCancelClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers the one-time wiring. Because it lies inside masks 7 and 6, it
            // also refreshes every data-driven view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        // Only field 0, the input-text LiveData, is observed, so every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((MutableLiveData) object, mask);
    }

    public final boolean onChangeTitle(MutableLiveData<String> modelString, int mask) {
        // Only mask BR._all sets bit 1 and returns true so a rebind follows; any other mask
        // returns false and leaves the flags unchanged.
        if (mask != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((EditDoubleButtonDialog) object);
        return true;
    }

    @Override
    public void setViewModel(@Nullable EditDoubleButtonDialog viewModel) {
        // Bit 2 refreshes texts, colors, visibility and filters. Through mask 7 it also
        // re-registers slot 0 on the new model's input LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps changes that arrive during the
            // rebind for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditDoubleButtonDialog viewModel = this.mViewModel;
        // 7 is bits 1, 2 and 4, so the input text is re-read when its LiveData changed, the model
        // changed or everything was invalidated. Example: flags 1 (typed text) give 1 here but 0
        // under mask 6, so only the EditText is rewritten.
        long inputTextDirty = 7L & dirtyFlags;
        int leftColor = 0;
        String leftText;
        String rightText;
        InputFilter[] inputFilters;
        String inputText;
        int notSingleButton;
        String title;
        boolean hasTitle;
        int rightColor;
        if (inputTextDirty != 0L) {
            LiveData<String> inputTextData;
            if (viewModel != null) {
                inputTextData = viewModel.getInputText();
            } else {
                inputTextData = null;
            }
            // Points observer slot 0 at this LiveData, or at nothing when there is no model, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, inputTextData);
            if (inputTextData != null) {
                inputText = inputTextData.getValue();
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 6L) != 0L) {
                boolean singleButton;
                if (viewModel != null) {
                    singleButton = viewModel.isSingleButton();
                    hasTitle = viewModel.isHasTitle();
                    title = viewModel.getTitleText();
                    rightText = viewModel.getRightText();
                    leftColor = viewModel.getLeftColor();
                    inputFilters = viewModel.getInputFilters();
                    rightColor = viewModel.getRightColor();
                    leftText = viewModel.getLeftText();
                } else {
                    // With no model the buttons get null text and color 0, hasTitle false goes to
                    // the title's visibility, and notSingleButton becomes 1.
                    singleButton = false;
                    hasTitle = false;
                    rightColor = 0;
                    leftText = null;
                    title = null;
                    rightText = null;
                    inputFilters = null;
                }
                // Drives the visibility of the left button and the divider together. singleButton
                // true gives 0, false gives 1.
                notSingleButton = !singleButton ? 1 : 0;
            } else {
                rightColor = 0;
                hasTitle = false;
                leftText = null;
                title = null;
                rightText = null;
                inputFilters = null;
                notSingleButton = 0;
            }
        } else {
            notSingleButton = 0;
            rightColor = 0;
            hasTitle = false;
            leftText = null;
            inputText = null;
            title = null;
            rightText = null;
            inputFilters = null;
        }
        // One-time wiring that repeats only after invalidateAll. The value 500 is passed to
        // setFontWeight (medium) for the title.
        if ((dirtyFlags & 4) != 0) {
            this.leftButton.setOnClickListener(this.mOnConfirmClick);
            this.rightButton.setOnClickListener(this.mOnCancelClick);
            TextViewBindings.setFontWeight(this.titleText, 500);
            // mCallback is attached as the text-attribute change listener, with no before, on or
            // after watchers.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.mCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, leftText);
            this.leftButton.setTextColor(leftColor);
            this.leftButton.setVisibility(VisibilityConverter.toVisibility(notSingleButton != 0));
            this.bottomDivider.setVisibility(VisibilityConverter.toVisibility(notSingleButton != 0));
            TextViewBindingAdapter.setText(this.rightButton, rightText);
            this.rightButton.setTextColor(rightColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(VisibilityConverter.toVisibility(hasTitle));
            // A null filter array from the model becomes an empty array, which removes any filters
            // set earlier.
            this.inputEditText.setFilters(inputFilters != null ? inputFilters : new InputFilter[0]);
        }
        if (inputTextDirty != 0L) {
            // Runs after setFilters, so the bound text is set with the current filters already in
            // place.
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id decides the answer: the left button (id 1) passes true and the right
        // button (id 2) passes false. A null model makes either click do nothing.
        if (sourceId == 1) {
            EditDoubleButtonDialog viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onButtonClicked(true);
            }
        } else if (sourceId == 2) {
            EditDoubleButtonDialog viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.onButtonClicked(false);
            }
        }
    }
}
