/*
 * Keeps two switches on a settings screen in step with two Boolean LiveData values of the view
 * model, and routes a tap on the icon to the presenter. Setters and LiveData changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * affected views, while two inverse listeners push switch toggles back into the LiveData. The
 * second switch shows the negation of the data-access value, so that Boolean is flipped in both
 * directions. One-time work, such as installing listeners and text styles, runs only on a pass
 * that follows invalidateAll.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.common.ui.view.CustomWidthSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import preference.SettingPreferenceFragment;
import app.ui.listener.ClickHandler;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import adapter.ViewBindingAdapter;

public class PreferenceFragmentBindingImpl extends PreferenceFragmentBinding implements ClickHandler.ItemClickListener {

  /**
   * Both static tables are null, so mapBindings locates every view by its binding tag alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor creates this with this binding as its ItemClickListener and id 1, and
   * executeBindings attaches it to the icon.
   */
  @Nullable
  public final ClickListener callback;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Runs when the first switch is toggled and copies isChecked into the view model's
   * enable-watermark LiveData. If the view model or its LiveData is null, the toggle is dropped
   * and nothing is stored. Setting the value notifies the observer in slot 0, which marks bit 0x1
   * and leads to a rebind that applies the same checked state.
   */
  public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the checked state back to viewModel.getEnableWatermark()
                boolean callbackArg_0 = firstSwitch.isChecked();
                // localize variables for thread safety
                // viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // viewModel.getEnableWatermark()
                MutableLiveData<Boolean> viewModelFirstState = null;
                // viewModel
                SettingPreferenceFragment.ViewModel presenterViewModel = viewModel;
                // viewModel.getEnableWatermark() != null
                boolean viewModelFirstStateJavaLangObjectNull = false;

                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                if (presenterViewModelJavaLangObjectNull) {

                    viewModelFirstState = presenterViewModel.getEnableWatermark();

                    viewModelFirstStateJavaLangObjectNull = (viewModelFirstState) != (null);
                    if (viewModelFirstStateJavaLangObjectNull) {

                        viewModelFirstState.setValue(callbackArg_0);
                    }
                }
            }
        };
    /**
     * Stores the negated checked state, so checking the switch stores false in getDataAccess() and
     * unchecking it stores true. As with the first switch, a null view model or LiveData drops the
     * change.
     */
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The second switch shows the inverse of viewModel.getDataAccess()
                boolean callbackArg_0 = !secondSwitch.isChecked();
                // localize variables for thread safety
                // viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // viewModel.getDataAccess()
                MutableLiveData<Boolean> viewModelSecond = null;
                // viewModel
                SettingPreferenceFragment.ViewModel presenterViewModel = viewModel;
                // viewModel.getDataAccess() != null
                boolean viewModelSecondJavaLangObjectNull = false;

                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                if (presenterViewModelJavaLangObjectNull) {

                    viewModelSecond = presenterViewModel.getDataAccess();

                    viewModelSecondJavaLangObjectNull = (viewModelSecond) != (null);
                    if (viewModelSecondJavaLangObjectNull) {

                        viewModelSecond.setValue(callbackArg_0);
                    }
                }
            }
        };

  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * mapBindings collects the nine views of the layout into an array by index before the main
   * constructor runs.
   */
  public PreferenceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PreferenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices into bindings are 0 frame root, 1 icon, 2 title, 3 second label, 4 second switch, 5
    // first label, 6 subtitle, 7 first switch and 8 footer. The 2 passed up reserves the two
    // observation slots used for the LiveData values.
    super(bindingComponent, root, 2
        , (CustomWidthSwitch) bindings[7]
        , (TextView) bindings[5]
        , (CustomWidthSwitch) bindings[4]
        , (TextView) bindings[3]
        );
    // Each captured view has its tag cleared, so the tag used to find it during mapping does not
    // stay on the view.
    this.firstSwitch.setTag(null);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.footerText = (TextView) bindings[8];
    this.footerText.setTag(null);
    this.firstLabel.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.secondSwitch.setTag(null);
    this.secondLabel.setTag(null);
    this.subtitle = (TextView) bindings[6];
    this.subtitle.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickHandler(this, 1);
    // Schedules the first full binding pass; until executeBindings runs, the views show their
    // layout defaults.
    invalidateAll();
  }

  /**
   * mDirtyFlags bits are 0x1 enable-watermark LiveData changed, 0x2 data-access LiveData changed,
   * 0x4 viewModel set, 0x8 presenter set and 0x10 full invalidate. Assigning 0x10 instead of
   * OR-ing it is enough, because 0x10 lies inside every mask executeBindings tests.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, including the initial -1 value before the constructor's
   * invalidateAll replaces it.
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
   * Slot 0 holds the enable-watermark LiveData and slot 1 holds the data-access LiveData, matching
   * the updateLiveDataRegistration calls. Any other slot returns false and nothing is rebound.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelFirstChanged((MutableLiveData<Boolean>) variable, fieldId);
      case 1 :
        return onViewModelSecondChanged((MutableLiveData<Boolean>) variable, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification, which is what LiveData changes report, sets bit 0x1. Returning
   * true makes the base class schedule a rebind.
   */
  public final boolean onViewModelFirstChanged(MutableLiveData<Boolean> ViewModelFirst, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onViewModelSecondChanged(MutableLiveData<Boolean> ViewModelSecond, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * position and view are ignored. presenter is copied to a local first, so a concurrent
   * setPresenter(null) between the check and the call cannot cause a null dereference. Without a
   * presenter the tap does nothing.
   */
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // presenter
    SettingPreferenceFragment presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {

      presenter.navigateBack();
    }
  }
  /**
   * Flags are read and cleared under the lock, so a change that arrives during this pass sets
   * fresh bits and is handled by the next pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelFirst = null;
    LiveData<Boolean> viewModelSecond = null;
    boolean viewModelFirstGetValueBooleanFalse = false;
    boolean viewModelSecondGetValueBoolean = false;
    SettingPreferenceFragment.ViewModel viewModel = this.viewModel;

    // 0x15 (full, viewModel, first LiveData) refreshes the first switch and 0x16 (full, viewModel,
    // second LiveData) refreshes the second. For example, a data-access change alone leaves 0x2,
    // which misses 0x15 and hits 0x16, so only the second switch is updated. The presenter bit 0x8
    // is in neither mask because the presenter is read at click time.
    if ((dirtyFlags & 0x17L) != 0) {
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.getEnableWatermark()
          viewModelFirst = viewModel.getEnableWatermark();
        }
        // Re-points observation slot 0 at the current LiveData, or clears it when the view model
        // is null, so later changes reach onFieldChange. A null LiveData or a null value then
        // unboxes to false, leaving the switch unchecked.
        updateLiveDataRegistration(0, viewModelFirst);

        // read safeUnbox(viewModel.getEnableWatermark().getValue())
        viewModelFirstGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelFirst != null ? viewModelFirst.getValue() : null);
      }
      // The value is negated after unboxing. A true data-access value gives an unchecked switch,
      // while a null value becomes false and then true, giving a checked switch.
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.getDataAccess()
          viewModelSecond = viewModel.getDataAccess();
        }
        updateLiveDataRegistration(1, viewModelSecond);

        // read safeUnbox(!safeUnbox(viewModel.getDataAccess().getValue()))
        viewModelSecondGetValueBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelSecond != null ? viewModelSecond.getValue() : null));
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelFirstGetValueBooleanFalse);
    }
    // Runs only on a full invalidate. It installs the inverse listeners and the icon click handler
    // and applies text styles once, not on every value change.
    if ((dirtyFlags & 0x10L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListener);
      ViewBindingAdapterKt.setOnSingleClick(this.icon, callback);
      ViewBindingAdapter.applyTitleStyle(this.title, true);
      ViewBindingAdapter.applyPrimaryTextStyle(this.subtitle, true);
      ViewBindingAdapter.applySecondaryTextStyle(this.footerText, true);
      ViewBindingAdapter.applySecondaryTextStyle(this.firstLabel, true);
      CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
      ViewBindingAdapter.applyPrimaryTextStyle(this.secondLabel, true);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelSecondGetValueBoolean);
    }
  }
  /**
   * Returns false for ids other than viewModel and presenter, so the caller knows the variable was
   * not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((SettingPreferenceFragment.ViewModel) variable);
      }
      else if (BR.presenter == variableId) {
          setPresenter((SettingPreferenceFragment) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Marks bit 0x4, which is in both switch masks, so the next pass re-reads both LiveData values
   * and re-registers their observers.
   */
  @Override
  public void setViewModel(@Nullable SettingPreferenceFragment.ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Bit 0x8 triggers a pass that changes no view; the new presenter is used on the next icon tap.
   */
  @Override
  public void setPresenter(@Nullable SettingPreferenceFragment presenter) {
    this.presenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

}
