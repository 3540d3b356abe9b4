/*
 * Keeps one subscription card's views in step with its CardItem: seven views are captured from the
 * layout, and each of the card's eight LiveData values is observed under its own local field id.
 * setCardModel, setPageModel, invalidateAll and each observed LiveData set a bit in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * values those bits cover and pushes them into the views. Clicks on the root go through an
 * IndexedClickListener back to onItemClick, which forwards them to the page model's onClick.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.click2.IndexedClickListener;
import converter.VisibilityConverter;
import wallet.subscription.SubscriptionCardBinder;
import app.chat.impl.BR;

/**
 * Implements ItemClickCallback so the single listener built in the constructor can call back into
 * this binding with callback id 1.
 */
public class SubscriptionCardItemBindingImpl extends SubscriptionCardItemBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor, so the root always receives this same listener instance.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 to 0x80 mark the eight observed LiveData values in local field order 0 to 7,
     * 0x100 a new card model, 0x200 a new page model, and 0x400 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final TextView mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView2;
    @androidx.annotation.NonNull
    public final TextView mboundView3;
    @androidx.annotation.NonNull
    public final TextView mboundView4;
    @androidx.annotation.NonNull
    public final TextView mboundView5;
    @androidx.annotation.NonNull
    public final TextView mboundView6;

    static {
        // There are no included layouts and no views captured by id alone, so mapBindings receives
        // null for both tables.
        sIncludes = null;

        sViewsWithIds = null;
    }

    public SubscriptionCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots for the seven bound views, indexed 0 to 6 as the second constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubscriptionCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per LiveData the card exposes; the ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange must stay within 0 to 7.
        super(bindingComponent, root, 8);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings applies the one-time
        // attributes and reads every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including 0x200, which executeBindings never acts
        // on.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x400, so this bit
            // alone makes every block run and older bits add nothing.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses which typed handler runs, and the ids must match the
        // registration slots used in executeBindings. An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrialVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFreeTrial((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLink((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MediatorLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets the loading bit; any other field id returns
        // false, and the base class then schedules nothing. The seven handlers below follow the
        // same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrialVisible(LiveData<java.lang.Boolean> ViewModelTrialVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFreeTrial(LiveData<java.lang.Boolean> ViewModelFreeTrial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLink(MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives the root's selected state.
     */
    private boolean onChangeViewModelSelected(MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same card even if setCardModel
        // is called meanwhile.
        SubscriptionCardBinder.CardItem cardModel = mCardModel;
        // These defaults apply when the card or a LiveData is null: null text and false booleans.
        java.lang.String cardModelDescription = null;
        java.lang.String cardModelName = null;
        boolean cardModelLoadingValue = false;
        java.lang.String cardModelTitleValue = null;
        java.lang.String cardModelSubtitleValue = null;
        boolean cardModelTrialVisibleValue = false;
        java.lang.String cardModelPriceValue = null;
        boolean cardModelFreeTrialValue = false;
        java.lang.String cardModelLinkValue = null;
        boolean cardModelSelectedValue = false;

        // 0x5ff covers every bit except the page-model bit 0x200, so setting only the page model
        // reads nothing from the card.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // These two getters are read once and not observed, so their text changes on screen
            // only when a new card is set or all bindings are invalidated.
            if ((dirtyFlags & 0x500L) != 0 && cardModel != null) {
                // read cardModel.description
                cardModelDescription = cardModel.getDurationSuffix();
                // read cardModel.name
                cardModelName = cardModel.getTitle();
            }
            // Registration runs even when the card is null, which moves the observer off the
            // previous card's LiveData; safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData<java.lang.Boolean> cardModelLoading = null;
                if (cardModel != null) {
                    // read cardModel.loading
                    cardModelLoading = cardModel.getIndicatorVisible();
                }
                updateLiveDataRegistration(0, cardModelLoading);
                cardModelLoadingValue = ViewDataBinding.safeUnbox(cardModelLoading != null ? cardModelLoading.getValue() : null);
            }
            // Each LiveData block runs on its own bit, the card bit or the invalidation bit. For
            // example, a title emission sets 0x2, which matches 0x502 here but not 0x500 or 0x501,
            // so only the mboundView5 text is redone.
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData<java.lang.String> cardModelTitle = null;
                if (cardModel != null) {
                    // read cardModel.title
                    cardModelTitle = cardModel.getDisplayPrice();
                }
                updateLiveDataRegistration(1, cardModelTitle);
                // A null LiveData and a null value both leave the text null.
                if (cardModelTitle != null) {
                    cardModelTitleValue = cardModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData<java.lang.String> cardModelSubtitle = null;
                if (cardModel != null) {
                    // read cardModel.subtitle
                    cardModelSubtitle = cardModel.getLabel();
                }
                updateLiveDataRegistration(2, cardModelSubtitle);
                if (cardModelSubtitle != null) {
                    cardModelSubtitleValue = cardModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                LiveData<java.lang.Boolean> cardModelTrialVisible = null;
                if (cardModel != null) {
                    // read cardModel.trialVisible
                    cardModelTrialVisible = cardModel.getLabelVisible();
                }
                updateLiveDataRegistration(3, cardModelTrialVisible);
                cardModelTrialVisibleValue = ViewDataBinding.safeUnbox(cardModelTrialVisible != null ? cardModelTrialVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData<java.lang.String> cardModelPrice = null;
                if (cardModel != null) {
                    // read cardModel.price
                    cardModelPrice = cardModel.getOriginalPriceText();
                }
                updateLiveDataRegistration(4, cardModelPrice);
                if (cardModelPrice != null) {
                    cardModelPriceValue = cardModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData<java.lang.Boolean> cardModelFreeTrial = null;
                if (cardModel != null) {
                    // read cardModel.freeTrial
                    cardModelFreeTrial = cardModel.getHasOriginalPrice();
                }
                updateLiveDataRegistration(5, cardModelFreeTrial);
                cardModelFreeTrialValue = ViewDataBinding.safeUnbox(cardModelFreeTrial != null ? cardModelFreeTrial.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                LiveData<java.lang.String> cardModelLink = null;
                if (cardModel != null) {
                    // read cardModel.link
                    cardModelLink = cardModel.getIndicatorText();
                }
                updateLiveDataRegistration(6, cardModelLink);
                if (cardModelLink != null) {
                    cardModelLinkValue = cardModelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData<java.lang.Boolean> cardModelSelected = null;
                if (cardModel != null) {
                    // read cardModel.selected
                    cardModelSelected = cardModel.getActive();
                }
                updateLiveDataRegistration(7, cardModelSelected);
                cardModelSelectedValue = ViewDataBinding.safeUnbox(cardModelSelected != null ? cardModelSelected.getValue() : null);
            }
        }
        // The click listener, font weights and strikethrough are applied only on a full
        // invalidation, not when the card changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            TextViewBindings.setFontWeight(this.mboundView1, 600);
            TextViewBindings.setFontWeight(this.mboundView3, 500);
            TextViewBindings.setStrikethrough(this.mboundView4, true);
            TextViewBindings.setFontWeight(this.mboundView5, 600);
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its value was recomputed.
        if ((dirtyFlags & 0x580L) != 0) {

            ViewBindingAdapterKt.setSelectedState(this.mboundView0, cardModelSelectedValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // mboundView1 shows getTitle and mboundView6 shows getDurationSuffix; both change only
            // with a new card or a full invalidation.
            TextViewBindingAdapter.setText(this.mboundView1, cardModelName);
            TextViewBindingAdapter.setText(this.mboundView6, cardModelDescription);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, cardModelLinkValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // mboundView2 shows the indicator text, and getIndicatorVisible, converted to a
            // visibility constant, decides whether it is shown.
            this.mboundView2.setVisibility(VisibilityConverter.toVisibility(cardModelLoadingValue));
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, cardModelSubtitleValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // mboundView3 shows getLabel, and getLabelVisible decides its visibility.
            this.mboundView3.setVisibility(VisibilityConverter.toVisibility(cardModelTrialVisibleValue));
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, cardModelPriceValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // mboundView4 carries the struck-through getOriginalPriceText, and getHasOriginalPrice
            // decides whether it shows.
            ViewBindingAdapterKt.setVisible(this.mboundView4, cardModelFreeTrialValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // mboundView5 shows getDisplayPrice, bold at weight 600.
            TextViewBindingAdapter.setText(this.mboundView5, cardModelTitleValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // pageModel != null
        boolean pageModelJavaLangObjectNull = false;
        // pageModel
        SubscriptionCardBinder.CardViewHolder pageModel = mPageModel;



        // Clicks that arrive before a page model is set, or after it is set to null, are dropped;
        // the position argument is not used.
        pageModelJavaLangObjectNull = (pageModel) != (null);
        if (pageModelJavaLangObjectNull) {



            pageModel.onClick();
        }
    }
    @Override
    public void setCardModel(@Nullable SubscriptionCardBinder.CardItem CardModel) {
        this.mCardModel = CardModel;
        synchronized (this) {
            // Sets only the card bit. executeBindings treats that bit like all eight LiveData bits
            // and re-registers every observer against the new card.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cardModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setPageModel(@Nullable SubscriptionCardBinder.CardViewHolder PageModel) {
        this.mPageModel = PageModel;
        synchronized (this) {
            // Sets 0x200, which no block in executeBindings tests; the page model is read only
            // when a click arrives.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two variables returns false, so the caller can tell the variable
        // was not consumed.
        boolean variableSet = true;
        if (BR.cardModel == variableId) {
            setCardModel((SubscriptionCardBinder.CardItem) variable);
        } else
        if (BR.pageModel == variableId) {
            setPageModel((SubscriptionCardBinder.CardViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
