/*
 * Drives the subscription screen. It copies a SubscribeFragmentState onto the views: the title,
 * the visibility toggles, and five LiveData values (plan cards, button text, button enabled,
 * descriptions, agreement check). It also installs the view model's two MultiTypeAdapter objects
 * on the RecyclerViews and routes four click listeners back to view model actions. Each setter or
 * LiveData callback ORs one bit into mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the bits, rereads only what each mask needs, re-registers the matching LiveData
 * slots, then writes the views.
 */
package app.wallet.databinding;

import android.view.View;

import com.pelneren.yingshi.business.wallet.impl.R;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.click2.IndexedClickListener;
import app.click2.ItemClickWrapper;
import converter.VisibilityConverter;
import wallet.subscription.PlanDescription;
import wallet.subscription.SubscribeViewModel;
import wallet.subscription.SubscriptionCardBinder;
import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the callback for both listener kinds: ItemClickWrapper instances lead to onItemClick2,
 * and the IndexedClickListener leads to onItemClick.
 */
public class SubscribeFragmentBindingImpl extends SubscribeFragmentBinding implements ItemClickWrapper.ItemClickHandler, IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two entries are found by view id rather than by binding tag, and they land at
        // array indexes 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyContentTv, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    public final android.widget.TextView vipTitleText;
    @NonNull
    public final android.widget.TextView vipSubtitleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView checkedImage;
    // listeners
    @Nullable
    public final ClickListener onTitleClick;
    @Nullable
    public final ClickListener onButtonClick;
    @Nullable
    public final ClickListener onSubtitleClick;
    @Nullable
    public final android.view.View.OnClickListener onDividerClick;

    public SubscribeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are mapped, indexes 0 to 13, which the next constructor reads by
        // position.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SubscribeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five LiveData slots, 0 to 4, registered in
        // executeBindings. The array casts that follow must match the base constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[4]
            );
        this.benefitContainer.setTag(null);
        this.benefitList.setTag(null);
        // Views declared only in this subclass are read from the array after super returns,
        // because Java allows no field writes before that call.
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.vipTitleText = (android.widget.TextView) bindings[10];
        this.vipTitleText.setTag(null);
        this.vipSubtitleText = (android.widget.TextView) bindings[11];
        this.vipSubtitleText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.checkedImage = (android.widget.ImageView) bindings[7];
        this.checkedImage.setTag(null);
        this.priceContainer.setTag(null);
        this.planList.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.subscribeButton.setTag(null);
        setRootTag(root);
        // listeners
        onTitleClick = new ItemClickWrapper(this, 3);
        onButtonClick = new ItemClickWrapper(this, 1);
        onSubtitleClick = new ItemClickWrapper(this, 4);
        onDividerClick = new IndexedClickListener(this, 2);
        // Runs after every view field is assigned, since the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial pass. Every mask tested in executeBindings() includes it, so it refreshes
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's model id goes to setPlanItem and its presenter id goes to setViewModel.
        // Other ids return false.
        if (BR.model == variableId) {
            setPlanItem((SubscribeViewModel.SubscribeFragmentState) variable);
        }
        else if (BR.presenter == variableId) {
            setViewModel((SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanItem(@Nullable SubscribeViewModel.SubscribeFragmentState PlanItem) {
        this.mPlanItem = PlanItem;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa0 through 0xb0. A new state therefore rereads the title and
            // visibility and re-registers all five LiveData slots against the new state's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, so a new view model swaps the two adapters. The
            // click handlers read mViewModel when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings(): 0 card items, 1 button text, 2 button
        // enabled, 3 descriptions, 4 checked.
        switch (localFieldId) {
            case 0 :
                return onChangePlanItemCardItems((androidx.lifecycle.LiveData<java.util.List<SubscriptionCardBinder.CardItem>>) object, fieldId);
            case 1 :
                return onChangePlanItemButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlanItemButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlanItemDescriptions((androidx.lifecycle.LiveData<java.util.List<PlanDescription>>) object, fieldId);
            case 4 :
                return onChangePlanItemChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlanItemButtonText(androidx.lifecycle.LiveData<java.lang.String> PlanItemButtonText, int fieldId) {
        // Only a BR._all notice marks the bit and returns true; any other fieldId schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanItemCardItems(androidx.lifecycle.LiveData<java.util.List<SubscriptionCardBinder.CardItem>> PlanItemCardItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanItemDescriptions(androidx.lifecycle.LiveData<java.util.List<PlanDescription>> PlanItemDescriptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanItemButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> PlanItemButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanItemChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlanItemChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear in one locked step, so bits raised during this pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeViewModel.SubscribeFragmentState planItem = mPlanItem;
        SubscribeViewModel viewModel = mViewModel;
        boolean planItemBenefitVisible = false;
        boolean planItemBenefitVisibleInverse = false;
        java.lang.String planItemTitle = null;
        androidx.lifecycle.LiveData<java.util.List<SubscriptionCardBinder.CardItem>> planItemCardItems = null;
        java.util.List<SubscriptionCardBinder.CardItem> planItemCardItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> planItemButtonText = null;
        java.lang.String planItemButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> planItemButtonEnabled = null;
        boolean planItemButtonEnabledGetValueInverse = false;
        androidx.lifecycle.LiveData<java.util.List<PlanDescription>> planItemDescriptions = null;
        java.util.List<PlanDescription> planItemDescriptionsGetValue = null;
        androidx.lifecycle.LiveData planItemChecked = null;
        boolean planItemCheckedGetValue = false;
        com.drakeet.multitype.MultiTypeAdapter viewModelProductAdapter = null;
        com.drakeet.multitype.MultiTypeAdapter viewModelDescAdapter = null;

        // Mask 0xbf is every bit except 0x40, so state-derived values are skipped when only the
        // view model changed.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {

                if (planItem != null) {
                    // read planItem.isBenefitVisible()
                    planItemBenefitVisible = planItem.isBenefitVisible();
                    // read planItem.getTitle()
                    planItemTitle = planItem.getTitle();
                }

                // read !planItem.isBenefitVisible()
                planItemBenefitVisibleInverse = !planItemBenefitVisible;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (planItem != null) {
                        // read planItem.getCardItems()
                        planItemCardItems = planItem.getCardItems();
                    }
                    // Slot 0 now observes this LiveData in place of any earlier one. A null
                    // planItem passes null, which drops the observer.
                    updateLiveDataRegistration(0, planItemCardItems);

                    if (planItemCardItems != null) {
                        // read planItem.getCardItems().getValue()
                        planItemCardItemsGetValue = planItemCardItems.getValue();
                    }
            }
            // Example: only the button text emits, so bit 0x2 is set. 0x2 & 0xbf is nonzero, but
            // of the inner masks only 0xa2 matches, so just the button text is reread and
            // setBtnText is called; every other view write is skipped.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (planItem != null) {
                        // read planItem.getButtonText()
                        planItemButtonText = planItem.getButtonText();
                    }
                    updateLiveDataRegistration(1, planItemButtonText);

                    if (planItemButtonText != null) {
                        // read planItem.getButtonText().getValue()
                        planItemButtonTextGetValue = planItemButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (planItem != null) {
                        // read planItem.getButtonEnabled()
                        planItemButtonEnabled = planItem.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, planItemButtonEnabled);

                // read !planItem.getButtonEnabled().getValue()
                planItemButtonEnabledGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(planItemButtonEnabled != null ? planItemButtonEnabled.getValue() : null));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (planItem != null) {
                        // read planItem.getDescriptions()
                        planItemDescriptions = planItem.getDescriptions();
                    }
                    updateLiveDataRegistration(3, planItemDescriptions);

                    if (planItemDescriptions != null) {
                        // read planItem.getDescriptions().getValue()
                        planItemDescriptionsGetValue = planItemDescriptions.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (planItem != null) {
                        // read planItem.getChecked()
                        planItemChecked = planItem.getChecked();
                    }
                    // Slot 4 must be registered before its value is read, so later emissions raise
                    // bit 0x10.
                    updateLiveDataRegistration(4, planItemChecked);

                    // read planItem.getChecked().getValue() unboxed, false when absent
                    planItemCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(planItemChecked != null ? (java.lang.Boolean) planItemChecked.getValue() : null);
            }
        }
        // Kept outside the 0xbf block because the view model bit 0x40 is not part of that mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (viewModel != null) {
                // read viewModel.getProductAdapter()
                viewModelProductAdapter = viewModel.getProductAdapter();
                // read viewModel.getDescAdapter()
                viewModelDescAdapter = viewModel.getDescAdapter();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.benefitContainer.setVisibility(VisibilityConverter.toVisibility(planItemBenefitVisible));
            this.divider.setVisibility(VisibilityConverter.toVisibility(planItemBenefitVisibleInverse));
            this.priceContainer.setVisibility(VisibilityConverter.toVisibility(planItemBenefitVisibleInverse));
            this.statusText.setVisibility(VisibilityConverter.toVisibility(planItemBenefitVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planItemTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model both adapters stay null, and setAdapter receives null.
            this.benefitList.setAdapter(viewModelDescAdapter);
            this.planList.setAdapter(viewModelProductAdapter);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // This runs after the setAdapter block in the same pass, so when the view model and
            // the descriptions change together, the data goes to the RecyclerView with the new
            // adapter already set.
            ViewBindingAdapterKt.setListData(this.benefitList, planItemDescriptionsGetValue);
        }
        // Bit 0x80 is set only by invalidateAll, so the four listeners are attached on the initial
        // pass and after later invalidateAll calls, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingAdapterKt.setOnSingleClick(this.vipTitleText, onTitleClick);
            ViewBindingAdapterKt.setOnSingleClick(this.vipSubtitleText, onSubtitleClick);
            this.divider.setOnClickListener(onDividerClick);
            ViewBindingAdapterKt.setOnSingleClick(this.subscribeButton, onButtonClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // A missing checked LiveData or a null value passes false.
            ViewBindingAdapterKt.setSelectedState(this.checkedImage, planItemCheckedGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewBindingAdapterKt.setListData(this.planList, planItemCardItemsGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Receives the inverted enabled value computed under mask 0xa4.
            this.subscribeButton.setBtnDisable(planItemButtonEnabledGetValueInverse);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.subscribeButton.setBtnText(planItemButtonTextGetValue);
        }
    }

    /**
     * Ids 3, 1 and 4 map to the privacy policy, subscribe and membership terms actions. Any other
     * id, or a null view model, does nothing.
     */
    @Override
    public final void onItemClick2(int sourceId, android.view.View callbackArg) {
        // viewModel
        SubscribeViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 3: {
                if ((viewModel) != (null)) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.startSubscribe();
                }
                break;
            }
            case 4: {
                if ((viewModel) != (null)) {
                    viewModel.openMembershipTerms();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored, so any listener that reaches this method toggles the agreement. With no
     * view model set, nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SubscribeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleAgreement();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planItem.getCardItems()
        flag 1 (0x2L): planItem.getButtonText()
        flag 2 (0x4L): planItem.getButtonEnabled()
        flag 3 (0x8L): planItem.getDescriptions()
        flag 4 (0x10L): planItem.getChecked()
        flag 5 (0x20L): planItem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
