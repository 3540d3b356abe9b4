/*
 * Concrete binding that wires the About page views to a SettingAboutAppFragment. The constructor
 * maps 20 views from the layout, wraps eight click targets in ClickHandler listeners and calls
 * invalidateAll. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings reads and clears those bits to decide what to apply. Clicks come back through
 * onItemClick, which forwards each id to a method of the current view model and does nothing while
 * that model is null. dirtyFlags is only touched inside synchronized (this), while viewModel is
 * read without the lock.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickHandler;

import adapter.ViewBindingAdapter;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.impl.BR;
import setting.about.SettingAboutAppFragment;

import view.binding.TextViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutAppBindingImpl extends AboutAppBinding implements ClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps two layout view ids to fixed slots in the array built by mapBindings: the title bar to
     * 18 and the logo to 19. The constructor reads them from those slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. executeBindings refreshes view model
     * values when either bit is set, and reapplies listeners and styles only for bit 2.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final BaseTextView checkUpdateTv;

    @NonNull
    public final BaseTextView feedbackRowTv;

    @NonNull
    public final LinearLayout feedbackLyt;

    @NonNull
    public final BaseTextView licenseTv;

    @Nullable
    public final View.OnClickListener backListener;

    @Nullable
    public final View.OnClickListener checkUpdateListener;

    @Nullable
    public final View.OnClickListener exitListener;

    @Nullable
    public final View.OnClickListener feedbackListener;

    @Nullable
    public final View.OnClickListener privacyListener;

    @NonNull
    public final LinearLayout shareLyt;

    @Nullable
    public final View.OnClickListener termsListener;

    @NonNull
    public final BaseTextView privacyTv;

    @NonNull
    public final LinearLayout privacyLyt;

    @Nullable
    public final View.OnClickListener shareListener;

    @Nullable
    public final View.OnClickListener rateListener;

    @NonNull
    public final BaseTextView rateTv;

    @NonNull
    public final LinearLayout rateLyt;

    @NonNull
    public final FrameLayout rootLyt;

    @NonNull
    public final BaseTextView termsTv;

    @NonNull
    public final LinearLayout termsLyt;

    @NonNull
    public final LinearLayout checkUpdateLyt;

    @NonNull
    public final TextView versionTv2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.aboutAppTitleBarLyt, 18);
        sparseIntArray.put(R.id.aboutAppLogoIv, 19);
    }

    public AboutAppBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Collects the layout's views into a 20-entry array, including the two fixed ids from
        // sViewsWithIds, and hands the array to the array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable SettingAboutAppFragment settingAboutAppFragment) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.viewModel = settingAboutAppFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the bindable viewModel property, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // This binding tracks no observable field, so a field change never marks it dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, leaving only bit 2.
            // executeBindings still applies view model values in that case, because it tests with
            // mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the viewModel variable id is accepted. Any other id returns false to tell the
        // caller it was ignored, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((SettingAboutAppFragment) obj);
        return true;
    }

    public AboutAppBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots 19 (logo), 3 (title), 18 (title bar), 4 (feedbackTv) and 17 (versionTv) go
        // to the base class, and the remaining slots fill the fields below.
        super(dataBindingComponent, view, 0, (ImageView) objArr[19], (TextView) objArr[3], (FrameLayout) objArr[18], (TextView) objArr[4], (TextView) objArr[17]);
        this.dirtyFlags = -1L;
        this.titleTv.setTag(null);
        this.feedbackTv.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLyt = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.backIv = imageView;
        imageView.setTag(null);
        BaseTextView baseTextView = (BaseTextView) objArr[10];
        this.licenseTv = baseTextView;
        baseTextView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[11];
        this.checkUpdateLyt = linearLayout;
        linearLayout.setTag(null);
        BaseTextView baseTextView2 = (BaseTextView) objArr[12];
        this.checkUpdateTv = baseTextView2;
        baseTextView2.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[13];
        this.privacyLyt = linearLayout2;
        linearLayout2.setTag(null);
        BaseTextView baseTextView3 = (BaseTextView) objArr[14];
        this.privacyTv = baseTextView3;
        baseTextView3.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[15];
        this.termsLyt = linearLayout3;
        linearLayout3.setTag(null);
        BaseTextView baseTextView4 = (BaseTextView) objArr[16];
        this.termsTv = baseTextView4;
        baseTextView4.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.versionTv2 = textView;
        textView.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[5];
        this.feedbackLyt = linearLayout4;
        linearLayout4.setTag(null);
        BaseTextView baseTextView5 = (BaseTextView) objArr[6];
        this.feedbackRowTv = baseTextView5;
        baseTextView5.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) objArr[7];
        this.rateLyt = linearLayout5;
        linearLayout5.setTag(null);
        BaseTextView baseTextView6 = (BaseTextView) objArr[8];
        this.rateTv = baseTextView6;
        baseTextView6.setTag(null);
        LinearLayout linearLayout6 = (LinearLayout) objArr[9];
        this.shareLyt = linearLayout6;
        linearLayout6.setTag(null);
        this.versionTv.setTag(null);
        setRootTag(view);
        // Each listener wraps a ClickHandler built with this binding and an id from 1 to 8. The
        // ids match the cases in onItemClick, and the listeners are attached to views only in
        // executeBindings.
        this.termsListener = new ClickHandler(this, 8)::onClick;
        this.checkUpdateListener = new ClickHandler(this, 6)::onClick;
        this.rateListener = new ClickHandler(this, 4)::onClick;
        this.exitListener = new ClickHandler(this, 2)::onClick;
        this.privacyListener = new ClickHandler(this, 7)::onClick;
        this.shareListener = new ClickHandler(this, 5)::onClick;
        this.feedbackListener = new ClickHandler(this, 3)::onClick;
        this.backListener = new ClickHandler(this, 1)::onClick;
        // dirtyFlags was set to -1 above. invalidateAll narrows it to 2 and requests the first
        // rebind, which attaches the listeners and applies the view model, or null defaults if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                SettingAboutAppFragment settingAboutAppFragment = this.viewModel;
                if (settingAboutAppFragment != null) {
                    settingAboutAppFragment.closePage();
                    return;
                }
                return;
            case 2:
                SettingAboutAppFragment settingAboutAppFragment2 = this.viewModel;
                if (settingAboutAppFragment2 != null) {
                    settingAboutAppFragment2.incrementClickCount();
                    return;
                }
                return;
            case 3:
                SettingAboutAppFragment settingAboutAppFragment3 = this.viewModel;
                if (settingAboutAppFragment3 != null) {
                    settingAboutAppFragment3.openPrivacyPage();
                    return;
                }
                return;
            case 4:
                SettingAboutAppFragment settingAboutAppFragment4 = this.viewModel;
                if (settingAboutAppFragment4 != null) {
                    settingAboutAppFragment4.openChildPrivacy();
                    return;
                }
                return;
            case 5:
                SettingAboutAppFragment settingAboutAppFragment5 = this.viewModel;
                if (settingAboutAppFragment5 != null) {
                    settingAboutAppFragment5.openAppSettings();
                    return;
                }
                return;
            case 6:
                SettingAboutAppFragment settingAboutAppFragment6 = this.viewModel;
                if (settingAboutAppFragment6 != null) {
                    settingAboutAppFragment6.openServiceTerms();
                    return;
                }
                return;
            case 7:
                SettingAboutAppFragment settingAboutAppFragment7 = this.viewModel;
                if (settingAboutAppFragment7 != null) {
                    settingAboutAppFragment7.openDataPolicy();
                    return;
                }
                return;
            case 8:
                SettingAboutAppFragment settingAboutAppFragment8 = this.viewModel;
                if (settingAboutAppFragment8 != null) {
                    settingAboutAppFragment8.openTermsPage();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String recordText;
        int checkUpdateVisibility;
        int privacyVisibility;
        long flags;
        String versionText;
        boolean showDevEntry;
        boolean showTestEntry;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingAboutAppFragment settingAboutAppFragment = this.viewModel;
        long viewModelFlags = flags & 3;
        String shownVersionText = null;
        // A null view model yields null texts and false for both flags, which hides both rows
        // further down.
        if (viewModelFlags != 0) {
            if (settingAboutAppFragment != null) {
                String recordNumberText = settingAboutAppFragment.getRecordNumberText();
                showDevEntry = settingAboutAppFragment.getShowDevEntry();
                versionText = settingAboutAppFragment.getVersionText();
                showTestEntry = settingAboutAppFragment.getShowTestEntry();
                recordText = recordNumberText;
            } else {
                recordText = null;
                versionText = null;
                showDevEntry = false;
                showTestEntry = false;
            }
            if (viewModelFlags != 0) {
                flags |= showDevEntry ? 32L : 16L;
            }
            if ((flags & 3) != 0) {
                flags |= showTestEntry ? 8L : 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. showDevEntry drives the privacy row and
            // showTestEntry the check-update row.
            int devVisibility = showDevEntry ? 0 : 8;
            checkUpdateVisibility = showTestEntry ? 0 : 8;
            shownVersionText = versionText;
            privacyVisibility = devVisibility;
        } else {
            recordText = null;
            checkUpdateVisibility = 0;
            privacyVisibility = 0;
        }
        // This block runs only when bit 2 is set, as on the first pass. After setViewModel alone
        // the flags are 1, so listeners and font settings stay as they were and only the next
        // block runs.
        if ((2 & flags) != 0) {
            ViewBindingAdapter.setFakeBold(this.titleTv, true);
            this.feedbackTv.setOnClickListener(this.exitListener);
            ViewBindingAdapter.setUnderline(this.feedbackTv, true);
            this.backIv.setOnClickListener(this.backListener);
            TextViewBindings.setFontWeight(this.licenseTv, 500);
            this.checkUpdateLyt.setOnClickListener(this.checkUpdateListener);
            TextViewBindings.setFontWeight(this.checkUpdateTv, 500);
            this.privacyLyt.setOnClickListener(this.privacyListener);
            TextViewBindings.setFontWeight(this.privacyTv, 500);
            this.termsLyt.setOnClickListener(this.termsListener);
            TextViewBindings.setFontWeight(this.termsTv, 500);
            ViewBindingAdapter.setTextSelectable(this.versionTv2, true);
            this.feedbackLyt.setOnClickListener(this.feedbackListener);
            TextViewBindings.setFontWeight(this.feedbackRowTv, 500);
            this.rateLyt.setOnClickListener(this.rateListener);
            TextViewBindings.setFontWeight(this.rateTv, 500);
            this.shareLyt.setOnClickListener(this.shareListener);
        }
        if ((flags & 3) != 0) {
            // feedbackTv shows the view model's version text and versionTv its record number text;
            // with a null model both are set to null.
            TextViewBindingAdapter.setText(this.feedbackTv, shownVersionText);
            this.checkUpdateLyt.setVisibility(checkUpdateVisibility);
            this.privacyLyt.setVisibility(privacyVisibility);
            TextViewBindingAdapter.setText(this.versionTv, recordText);
        }
    }
}
