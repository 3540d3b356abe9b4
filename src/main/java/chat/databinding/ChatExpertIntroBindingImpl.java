package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import converter.VisibilityConverter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.chat.model2.ChatModelContracts;
import app.page.PageContract;
import adapter.RecyclerAdapter;
import app.chat.ExpertStarterAdapter;
import adapter.ViewBindingAdapter;

import java.util.List;

/**
 * Binds an expert intro header. Five observable fields of expertInfo drive the icon, three texts
 * and the starter list; enabled toggles containerLayout; viewModel supplies the list adapter.
 */
public class ChatExpertIntroBindingImpl extends ChatExpertIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;

    /*
     * 0x1 iconUrl, 0x2 subtitle, 0x4 experts, 0x8 description, 0x10 title,
     * 0x20 expertInfo, 0x40 enabled, 0x80 viewModel, 0x100 initial binding
     */
    public long mDirtyFlags = -1L;

    public ChatExpertIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0–5 are the views assigned below and 6 is recyclerView, which is passed to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatExpertIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered 0–4. They must match the cases in onFieldChange and the
        // first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial bit is set. Every mask in executeBindings includes 0x100, so the
            // first pass writes all views, and the accessibility settings are applied only then.
            mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The expertInfo variable is keyed by BR.model, not a name of its own, and setExpertInfo
        // also notifies BR.model.
        if (BR.model == variableId) {
            setExpertInfo((ChatModelContracts.ChatExpertSource) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PageContract.HeaderContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertInfo(@Nullable ChatModelContracts.ChatExpertSource expertInfo) {
        this.expertInfo = expertInfo;
        synchronized(this) {
            // 0x20 is in every field mask (0x121 through 0x130), so a new source reloads all five
            // fields and re-registers each slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PageContract.HeaderContract viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The casts hold only while
        // that mapping stays fixed; for example, slot 2 must stay the experts list.
        switch (localFieldId) {
            case 0 :
                return onChangeIconUrl((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeExperts((LiveData<List<ExpertStarterAdapter.ExpertStarterItem>>) object, fieldId);
            case 3 :
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIconUrl(LiveData<String> expertInfoIconUrl, int fieldId) {
        // Only BR._all notifications count. Any other fieldId returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(LiveData<String> expertInfoSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExperts(LiveData<List<ExpertStarterAdapter.ExpertStarterItem>> expertInfoExperts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(LiveData<String> expertInfoDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData<String> expertInfoTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets its bit again
            // and is handled by the next rebind.
            mDirtyFlags = 0;
        }
        ChatModelContracts.ChatExpertSource expertInfo = this.expertInfo;
        Boolean enabled = this.enabled;
        PageContract.HeaderContract viewModel = this.viewModel;
        RecyclerAdapter viewModelDialogHost = null;
        java.lang.String expertInfoIconUrlValue = null;
        java.lang.String expertInfoSubtitleValue = null;
        List<ExpertStarterAdapter.ExpertStarterItem> expertInfoExpertsValue = null;
        java.lang.String expertInfoDescriptionValue = null;
        java.lang.String expertInfoTitleValue = null;
        boolean enabledBooleanValueNot = false;

        // 0x13f is the initial bit plus bits 0x1–0x20, meaning any change to expertInfo or to one
        // of its five fields.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x121 is initial | iconUrl | expertInfo. Each field block below has the same shape
            // with its own bit, for example 0x122 for subtitle.
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<String> expertInfoIconUrl = null;
                if (expertInfo != null) {
                    // read expertInfo.iconUrl
                    expertInfoIconUrl = expertInfo.getIconUrl();
                }
                // Called with null as well, so slot 0 is updated for every new expertInfo, not
                // only when the field exists.
                updateLiveDataRegistration(0, expertInfoIconUrl);


                if (expertInfoIconUrl != null) {
                    // read expertInfo.iconUrl.getValue()
                    expertInfoIconUrlValue = expertInfoIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<String> expertInfoSubtitle = null;
                if (expertInfo != null) {
                    // read expertInfo.subtitle
                    expertInfoSubtitle = expertInfo.getSubtitle();
                }
                updateLiveDataRegistration(1, expertInfoSubtitle);


                if (expertInfoSubtitle != null) {
                    // read expertInfo.subtitle.getValue()
                    expertInfoSubtitleValue = expertInfoSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<List<ExpertStarterAdapter.ExpertStarterItem>> expertInfoExperts = null;
                if (expertInfo != null) {
                    // read expertInfo.experts
                    expertInfoExperts = expertInfo.getExperts();
                }
                updateLiveDataRegistration(2, expertInfoExperts);


                if (expertInfoExperts != null) {
                    // read expertInfo.experts.getValue()
                    expertInfoExpertsValue = expertInfoExperts.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<String> expertInfoDescription = null;
                if (expertInfo != null) {
                    // read expertInfo.description
                    expertInfoDescription = expertInfo.getDescription();
                }
                updateLiveDataRegistration(3, expertInfoDescription);


                if (expertInfoDescription != null) {
                    // read expertInfo.description.getValue()
                    expertInfoDescriptionValue = expertInfoDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData<String> expertInfoTitle = null;
                if (expertInfo != null) {
                    // read expertInfo.title
                    expertInfoTitle = expertInfo.getTitle();
                }
                updateLiveDataRegistration(4, expertInfoTitle);


                if (expertInfoTitle != null) {
                    // read expertInfo.title.getValue()
                    expertInfoTitleValue = expertInfoTitle.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
                // read !safeUnbox(enabled)
                enabledBooleanValueNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // A null viewModel leaves the adapter null, and setAdapter(null) then removes any
                // previous adapter from the list.
                if (viewModel != null) {
                    // read viewModel.dialogHost
                    viewModelDialogHost = viewModel.getDialogHost();
                }
        }
            if ((dirtyFlags & 0x140L) != 0) {

                this.containerLayout.setVisibility(VisibilityConverter.toVisibility(enabledBooleanValueNot));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                ImageViewBindings.setImageUrl(this.iconView, expertInfoIconUrlValue, null, null, false, false, false, false, null, 0, null, 0, 0.0f, false, 0, false, false, null, null, null, false);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                TextViewBindingAdapter.setTextValue(this.titleView, expertInfoTitleValue);
            }
            // Heading and focusability never change, so they are applied only on the initial pass.
            if ((dirtyFlags & 0x100L) != 0) {

                ViewBindingAdapter.setAccessibilityHeading(this.titleView, true);
                ViewBindingAdapter.setFocusable(this.subtitleView, true);
                ViewBindingAdapter.setFocusable(this.descriptionView, true);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                TextViewBindingAdapter.setTextValue(this.subtitleView, expertInfoSubtitleValue);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                TextViewBindingAdapter.setTextValue(this.descriptionView, expertInfoDescriptionValue);
            }
            if ((dirtyFlags & 0x180L) != 0) {

                // This runs before setListData, so a pass that changes both viewModel and experts
                // installs the adapter first.
                this.recyclerView.setAdapter(viewModelDialogHost);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                ViewBindingAdapterKt.setListData(this.recyclerView, expertInfoExpertsValue);
            }
    }
}
