/*
 * Keeps the credit detail page's texts and taps in step with its two variables. Setting either
 * variable marks everything dirty and schedules a rebind. Each rebind reads every text again from
 * the view model's LiveData and sets fresh click listeners. Each text's LiveData is observed in
 * its own slot, so a change in any of them flags that slot's bit through onFieldChange and brings
 * another full rebind. The ten mapped views come from the inflated layout through sViewsWithIds,
 * and the summary view is handed to the base class.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.wallet.impl.R;

import app.chat.impl.BR;
import credit.CreditDetailFragment;

/**
 * The credit detail page's binding (wallet_credit_detail_fragment): the plan name, the daily
 * credits with their countdown label, the bonus, overdrawn and expiring amounts, each from the
 * detail view model's LiveData; back, history and get-credits taps and the expiring amount call
 * the page (credits); the expiring amount opens the expiring list. Slots 0-6 are the observed
 * LiveData.
 */
public class CreditDetailFragmentBindingImpl extends CreditDetailFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its index in the array that mapBindings fills, so the
        // constructor can pick the views out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryTv, 1);
        sViewsWithIds.put(R.id.dailyLabelTv, 2);
        sViewsWithIds.put(R.id.dailyCreditsTv, 3);
        sViewsWithIds.put(R.id.bonusCreditsTv, 4);
        sViewsWithIds.put(R.id.debtCreditsTv, 5);
        sViewsWithIds.put(R.id.expiringCreditsTv, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.historyBtn, 8);
        sViewsWithIds.put(R.id.getCreditBtn, 9);
        sViewsWithIds.put(R.id.expiresLabelTv, 10);
    }

    @NonNull
    public final TextView dailyLabelTv;
    @NonNull
    public final TextView dailyCreditsTv;
    @NonNull
    public final TextView bonusCreditsTv;
    @NonNull
    public final TextView debtCreditsTv;
    @NonNull
    public final TextView expiringCreditsTv;
    @NonNull
    public final TextView expiresLabelTv;
    @NonNull
    public final View backBtn;
    @NonNull
    public final View historyBtn;
    @NonNull
    public final View getCreditBtn;

    /**
     * A value of -1 sets every bit, so the binding starts with everything pending; executeBindings
     * never reads the bits and always redoes every view.
     */
    public long mDirtyFlags = -1L;

    public CreditDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 11 entries so that indexes 1 to 10 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CreditDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots that text() registers (0 to 6); the view at index
        // 1 goes to the base class as summaryTv.
        super(bindingComponent, root, 7, (TextView) bindings[1]);
        this.dailyLabelTv = (TextView) bindings[2];
        this.dailyCreditsTv = (TextView) bindings[3];
        this.bonusCreditsTv = (TextView) bindings[4];
        this.debtCreditsTv = (TextView) bindings[5];
        this.expiringCreditsTv = (TextView) bindings[6];
        this.backBtn = (View) bindings[7];
        this.historyBtn = (View) bindings[8];
        this.getCreditBtn = (View) bindings[9];
        this.expiresLabelTv = (TextView) bindings[10];
        // The root's layout tag is only for the mapper; the generated bindings clear it.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every text and listener from whatever variables
        // are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays nonzero after any setter, LiveData change or invalidateAll call, until
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The page sets both variables through their setters; BR names neither.
        return false;
    }

    @Override
    public void setCredits(@Nullable CreditDetailFragment credits) {
        this.credits = credits;
        // A new page or view model redoes every binding, since all texts and listeners hang on
        // these two variables.
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable CreditDetailFragment.ViewModel detail) {
        this.detail = detail;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any slot's LiveData counts: for example, slot 3 (bonus credits) sets bit 1L
        // << 3 = 0x8, and returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before reading means a LiveData change that lands during this pass
        // sets its bit again and asks for another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no view model, every slot is given null and every text is cleared; with no page,
        // every click listener is removed.
        CreditDetailFragment.ViewModel vm = detail;
        final CreditDetailFragment page = credits;
        summaryTv.setText(text(0, vm == null ? null : vm.getPlanName()));
        dailyLabelTv.setText(text(1, vm == null ? null : vm.getDailyLabel()));
        dailyCreditsTv.setText(text(2, vm == null ? null : vm.getDailyCredits()));
        bonusCreditsTv.setText(text(3, vm == null ? null : vm.getBonusCredits()));
        debtCreditsTv.setText(text(4, vm == null ? null : vm.getDebtCredits()));
        expiringCreditsTv.setText(text(5, vm == null ? null : vm.getExpiringCredits()));
        expiresLabelTv.setText(text(6, vm == null ? null : vm.getExpiresLabel()));
        backBtn.setOnClickListener(page == null ? null : v -> page.goBack());
        historyBtn.setOnClickListener(page == null ? null : v -> page.openRechargeHistory());
        getCreditBtn.setOnClickListener(page == null ? null : v -> page.onGetCreditClick());
        // The credits listener is fetched at tap time, so the action goes to whichever listener
        // the page holds at that moment.
        expiringCreditsTv.setOnClickListener(page == null ? null : v -> page.getCreditsListener().onAction());
    }

    /** Observes [liveData] in slot [slot] and gives its current value. */
    private CharSequence text(int slot, @Nullable LiveData<String> liveData) {
        // Registers this LiveData in the slot so that its later changes reach onFieldChange with
        // that slot number; each pass registers again with what the view model holds now.
        updateLiveDataRegistration(slot, liveData);
        // Only the current value is read here; later values reach the text through the rebind that
        // onFieldChange triggers.
        return liveData != null ? liveData.getValue() : null;
    }
}
