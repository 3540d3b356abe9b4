/*
 * Binds the home screen layout to a HomeFragment and its ViewModel. It holds the layout's views,
 * watches sixteen LiveData sources and writes their values into view text, visibility, rotation,
 * adapters and images. A LiveData change reported with BR._all sets one bit in mDirtyFlags.
 * Setting the fragment sets 0x10000, setting the view model sets 0x20000, and invalidateAll sets
 * 0x40000. A rebind request then leads to executeBindings, which takes and clears the bits, reads
 * and re-registers only the sources those bits cover, and updates the matching views. Clicks come
 * back through sixteen listener objects built with numeric ids, and onClick or handleClick turn
 * each id into a call on the fragment.
 */
package app.home.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.ui.roundcorner.RoundCornerImageView;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.ui.view.widget.DrawerLayout;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import adapter.RecyclerAdapter;
import app.chat.impl.BR;
import app.home3.HomeFragment;
import converter.VisibilityConverter;
import androidx.annotation.Nullable;
import listener.OnClickListenerImpl;
import listener.PositionClickListener;
import textstyle.TextStyleBindings;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

import java.util.List;

public class HomeActivityBinding extends HomeFragmentBinding implements PositionClickListener.ClickHandler, OnClickListenerImpl.OnClickListener {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of four views the parent needs to slots 40 to 43 of the bindings array. The
     * constructor casts those slots into the parent's fields; for example, slot 41 becomes the
     * AppBarLayout and slot 40 a FrameLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.homeContentContainer, 40);
        viewsWithIds.put(R.id.homeAppBarLyt, 41);
        viewsWithIds.put(R.id.drawerListContainer, 42);
        viewsWithIds.put(R.id.statusBarMask, 43);
    }
    // views
    @androidx.annotation.NonNull
    public final BaseTextView textTitle;
    /**
     * Shown only while the secondary list has items and turned 90 degrees while getHermesUpdated
     * is true. Its click goes through listener id 6 to clearBots.
     */
    @androidx.annotation.NonNull
    public final ImageView imagePlay;
    @androidx.annotation.NonNull
    public final BaseTextView textSubtitle;
    @androidx.annotation.NonNull
    public final ImageView imageCover;
    @androidx.annotation.NonNull
    public final LinearLayout layoutActionFirst;
    @androidx.annotation.NonNull
    public final LinearLayout layoutActionSecond;
    @androidx.annotation.NonNull
    public final BaseTextView textActionLabel;
    /**
     * Shown only while the primary list has items and turned 90 degrees while getClawUpdated is
     * true. Its click goes through listener id 9 to showLoading.
     */
    @androidx.annotation.NonNull
    public final ImageView imageActionIcon;
    @androidx.annotation.NonNull
    public final BaseTextView textBadge;
    @androidx.annotation.NonNull
    public final FrameLayout frameTop;
    /**
     * Shown while the primary list has items and drawn with 9dp corners. Its click, id 10, calls
     * addClawOrHermes(true, true).
     */
    @androidx.annotation.NonNull
    public final ImageView imageBanner;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFooter;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTabOne;
    @androidx.annotation.NonNull
    public final BaseTextView textTabOne;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTabTwo;
    /**
     * Its click, id 12, calls onTopicCleared on the fragment.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutTabThreeBtn;
    @androidx.annotation.NonNull
    public final BaseTextView textTabThree;
    @androidx.annotation.NonNull
    public final ImageView imageTabThree;
    /**
     * Takes the fragment's getAdapter() adapter and the getExperts list, and is visible only while
     * getLoading3 is true.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerTags;
    @androidx.annotation.NonNull
    public final ImageView imageBackdrop;
    @androidx.annotation.NonNull
    public final LinearLayout layoutEmpty;
    @androidx.annotation.NonNull
    public final FrameLayout frameLoading;
    /**
     * Loaded from the getUserDisplayLiveData URL, with the default user avatar drawable as
     * placeholder.
     */
    @androidx.annotation.NonNull
    public final ShapeableImageView imageAvatar;
    /**
     * Shown together with textCaption only when getLoginLiveData is true.
     */
    @androidx.annotation.NonNull
    public final RoundCornerImageView imageCorner;
    @androidx.annotation.NonNull
    public final TextView textCaption;
    @androidx.annotation.NonNull
    public final FrameLayout frameOverlay;
    @androidx.annotation.NonNull
    public final LinearLayout layoutHeader;
    @androidx.annotation.NonNull
    public final TextView textHeader;
    @androidx.annotation.NonNull
    public final UikitButton buttonAction;
    @androidx.annotation.NonNull
    public final BaseTextView textInfoFirst;
    @androidx.annotation.NonNull
    public final BaseTextView textInfoSecond;
    @androidx.annotation.NonNull
    public final LinearLayout layoutInfo;
    // listeners
    @Nullable
    public final ClickListener callbackEpisodes;
    /**
     * Id 2, set on imageBackdrop; handleClick turns it into onResumed.
     */
    @Nullable
    public final ClickListener callbackBackdrop;
    /**
     * Id 16, set on buttonAction; handleClick turns it into onClose.
     */
    @Nullable
    public final ClickListener callbackAction;
    /**
     * A plain OnClickListener with id 9, set directly on imageActionIcon. It is routed through
     * onClick, not handleClick, and ends in showLoading.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerActionIcon;
    /**
     * Id 1, set on frameTop; handleClick turns it into onTabChanged(1).
     */
    @Nullable
    public final ClickListener callbackBanner;
    /**
     * Id 13, set on frameLoading; it calls onProfileClick, the same call as id 14.
     */
    @Nullable
    public final ClickListener callbackLoading;
    /**
     * Id 8, set on layoutActionSecond; handleClick turns it into onDismissDialog.
     */
    @Nullable
    public final ClickListener callbackActionSecond;
    /**
     * Id 14, set on frameOverlay; handleClick turns it into onProfileClick.
     */
    @Nullable
    public final ClickListener callbackOverlay;
    /**
     * Id 7, set on imageCover; handleClick turns it into addClawOrHermes(true, false).
     */
    @Nullable
    public final ClickListener callbackCover;
    /**
     * Id 11, set on layoutTabOne; handleClick turns it into onRefresh.
     */
    @Nullable
    public final ClickListener callbackTabOne;
    /**
     * A plain OnClickListener with id 6, set on imagePlay; onClick turns it into clearBots.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerAvatar;
    /**
     * Id 12, set on layoutTabThreeBtn; handleClick turns it into onTopicCleared.
     */
    @Nullable
    public final ClickListener callbackTabThree;
    /**
     * Id 5, set on the parent's linearLayout; handleClick turns it into onAssetBarClick.
     */
    @Nullable
    public final ClickListener callbackInfo;
    /**
     * Id 4, set on contentLayout; handleClick turns it into onSearchBarClick.
     */
    @Nullable
    public final ClickListener callbackHeader;
    /**
     * Id 10, set on imageBanner, not on layoutFooter; handleClick turns it into
     * addClawOrHermes(true, true).
     */
    @Nullable
    public final ClickListener callbackFooter;
    /**
     * Id 3, set on innerLayout; handleClick turns it into onRemoteBarClick.
     */
    @Nullable
    public final ClickListener callbackTags;

    /**
     * Inflation entry point. mapBindings walks root and fills a 44-slot array: indices 0 to 39
     * come from the layout's binding tags and 40 to 43 from viewsWithIds. The other constructor
     * then casts those slots into fields.
     */
    public HomeActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
    }

    /**
     * Casts each slot into a typed field and clears each view's tag so the tags used for mapping
     * do not stay on the views. The views must be assigned before the listeners, and both before
     * invalidateAll, because the first executeBindings pass uses them all.
     */
    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 16 matches the sixteen local field ids 0 to 15 that onFieldChange dispatches. Each cast must match
        // the view type at that index, or this throws ClassCastException.
        super(bindingComponent, root, 16, (LinearLayout) bindings[6], (RecyclerView) bindings[21], (FrameLayout) bindings[42],
                (RecyclerView) bindings[14], (LinearLayout) bindings[9], (AppBarLayout) bindings[41], (FrameLayout) bindings[40],
                (DrawerLayout) bindings[0], (CoordinatorLayout) bindings[1], (LinearLayout) bindings[4], (FrameLayout) bindings[43],
                (TextView) bindings[36]);
        // The parent's views were assigned from the casts passed to super, so their tags can be
        // cleared here as well.
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.linearLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.textTitle = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[10];
        this.textTitle.setTag(null);
        this.imagePlay = (android.widget.ImageView) bindings[11];
        this.imagePlay.setTag(null);
        this.textSubtitle = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[12];
        this.textSubtitle.setTag(null);
        this.imageCover = (android.widget.ImageView) bindings[13];
        this.imageCover.setTag(null);
        this.layoutActionFirst = (android.widget.LinearLayout) bindings[15];
        this.layoutActionFirst.setTag(null);
        this.layoutActionSecond = (android.widget.LinearLayout) bindings[16];
        this.layoutActionSecond.setTag(null);
        this.textActionLabel = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[17];
        this.textActionLabel.setTag(null);
        this.imageActionIcon = (android.widget.ImageView) bindings[18];
        this.imageActionIcon.setTag(null);
        this.textBadge = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[19];
        this.textBadge.setTag(null);
        this.frameTop = (android.widget.FrameLayout) bindings[2];
        this.frameTop.setTag(null);
        this.imageBanner = (android.widget.ImageView) bindings[20];
        this.imageBanner.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[22];
        this.layoutFooter.setTag(null);
        this.layoutTabOne = (android.widget.LinearLayout) bindings[23];
        this.layoutTabOne.setTag(null);
        this.textTabOne = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[24];
        this.textTabOne.setTag(null);
        this.layoutTabTwo = (android.widget.LinearLayout) bindings[25];
        this.layoutTabTwo.setTag(null);
        this.layoutTabThreeBtn = (android.widget.LinearLayout) bindings[26];
        this.layoutTabThreeBtn.setTag(null);
        this.textTabThree = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[27];
        this.textTabThree.setTag(null);
        this.imageTabThree = (android.widget.ImageView) bindings[28];
        this.imageTabThree.setTag(null);
        this.recyclerTags = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.recyclerTags.setTag(null);
        this.imageBackdrop = (android.widget.ImageView) bindings[3];
        this.imageBackdrop.setTag(null);
        this.layoutEmpty = (android.widget.LinearLayout) bindings[30];
        this.layoutEmpty.setTag(null);
        this.frameLoading = (android.widget.FrameLayout) bindings[31];
        this.frameLoading.setTag(null);
        this.imageAvatar = (com.google.android.material.imageview.ShapeableImageView) bindings[32];
        this.imageAvatar.setTag(null);
        this.imageCorner = (com.pelneren.yingshi.common.ui.roundcorner.RoundCornerImageView) bindings[33];
        this.imageCorner.setTag(null);
        this.textCaption = (android.widget.TextView) bindings[34];
        this.textCaption.setTag(null);
        this.frameOverlay = (android.widget.FrameLayout) bindings[35];
        this.frameOverlay.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[37];
        this.layoutHeader.setTag(null);
        this.textHeader = (android.widget.TextView) bindings[38];
        this.textHeader.setTag(null);
        this.buttonAction = (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[39];
        this.buttonAction.setTag(null);
        this.textInfoFirst = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[5];
        this.textInfoFirst.setTag(null);
        this.textInfoSecond = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[7];
        this.textInfoSecond.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[8];
        this.layoutInfo.setTag(null);
        this.innerLayout.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on root so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        this.callbackEpisodes = new PositionClickListener(this, 15);
        this.callbackBackdrop = new PositionClickListener(this, 2);
        this.callbackAction = new PositionClickListener(this, 16);
        this.clickListenerActionIcon = new OnClickListenerImpl(this, 9);
        this.callbackBanner = new PositionClickListener(this, 1);
        this.callbackLoading = new PositionClickListener(this, 13);
        this.callbackActionSecond = new PositionClickListener(this, 8);
        this.callbackOverlay = new PositionClickListener(this, 14);
        this.callbackCover = new PositionClickListener(this, 7);
        this.callbackTabOne = new PositionClickListener(this, 11);
        this.clickListenerAvatar = new OnClickListenerImpl(this, 6);
        this.callbackTabThree = new PositionClickListener(this, 12);
        this.callbackInfo = new PositionClickListener(this, 5);
        this.callbackHeader = new PositionClickListener(this, 4);
        this.callbackFooter = new PositionClickListener(this, 10);
        this.callbackTags = new PositionClickListener(this, 3);
        // Sets only 0x40000, so the first pass binds every view and attaches every listener and
        // style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because every mask tested in executeBindings() includes 0x40000.
                mDirtyFlags = 0x40000L;
        }
        // Asks the parent for a rebind, which leads to executeBindings, so the reset bits are
        // acted on rather than only recorded.
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value. It becomes false only after
     * executeBindings has cleared mDirtyFlags, and it reads under the same lock the setters and
     * change handlers use.
     */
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
     * Routes a variable by BR id: BR.viewModel takes a HomeFragment and BR.clickHandler takes a
     * HomeFragment.ViewModel. A value of the other type throws ClassCastException at the cast.
     * Unknown ids change nothing and return false. A null value passes the cast and clears the
     * stored reference.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeFragment) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((HomeFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model that supplies fourteen of the sixteen LiveData sources. With a null
     * view model, executeBindings registers null for each of them and treats their values as null
     * or false.
     */
    @Override
    public void setClickHandler(@Nullable HomeFragment.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20000 appears in every view-model mask in executeBindings(), so a new view model re-reads all
            // its LiveData.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding's own clickHandler property before the rebind is
        // requested.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Stores the fragment that supplies the three adapters, LiveData ids 0 and 11, and every click
     * target. Bit 0x10000 reruns the fragment part of executeBindings but not the view-model part.
     */
    @Override
    public void setViewModel(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the local field id given to updateLiveDataRegistration. Id n sets bit 1 << n, so
     * id 11 sets 0x800 and id 15 sets 0x8000. A true return makes the parent request a rebind. Ids
     * outside 0 to 15 return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmTags((androidx.lifecycle.LiveData<java.util.List<app.draririo.DrariRioAdapter.ClawChatItem>>) object, fieldId);
            }
            case 2: {
                return onChangeVmLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmItems((androidx.lifecycle.LiveData<java.util.List<app.draririo.DrariRioAdapter.ClawChatItem>>) object, fieldId);
            }
            case 4: {
                return onChangeVmSections((MutableLiveData<java.util.List<home.expert.ExpertBinder.ExpertItem>>) object, fieldId);
            }
            case 5: {
                return onChangeVmSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeVmBody((MediatorLiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeVmSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeVmHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeVmEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeVmSeries((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeVmCanPlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeVmFavorite((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeVmExpanded((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 14: {
                return onChangeVmMuted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 15: {
                return onChangeVmAvatarName((MediatorLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Id 0 is the fragment's observeRemoteBarShown source. Only a BR._all change, which marks the
     * whole value as changed, sets bit 0x1; any other field id is ignored and returns false. The
     * same rule holds for every handler below.
     */
    public final boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.Boolean> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is getHermesBotList; bit 0x2 reruns the secondary items, their visibility and the
     * imagePlay and imageCover visibility.
     */
    public final boolean onChangeVmTags(androidx.lifecycle.LiveData<java.util.List<app.draririo.DrariRioAdapter.ClawChatItem>> VmTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is getClawUpdated; bit 0x4 reruns the primary expanded state, the imageActionIcon
     * rotation and the recyclerView visibility.
     */
    public final boolean onChangeVmLoading(MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is getClawBotList; bit 0x8 reruns the primary items and the imageActionIcon and
     * imageBanner visibility.
     */
    public final boolean onChangeVmItems(androidx.lifecycle.LiveData<java.util.List<app.draririo.DrariRioAdapter.ClawChatItem>> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is getExperts; bit 0x10 reruns the recyclerTags items and the imageTabThree visibility.
     */
    public final boolean onChangeVmSections(MutableLiveData<java.util.List<home.expert.ExpertBinder.ExpertItem>> VmSections, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is getHermesUpdated; bit 0x20 reruns the secondary expanded state and the imagePlay
     * rotation.
     */
    public final boolean onChangeVmSelected(MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is getUserNameLiveData; bit 0x40 reruns only textView's text.
     */
    public final boolean onChangeVmBody(MediatorLiveData<java.lang.String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is getHermesFlagLiveData; bit 0x80 reruns the textSubtitle text and visibility.
     */
    public final boolean onChangeVmSubtitle(MutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is getEmpty. Bit 0x100 lies in the section mask, so the section flag is read again
     * before getEmpty is used for the footer and action rows.
     */
    public final boolean onChangeVmHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> VmHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is getMaxClawLiveData; bit 0x200 reruns only the textBadge visibility.
     */
    public final boolean onChangeVmEnabled(MutableLiveData<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is getLoading3; bit 0x400 reruns the recyclerTags visibility and the imageTabThree
     * rotation.
     */
    public final boolean onChangeVmSeries(MutableLiveData<java.lang.Boolean> VmSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is the fragment's getVisibleState; bit 0x800 reruns the header, tabs and tabTwo rules.
     */
    public final boolean onChangeVmCanPlay(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is getLoginStateLiveData; bit 0x1000 reruns the choice between layoutEmpty and
     * buttonAction.
     */
    private boolean onChangeVmFavorite(MutableLiveData<java.lang.Boolean> VmFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is getLoginLiveData; bit 0x2000 reruns the avatar load and the imageCorner and
     * textCaption visibility.
     */
    public final boolean onChangeVmExpanded(MutableLiveData<java.lang.Boolean> VmExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is getUserDisplayLiveData; bit 0x8000 reruns only the avatar load, because the
     * imageCorner write mask 0x62000 leaves it out.
     */
    public final boolean onChangeVmAvatarName(MediatorLiveData<java.lang.String> VmAvatarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is getHasUserLiveData; bit 0x4000 reruns the section, footer, action and tabTwo rules.
     */
    private boolean onChangeVmMuted(androidx.lifecycle.LiveData<java.lang.Boolean> VmMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // Pushes the current LiveData values into the views; bits above 0x40000 are derived branch flags
    @Override
    public void executeBindings() {
        // Works in phases: the fragment block, the view-model block, re-reads gated by derived
        // bits, rules that combine results, and then view writes each gated by its own mask.
        // Derived bits are added only to this local copy and never reach mDirtyFlags.
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass on one fragment and one view model even if a setter
        // runs meanwhile.
        HomeFragment fragment = mFragment;
        HomeFragment.ViewModel viewModel = mViewModel;
        // Used when getEmpty is absent; safeUnbox turns this null into false.
        Boolean noValue = null;
        com.drakeet.multitype.MultiTypeAdapter primaryAdapter;
        com.drakeet.multitype.MultiTypeAdapter tagsAdapter;
        boolean headerVisible;
        boolean headerHidden;
        com.drakeet.multitype.MultiTypeAdapter secondaryAdapter;
        // 0x74801 covers the fragment, the view model, a full rebind and sources 0, 11 and 14,
        // because the header flags computed here feed the later tabs and tabTwo rules.
        if ((0x74801L & dirtyFlags) != 0L) {
            // Adapters are fetched only when the fragment changed or on a full rebind. Otherwise
            // they stay null, and the adapter write, gated by the same 0x50000 mask, is skipped.
            if ((dirtyFlags & 0x50000L) != 0L && fragment != null) {
                primaryAdapter = fragment.getChatScope();
                tagsAdapter = fragment.getAdapter();
                secondaryAdapter = fragment.getScope();
            } else {
                primaryAdapter = null;
                tagsAdapter = null;
                secondaryAdapter = null;
            }
            androidx.lifecycle.LiveData<Boolean> headerVisibleData;
            if (fragment != null) {
                headerVisibleData = fragment.getVisibleState();
            } else {
                headerVisibleData = null;
            }
            // Index 11 is the local field id whose change sets 0x800 in onFieldChange, and 0x800 is one of
            // the bits in this block's mask.
            updateLiveDataRegistration(11, headerVisibleData);
            // safeUnbox turns a missing fragment or a null value into false, so the header counts
            // as hidden until the source says otherwise.
            headerVisible = androidx.databinding.ViewDataBinding.safeUnbox(headerVisibleData != null ? headerVisibleData.getValue() : null);
            // 0x1000000000 (visible) makes the tabs source, id 0, be read further down;
            // 0x800000000 marks the hidden side.
            if ((dirtyFlags & 0x50801L) != 0L) {
                if (headerVisible) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // headerHidden is only computed under this mask. Otherwise it stays false, and the
            // layoutTabTwo write, gated by the same mask, is skipped.
            long headerFlags = dirtyFlags & 0x74800L;
            if (headerFlags != 0L) {
                headerHidden = !headerVisible;
                if (headerFlags != 0L) {
                    if (headerHidden) {
                        // 0x1000000 (hidden) makes the later re-read of getHasUserLiveData run,
                        // because tabTwo needs sectionShown only when the header is hidden.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                headerHidden = false;
            }
        } else {
            // With none of the fragment bits set, the fragment-derived values fall back to null or
            // false; the writes that use them are skipped by their own masks.
            primaryAdapter = null;
            tagsAdapter = null;
            secondaryAdapter = null;
            headerVisible = false;
            headerHidden = false;
        }
        boolean primaryItemsNotEmpty;
        Boolean secondaryExpandedValue;
        boolean subtitleNotEmpty;
        boolean badgeVisible;
        boolean notLoggedIn;
        boolean tagsExpanded;
        boolean loggedIn;
        boolean sectionShown;
        boolean avatarBadgeShown;
        List primaryItems;
        boolean avatarBadgeVisible;
        List tagItems;
        List secondaryItems;
        Boolean primaryExpandedValue;
        boolean tagItemsNotEmpty;
        int secondaryRotation;
        String titleText;
        boolean secondaryExpanded;
        boolean primaryExpanded;
        androidx.lifecycle.LiveData primaryExpandedData;
        boolean secondaryItemsNotEmpty;
        String subtitleText;
        Boolean sectionHiddenValue;
        String avatarUrl;
        int tagsRotation;
        androidx.lifecycle.LiveData secondaryExpandedData;
        androidx.lifecycle.LiveData<Boolean> sectionHiddenData;
        int primaryRotation;
        // 0x6f7fe covers the view model, a full rebind and sources 1 to 10 and 12 to 15; sources 0
        // and 11 come from the fragment.
        if ((dirtyFlags & 0x6f7feL) != 0L) {
            // The secondary list is read even when only 0x20 changed, because its visibility needs
            // both the list size and the expanded flag.
            long secondaryItemsFlags = dirtyFlags & 0x60022L;
            if (secondaryItemsFlags != 0L) {
                androidx.lifecycle.LiveData<List<app.draririo.DrariRioAdapter.ClawChatItem>> itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.getHermesBotList();
                } else {
                    itemsData = null;
                }
                // Registering the current LiveData, or null, under id 1 observes it and drops the
                // previous source, so after a view-model swap the old list no longer triggers
                // rebinds.
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    secondaryItems = itemsData.getValue();
                } else {
                    secondaryItems = null;
                }
                // A null list counts as size 0, so it is treated as empty. Non-empty sets
                // 0x100000, which makes the secondary expanded flag be re-read further down;
                // 0x80000 is set otherwise.
                if ((secondaryItems != null ? secondaryItems.size() : 0) > 0) {
                    secondaryItemsNotEmpty = true;
                } else {
                    secondaryItemsNotEmpty = false;
                }
                if (secondaryItemsFlags != 0L) {
                    if (secondaryItemsNotEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                secondaryItems = null;
                secondaryItemsNotEmpty = false;
            }
            long primaryExpandedFlags = dirtyFlags & 0x60004L;
            // Starts at 90 and drops to 0 when the tags are collapsed or this block is skipped;
            // for example, getLoading3 true keeps imageTabThree at 90.
            tagsRotation = 90;
            if (primaryExpandedFlags != 0L) {
                if (viewModel != null) {
                    primaryExpandedData = viewModel.getClawUpdated();
                } else {
                    primaryExpandedData = null;
                }
                updateLiveDataRegistration(2, primaryExpandedData);
                if (primaryExpandedData != null) {
                    primaryExpandedValue = (Boolean) primaryExpandedData.getValue();
                } else {
                    primaryExpandedValue = null;
                }
                // A null value counts as collapsed. Expanded gives 90, so true turns
                // imageActionIcon 90 degrees and false turns it back to 0.
                primaryExpanded = androidx.databinding.ViewDataBinding.safeUnbox(primaryExpandedValue);
                if (primaryExpandedFlags != 0L) {
                    if (primaryExpanded) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if (primaryExpanded) {
                    primaryRotation = 90;
                } else {
                    primaryRotation = 0;
                }
            } else {
                primaryExpandedData = null;
                primaryExpandedValue = null;
                primaryRotation = 0;
                primaryExpanded = false;
            }
            // The primary list is also read when only 0x4 changed, since the recyclerView
            // visibility needs both values. Non-empty sets 0x4000000, which triggers the expanded
            // re-read further down.
            long primaryItemsFlags = dirtyFlags & 0x6000cL;
            if (primaryItemsFlags != 0L) {
                androidx.lifecycle.LiveData<List<app.draririo.DrariRioAdapter.ClawChatItem>> itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.getClawBotList();
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(3, itemsData);
                if (itemsData != null) {
                    primaryItems = itemsData.getValue();
                } else {
                    primaryItems = null;
                }
                if ((primaryItems != null ? primaryItems.size() : 0) > 0) {
                    primaryItemsNotEmpty = true;
                } else {
                    primaryItemsNotEmpty = false;
                }
                if (primaryItemsFlags != 0L) {
                    if (primaryItemsNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                primaryItems = null;
                primaryItemsNotEmpty = false;
            }
            // Only the item count is turned into a flag. No branch bit is set, because the tag
            // visibility does not combine with another source.
            if ((dirtyFlags & 0x60010L) != 0L) {
                androidx.lifecycle.LiveData tagItemsData;
                if (viewModel != null) {
                    tagItemsData = viewModel.getExperts();
                } else {
                    tagItemsData = null;
                }
                updateLiveDataRegistration(4, tagItemsData);
                if (tagItemsData != null) {
                    tagItems = (List) tagItemsData.getValue();
                } else {
                    tagItems = null;
                }
                if ((tagItems != null ? tagItems.size() : 0) > 0) {
                    tagItemsNotEmpty = true;
                } else {
                    tagItemsNotEmpty = false;
                }
            } else {
                tagItems = null;
                tagItemsNotEmpty = false;
            }
            long secondaryExpandedFlags = dirtyFlags & 0x60020L;
            if (secondaryExpandedFlags != 0L) {
                if (viewModel != null) {
                    secondaryExpandedData = viewModel.getHermesUpdated();
                } else {
                    secondaryExpandedData = null;
                }
                updateLiveDataRegistration(5, secondaryExpandedData);
                if (secondaryExpandedData != null) {
                    secondaryExpandedValue = (Boolean) secondaryExpandedData.getValue();
                } else {
                    secondaryExpandedValue = null;
                }
                secondaryExpanded = androidx.databinding.ViewDataBinding.safeUnbox(secondaryExpandedValue);
                if (secondaryExpandedFlags != 0L) {
                    // 4294967296 is 0x100000000 (expanded) and 2147483648 is 0x80000000
                    // (collapsed) for the secondary list.
                    dirtyFlags |= secondaryExpanded ? 4294967296L : 2147483648L;
                }
                if (secondaryExpanded) {
                    secondaryRotation = 90;
                } else {
                    secondaryRotation = 0;
                }
            } else {
                secondaryExpandedData = null;
                secondaryExpandedValue = null;
                secondaryRotation = 0;
                secondaryExpanded = false;
            }
            // The user-name value is written to the parent's textView, not to textTitle.
            if ((dirtyFlags & 0x60040L) != 0L) {
                androidx.lifecycle.LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getUserNameLiveData();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(6, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                androidx.lifecycle.LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getHermesFlagLiveData();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(7, subtitleData);
                if (subtitleData != null) {
                    subtitleText = (String) subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
                // TextUtils.isEmpty is true for null and for a zero-length string, so textSubtitle
                // hides in both cases and shows for any text with at least one character.
                subtitleNotEmpty = !TextUtils.isEmpty(subtitleText);
            } else {
                subtitleText = null;
                subtitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                androidx.lifecycle.LiveData badgeData;
                if (viewModel != null) {
                    badgeData = viewModel.getMaxClawLiveData();
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(9, badgeData);
                // A null or false value hides textBadge.
                badgeVisible = androidx.databinding.ViewDataBinding.safeUnbox(badgeData != null ? (Boolean) badgeData.getValue() : null);
            } else {
                badgeVisible = false;
            }
            long tagsExpandedFlags = dirtyFlags & 0x60400L;
            if (tagsExpandedFlags != 0L) {
                androidx.lifecycle.LiveData tagsExpandedData;
                if (viewModel != null) {
                    tagsExpandedData = viewModel.getLoading3();
                } else {
                    tagsExpandedData = null;
                }
                updateLiveDataRegistration(10, tagsExpandedData);
                tagsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(tagsExpandedData != null ? (Boolean) tagsExpandedData.getValue() : null);
                if (tagsExpandedFlags != 0L) {
                    // 268435456 is 0x10000000 (expanded) and 134217728 is 0x8000000 (collapsed)
                    // for the tags.
                    dirtyFlags |= tagsExpanded ? 268435456L : 134217728L;
                }
                if (!tagsExpanded) {
                    tagsRotation = 0;
                }
            } else {
                tagsExpanded = false;
                tagsRotation = 0;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                androidx.lifecycle.LiveData loggedInData;
                if (viewModel != null) {
                    loggedInData = viewModel.getLoginStateLiveData();
                } else {
                    loggedInData = null;
                }
                updateLiveDataRegistration(12, loggedInData);
                // A null login state counts as false, so layoutEmpty hides and buttonAction shows.
                loggedIn = androidx.databinding.ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : null);
                notLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(!loggedIn);
            } else {
                loggedIn = false;
                notLoggedIn = false;
            }
            // Both avatar sources are read when either changes, because loadImage takes the URL
            // and the badge flag in one call.
            if ((dirtyFlags & 0x6a000L) != 0L) {
                androidx.lifecycle.LiveData avatarBadgeData;
                androidx.lifecycle.LiveData avatarUrlData;
                if (viewModel != null) {
                    avatarBadgeData = viewModel.getLoginLiveData();
                    avatarUrlData = viewModel.getUserDisplayLiveData();
                } else {
                    avatarBadgeData = null;
                    avatarUrlData = null;
                }
                updateLiveDataRegistration(13, avatarBadgeData);
                updateLiveDataRegistration(15, avatarUrlData);
                Boolean avatarBadgeValue = avatarBadgeData != null ? (Boolean) avatarBadgeData.getValue() : null;
                if (avatarUrlData != null) {
                    avatarUrl = (String) avatarUrlData.getValue();
                } else {
                    avatarUrl = null;
                }
                avatarBadgeVisible = androidx.databinding.ViewDataBinding.safeUnbox(avatarBadgeValue);
                // avatarBadgeShown drives imageCorner and textCaption and is set only under
                // 0x62000. A URL-only change leaves it false, but it also skips the write that
                // would use it.
                if ((dirtyFlags & 0x62000L) != 0L && avatarBadgeVisible) {
                    avatarBadgeShown = true;
                } else {
                    avatarBadgeShown = false;
                }
            } else {
                avatarUrl = null;
                avatarBadgeVisible = false;
                avatarBadgeShown = false;
            }
            // 0x64100 includes getEmpty's bit 0x100, because the footer values depend on
            // sectionShown.
            long sectionFlags = dirtyFlags & 0x64100L;
            if (sectionFlags != 0L) {
                if (viewModel != null) {
                    sectionHiddenData = viewModel.getHasUserLiveData();
                } else {
                    sectionHiddenData = null;
                }
                updateLiveDataRegistration(14, sectionHiddenData);
                if (sectionHiddenData != null) {
                    sectionHiddenValue = sectionHiddenData.getValue();
                } else {
                    sectionHiddenValue = null;
                }
                // sectionShown is the inverse of getHasUserLiveData, and null counts as false, so
                // a missing value or a null view model shows the section.
                sectionShown = !androidx.databinding.ViewDataBinding.safeUnbox(sectionHiddenValue);
                if (sectionFlags != 0L) {
                    // 0x40400000 on the shown side lets getEmpty be read, and its 0x40000000 part
                    // makes the actions the inverse of empty. 0x20200000 marks the hidden side.
                    if (sectionShown) {
                        dirtyFlags |= 0x40400000L;
                    } else {
                        dirtyFlags |= 0x20200000L;
                    }
                }
            } else {
                sectionShown = false;
                sectionHiddenValue = null;
                sectionHiddenData = null;
            }
        } else {
            // With no view-model bit set, every value resets, and each write below that depends on
            // these values is skipped by its mask.
            secondaryItems = null;
            primaryItems = null;
            subtitleText = null;
            sectionHiddenValue = null;
            secondaryExpandedData = null;
            primaryExpandedData = null;
            sectionHiddenData = null;
            titleText = null;
            primaryExpandedValue = null;
            tagItems = null;
            secondaryExpandedValue = null;
            avatarUrl = null;
            primaryRotation = 0;
            secondaryRotation = 0;
            tagsRotation = 0;
            avatarBadgeShown = false;
            secondaryItemsNotEmpty = false;
            tagItemsNotEmpty = false;
            primaryItemsNotEmpty = false;
            primaryExpanded = false;
            secondaryExpanded = false;
            subtitleNotEmpty = false;
            badgeVisible = false;
            tagsExpanded = false;
            loggedIn = false;
            notLoggedIn = false;
            sectionShown = false;
            avatarBadgeVisible = false;
        }
        boolean tabsVisible;
        // observeRemoteBarShown is read and re-registered only while the header is visible; when
        // the header is hidden, id 0 is not re-registered in this pass.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> tabsVisibleData;
            if (fragment != null) {
                tabsVisibleData = fragment.observeRemoteBarShown();
            } else {
                tabsVisibleData = null;
            }
            updateLiveDataRegistration(0, tabsVisibleData);
            tabsVisible = androidx.databinding.ViewDataBinding.safeUnbox(tabsVisibleData != null ? tabsVisibleData.getValue() : null);
        } else {
            tabsVisible = false;
        }
        // These re-reads run only when a branch bit from above asks for a value the first pass may
        // have skipped. When the view model is null, they reuse the data and value from the first
        // pass.
        if ((dirtyFlags & 0x5100000L) != 0L) {
            // For example, the primary list gains items while getClawUpdated is true: only 0x8 was
            // set, so the expanded flag was skipped. This re-read gets true and recyclerView
            // shows.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                androidx.lifecycle.LiveData expandedData = viewModel != null ? viewModel.getClawUpdated() : primaryExpandedData;
                updateLiveDataRegistration(2, expandedData);
                primaryExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : primaryExpandedValue);
                if ((dirtyFlags & 0x60004L) != 0L) {
                    if (primaryExpanded) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Same as the primary case: a non-empty secondary list (0x100000) re-reads
            // getHermesUpdated so an items-only change can still show secondaryRecyclerView.
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (viewModel != null) {
                    secondaryExpandedData = viewModel.getHermesUpdated();
                }
                updateLiveDataRegistration(5, secondaryExpandedData);
                secondaryExpanded = androidx.databinding.ViewDataBinding.safeUnbox(secondaryExpandedData != null ? (Boolean) secondaryExpandedData.getValue() : secondaryExpandedValue);
                if ((dirtyFlags & 0x60020L) != 0L) {
                    dirtyFlags |= secondaryExpanded ? 4294967296L : 2147483648L;
                }
            }
            // With the header hidden (0x1000000), getHasUserLiveData is re-read so tabTwo can use
            // sectionShown even when the view-model block skipped it.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (viewModel != null) {
                    sectionHiddenData = viewModel.getHasUserLiveData();
                }
                updateLiveDataRegistration(14, sectionHiddenData);
                sectionShown = !androidx.databinding.ViewDataBinding.safeUnbox(sectionHiddenData != null ? sectionHiddenData.getValue() : sectionHiddenValue);
                if ((dirtyFlags & 0x64100L) != 0L) {
                    if (sectionShown) {
                        dirtyFlags |= 0x40400000L;
                    } else {
                        dirtyFlags |= 0x20200000L;
                    }
                }
            }
        }
        // An empty secondary list forces secondaryExpanded false. secondaryRecyclerView then hides
        // even when the expanded flag is true, for example expanded true with 0 items.
        long secondaryListFlags = dirtyFlags & 0x60022L;
        if (secondaryListFlags != 0L) {
            if (!secondaryItemsNotEmpty) {
                secondaryExpanded = false;
            }
        } else {
            secondaryExpanded = false;
        }
        long tabTwoFlags = dirtyFlags & 0x74800L;
        // The masked value is never negative, so this is nonzero exactly when any bit of 0x74800
        // is set.
        int tabTwoChanged = tabTwoFlags < 0L ? -1 : tabTwoFlags == 0L ? 0 : 1;
        boolean tabTwoVisible;
        // layoutTabTwo shows only when the header is hidden and the section is shown; for example,
        // a hidden header with getHasUserLiveData false shows it.
        if (tabTwoChanged != 0 && headerHidden) {
            tabTwoVisible = sectionShown;
        } else {
            tabTwoVisible = false;
        }
        long primaryListFlags = dirtyFlags & 0x6000cL;
        if (primaryListFlags != 0L) {
            // An empty primary list hides recyclerView even when expanded, mirroring the
            // secondary rule above.
            if (!primaryItemsNotEmpty) {
                primaryExpanded = false;
            }
        } else {
            primaryExpanded = false;
        }
        long tabsFlags = dirtyFlags & 0x50801L;
        // The tabs need a relevant bit and a visible header, so a true tabs value alone cannot
        // show innerLayout.
        if (tabsFlags == 0L || !headerVisible) {
            tabsVisible = false;
        }
        boolean footerVisible;
        boolean actionsVisible;
        // getEmpty is read and registered only on the section-shown side; when the section is
        // hidden, both footer values stay false.
        if ((dirtyFlags & 0x40400000L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> footerData;
            if (viewModel != null) {
                footerData = viewModel.getEmpty();
            } else {
                footerData = null;
            }
            updateLiveDataRegistration(8, footerData);
            footerVisible = androidx.databinding.ViewDataBinding.safeUnbox(footerData != null ? footerData.getValue() : noValue);
            // The actions are the inverse of empty. With the section shown, getEmpty true shows
            // layoutFooter and hides layoutActionFirst and layoutInfo; false does the reverse.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                actionsVisible = !footerVisible;
            } else {
                actionsVisible = false;
            }
        } else {
            footerVisible = false;
            actionsVisible = false;
        }
        // A hidden section hides the footer and both action rows whatever getEmpty holds.
        long footerFlags = dirtyFlags & 0x64100L;
        if (footerFlags != 0L) {
            if (!sectionShown) {
                footerVisible = false;
            }
            if (!sectionShown) {
                actionsVisible = false;
            }
        } else {
            footerVisible = false;
            actionsVisible = false;
        }
        // contentLayout and imageBackdrop follow the header's visible flag. Source 0 is left out
        // of this mask because it does not change that flag.
        if ((dirtyFlags & 0x50800L) != 0L) {
            contentLayout.setVisibility(VisibilityConverter.toVisibility(headerVisible));
            imageBackdrop.setVisibility(VisibilityConverter.toVisibility(headerVisible));
        }
        // Only bit 0x40000 reaches this block, and invalidateAll sets it at the end of construction. A
        // fragment or view-model change alone never gets here, so listeners, bold styles and the
        // 9dp corner radii are applied once per full rebind.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ViewBindingAdapterKt.setClickListener(contentLayout, callbackHeader);
            ViewBindingAdapterKt.setClickListener(linearLayout, callbackInfo);
            ViewBindingAdapterKt.setFitsStatusBar(coordinatorLayout, true);
            ViewBindingAdapterKt.setFitsNavigationBar(coordinatorLayout, true);
            TextStyleBindings.setBold(textTitle, true);
            imagePlay.setOnClickListener(clickListenerAvatar);
            View coverView = this.imageCover;
            Resources resources = coverView.getResources();
            int app_9dp = R.dimen.app_9dp;
            ViewBindingAdapterKt.setCornerRadius(coverView, resources.getDimension(app_9dp));
            ViewBindingAdapterKt.setClickListener(this.imageCover, callbackCover);
            ViewBindingAdapterKt.setClickListener(layoutActionSecond, callbackActionSecond);
            TextStyleBindings.setBold(textActionLabel, true);
            this.imageActionIcon.setOnClickListener(clickListenerActionIcon);
            ViewBindingAdapterKt.setClickListener(frameTop, callbackBanner);
            View bannerView = this.imageBanner;
            ViewBindingAdapterKt.setCornerRadius(bannerView, bannerView.getResources().getDimension(app_9dp));
            ViewBindingAdapterKt.setClickListener(this.imageBanner, callbackFooter);
            ViewBindingAdapterKt.setClickListener(layoutTabOne, callbackTabOne);
            TextStyleBindings.setBold(textTabOne, true);
            ViewBindingAdapterKt.setClickListener(layoutTabThreeBtn, callbackTabThree);
            TextStyleBindings.setBold(textTabThree, true);
            ViewBindingAdapterKt.setClickListener(imageBackdrop, callbackBackdrop);
            ViewBindingAdapterKt.setClickListener(this.frameLoading, callbackLoading);
            ViewBindingAdapterKt.setClickListener(frameOverlay, callbackOverlay);
            ViewBindingAdapterKt.setClickListener(layoutHeader, callbackEpisodes);
            TextStyleBindings.setBold(textHeader, true);
            ViewBindingAdapterKt.setClickListener(buttonAction, callbackAction);
            TextStyleBindings.setBold(textInfoFirst, true);
            TextStyleBindings.setBold(textInfoSecond, true);
            ViewBindingAdapterKt.setClickListener(innerLayout, callbackTags);
            TextStyleBindings.setMedium(textView, true);
        }
        // A null fragment clears all three adapters.
        if ((dirtyFlags & 0x50000L) != 0L) {
            recyclerView.setAdapter(primaryAdapter);
            secondaryRecyclerView.setAdapter(secondaryAdapter);
            recyclerTags.setAdapter(tagsAdapter);
        }
        // Uses primaryExpanded after the empty-list rule, so 0 items hide recyclerView even when
        // it is expanded.
        if (primaryListFlags != 0L) {
            recyclerView.setVisibility(VisibilityConverter.toVisibility(primaryExpanded));
        }
        // Items are pushed when the list changes but not on an expanded-only change, since the
        // list itself did not change.
        if ((0x60008L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setItems(recyclerView, primaryItems);
            this.imageActionIcon.setVisibility(VisibilityConverter.toVisibility(primaryItemsNotEmpty));
            this.imageBanner.setVisibility(VisibilityConverter.toVisibility(primaryItemsNotEmpty));
        }
        // Uses secondaryExpanded after the empty-list rule, so an empty list keeps
        // secondaryRecyclerView hidden.
        if (secondaryListFlags != 0L) {
            secondaryRecyclerView.setVisibility(VisibilityConverter.toVisibility(secondaryExpanded));
        }
        // imagePlay and imageCover appear only while the secondary list has at least one item.
        if ((0x60002L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setItems(secondaryRecyclerView, secondaryItems);
            imagePlay.setVisibility(VisibilityConverter.toVisibility(secondaryItemsNotEmpty));
            this.imageCover.setVisibility(VisibilityConverter.toVisibility(secondaryItemsNotEmpty));
        }
        // secondaryRotation is 90 when getHermesUpdated is true and 0 otherwise, including when it
        // is null.
        if ((dirtyFlags & 0x60020L) != 0L) {
            ViewBindingAdapterKt.setRotationDegrees(imagePlay, secondaryRotation);
        }
        // The text and the visibility are written together, so a null or zero-length subtitle is
        // both set and hidden.
        if ((0x60080L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSubtitle, subtitleText);
            textSubtitle.setVisibility(VisibilityConverter.toVisibility(subtitleNotEmpty));
        }
        // layoutActionFirst and layoutInfo share actionsVisible, while layoutFooter takes the
        // opposite value whenever the section is shown.
        if (footerFlags != 0L) {
            this.layoutActionFirst.setVisibility(VisibilityConverter.toVisibility(actionsVisible));
            layoutFooter.setVisibility(VisibilityConverter.toVisibility(footerVisible));
            layoutInfo.setVisibility(VisibilityConverter.toVisibility(actionsVisible));
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            ViewBindingAdapterKt.setRotationDegrees(this.imageActionIcon, primaryRotation);
        }
        // textBadge is visible only while getMaxClawLiveData is true.
        if ((0x60200L & dirtyFlags) != 0L) {
            textBadge.setVisibility(VisibilityConverter.toVisibility(badgeVisible));
        }
        // Written whenever a header, section, fragment or view-model bit changed, using the rule
        // that combines the hidden header with the shown section.
        if (tabTwoChanged != 0) {
            this.layoutTabTwo.setVisibility(VisibilityConverter.toVisibility(tabTwoVisible));
        }
        // recyclerTags shows only while getLoading3 is true, and imageTabThree sits at 90 degrees
        // in that case and at 0 otherwise.
        if ((0x60400L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setRotationDegrees(imageTabThree, tagsRotation);
            recyclerTags.setVisibility(VisibilityConverter.toVisibility(tagsExpanded));
        }
        // imageTabThree hides when the experts list is null or empty, whatever its rotation.
        if ((dirtyFlags & 0x60010L) != 0L) {
            imageTabThree.setVisibility(VisibilityConverter.toVisibility(tagItemsNotEmpty));
            ViewBindingAdapterKt.setItems(recyclerTags, tagItems);
        }
        // Exactly one of layoutEmpty and buttonAction is visible, chosen by the login state.
        if ((0x61000L & dirtyFlags) != 0L) {
            layoutEmpty.setVisibility(VisibilityConverter.toVisibility(loggedIn));
            buttonAction.setVisibility(VisibilityConverter.toVisibility(notLoggedIn));
        }
        // Reloads when the URL, the badge source, the view model or a full rebind changes, passing
        // avatarBadgeVisible as a positional flag together with the placeholder.
        if ((0x6a000L & dirtyFlags) != 0L) {
            ShapeableImageView avatarView = imageAvatar;
            // The placeholder drawable is resolved on each avatar write, using the avatar view's
            // own context.
            Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.common_default_user_avatar);
            ImageViewBindings.loadImage(avatarView, avatarUrl, null, null, true, false, false, false, placeholder, 0, null, 0, 0.0F,
                    avatarBadgeVisible, 0, false, false, null, null, null, false);
        }
        // Both views follow avatarBadgeShown, so they appear and hide together.
        if ((0x62000L & dirtyFlags) != 0L) {
            imageCorner.setVisibility(VisibilityConverter.toVisibility(avatarBadgeShown));
            textCaption.setVisibility(VisibilityConverter.toVisibility(avatarBadgeShown));
        }
        // innerLayout shows only when the header is visible and observeRemoteBarShown is true.
        if (tabsFlags != 0L) {
            innerLayout.setVisibility(VisibilityConverter.toVisibility(tabsVisible));
        }
        // A null user name is passed through to the text adapter unchanged.
        if ((dirtyFlags & 0x60040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, titleText);
        }
    }

    /**
     * Receives the two OnClickListenerImpl ids: 6 from imagePlay calls clearBots, and 9 from
     * imageActionIcon calls showLoading. Other ids do nothing, and so does either click while
     * mFragment is null. The fragment is read once into a local before it is checked and called.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId != 6) {
            if (sourceId == 9) {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showLoading();
                }
            }
        } else {
            HomeFragment fragment = mFragment;
            if (fragment != null) {
                fragment.clearBots();
            }
        }
    }

    /**
     * Receives the PositionClickListener ids and calls one fragment method for each. Ids without a
     * case, and any click while mFragment is null, do nothing. Ids 13 and 14 both call
     * onProfileClick; ids 7 and 10 both call addClawOrHermes and differ only in its second
     * argument.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 7 comes from imageCover and passes false as the second argument.
            case 7: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                // The labeled block lets the null check skip the call with break; the same pattern
                // repeats in every case.
                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.addClawOrHermes(true, false);
                }
                break;
            }
            // Id 4 comes from contentLayout.
            case 4: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onSearchBarClick();
                }
                break;
            }
            // Id 5 comes from the parent's linearLayout.
            case 5: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onAssetBarClick();
                }
                break;
            }
            // Id 2 comes from imageBackdrop.
            case 2: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onResumed();
                }
                break;
            }
            // Id 11 comes from layoutTabOne.
            case 11: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onRefresh();
                }
                break;
            }
            // Id 12 comes from layoutTabThreeBtn.
            case 12: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onTopicCleared();
                }
                break;
            }
            // Id 1 comes from frameTop and selects tab 1.
            case 1: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onTabChanged(1);
                }
                break;
            }
            // Id 3 comes from innerLayout, which is shown only while the header and tabs are
            // visible.
            case 3: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onRemoteBarClick();
                }
                break;
            }
            // Id 15 comes from layoutHeader and selects tab 2.
            case 15: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onTabChanged(2);
                }
                break;
            }
            // Id 14 comes from frameOverlay.
            case 14: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onProfileClick();
                }
                break;
            }
            // Id 16 comes from buttonAction, which is visible only while the user is not logged
            // in.
            case 16: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onClose();
                }
                break;
            }
            // Id 13 comes from frameLoading.
            case 13: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onProfileClick();
                }
                break;
            }
            // Id 10 comes from imageBanner and passes true as the second argument, unlike id 7.
            case 10: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.addClawOrHermes(true, true);
                }
                break;
            }
            // Id 8 comes from layoutActionSecond.
            case 8: {
                // fragment != null
                HomeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if_handle_clicks:{
                    if (!fragmentJavaLangObjectNull) {
                        break if_handle_clicks;
                    }


                    fragment.onDismissDialog();
                }
                break;
            }
        }
    }
    /**
     * Set by setViewModel and read by every click path and by the fragment part of
     * executeBindings. While it is null, clicks do nothing and the adapters are null.
     */
    private HomeFragment mFragment;
    /**
     * Set by setClickHandler and read once per executeBindings, so a change takes effect only on
     * the next pass.
     */
    private HomeFragment.ViewModel mViewModel;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
