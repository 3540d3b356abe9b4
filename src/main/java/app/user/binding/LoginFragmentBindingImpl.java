/*
 * Concrete binding that keeps the login_fragment views in step with a LoginViewModel and routes
 * clicks to a PhoneLoginFragment presenter. All state changes meet in the mDirtyFlags bitmask,
 * guarded by synchronized(this). The variable setters, invalidateAll and the seven LiveData change
 * callbacks set or replace bits, and executeBindings takes and clears them, re-reading only the
 * values whose bits are set and writing only the views that depend on them. Five click listeners
 * built in the constructor carry numeric ids, which onPositionClick and onItemClick switch on to
 * call the presenter as it is at click time.
 */
package app.user.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import app.click.ItemClickListener;
import app.click.PositionClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login3.BaseLoginFragment;
import app.login4.LoginViewModel;

import app.chat.impl.BR;

import robot.LoginParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapter;

import converter.VisibilityConverter;

import androidx.appcompat.content.res.AppCompatResources;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements PositionClickListener.PositionClickCallback, ItemClickListener.ItemClickCallback {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   public final View.OnClickListener mCallback10;
   @Nullable
   public final ClickListener mCallback11;
   @Nullable
   public final View.OnClickListener mCallback12;
   @Nullable
   public final View.OnClickListener mCallback13;
   @Nullable
   public final ClickListener mCallback9;
   /**
    * Bits 1 to 64 mark the seven LiveData values, 128 a new view model, 256 a new presenter and
    * 512 a full rebind. For example, 0x281 means input validity, view model or full rebind.
    */
   public long mDirtyFlags;
   @NonNull
   public final FrameLayout mboundView0;
   @NonNull
   public final ProgressBar mboundView10;
   @NonNull
   public final LinearLayout mboundView4;
   @NonNull
   public final TextView mboundView5;
   @NonNull
   public final TextView mboundView7;
   @NonNull
   public final ImageView mboundView8;

   static {
      // Gives index 12 to the mobile container and 13 to the terms text. These views get fields
      // but no bound expressions, so the constructor does not reset their tags.
      sViewsWithIds.put(R.id.loginMobileEdtContainer, 12);
      sViewsWithIds.put(R.id.loginTermsTv, 13);
   }

   public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 is the size of the bindings array: indices 0 to 11 are the bound views, and 12 and 13
      // come from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 7, (ImageView)bindings[1], (UikitButton)bindings[9], (EditText)bindings[6], (LinearLayout)bindings[12], (TextView)bindings[3], (ImageView)bindings[11], (BaseTextView)bindings[13], (TextView)bindings[2]);
      // -1 marks every bit until invalidateAll below replaces it with 512, a full rebind.
      this.mDirtyFlags = -1L;
      // Each bound view has its tag reset to null once the bindings array holds it.
      this.closeIcon.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      this.mobileInput.setTag((Object)null);
      this.hintText.setTag((Object)null);
      this.toggleIcon.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView10 = (ProgressBar)bindings[10];
      this.mboundView10.setTag((Object)null);
      this.mboundView4 = (LinearLayout)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag((Object)null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.mboundView8 = (ImageView)bindings[8];
      this.mboundView8.setTag((Object)null);
      this.setRootTag(root);
      // The second argument of each listener matches a case in onPositionClick (1, 3, 5) or
      // onItemClick (2, 4), which is how one callback method serves several views.
      this.mCallback12 = new PositionClickListener(this, 5);
      this.mCallback11 = new ItemClickListener(this, 2);
      this.mCallback9 = new ItemClickListener(this, 4);
      this.mCallback13 = new PositionClickListener(this, 3);
      this.mCallback10 = new PositionClickListener(this, 1);
      // This runs last so every field and listener exists before the first binding pass is
      // requested.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit reports pending work, even one for a value that later turns out unchanged.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs. 512 alone is in every mask executeBindings tests, so the
         // next pass recomputes and rewrites everything.
         this.mDirtyFlags = 512L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock means a change reported during this pass sets
      // fresh bits that stay for the next pass instead of being erased.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      LoginViewModel viewModel = this.viewModel;
      BaseLoginFragment basePresenter = this.presenter;
      LoginParams loginParams = null;
      Drawable closeDrawable = null;
      boolean buttonDisabled;
      boolean toggleVisible;
      boolean textEmpty;
      boolean textNotEmpty;
      int inputType;
      String buttonText;
      String message;
      boolean loading;
      // 0x2ff covers the seven LiveData bits, the view model bit and the full-rebind bit. With
      // none of them set, every derived value keeps its default and no LiveData is touched.
      if ((0x2ffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x281L) != 0L) {
            LiveData buttonEnabledData;
            if (viewModel != null) {
               buttonEnabledData = viewModel.getInputValid();
            } else {
               buttonEnabledData = null;
            }
            // The index here must equal the onFieldChange case for this field, and that case sets bit 1
            // shifted by the index: index 0 sets bit 1, which 0x281 tests.
            updateLiveDataRegistration(0, buttonEnabledData);
            // A null view model or a null value unboxes to false, so the button stays disabled
            // until getInputValid reports true.
            buttonDisabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null));
         } else {
            buttonDisabled = false;
         }
         if ((dirtyFlags & 0x282L) != 0L) {
            LiveData toggleVisibleData;
            if (viewModel != null) {
               toggleVisibleData = viewModel.getLoading();
            } else {
               toggleVisibleData = null;
            }
            updateLiveDataRegistration(1, toggleVisibleData);
            // The toggle icon's selected state follows getLoading; null gives false.
            toggleVisible = ViewDataBinding.safeUnbox(toggleVisibleData != null ? (Boolean) toggleVisibleData.getValue() : null);
         } else {
            toggleVisible = false;
         }
         if ((dirtyFlags & 0x284L) != 0L) {
            LiveData helperTextData;
            if (viewModel != null) {
               helperTextData = viewModel.getPhoneInput();
            } else {
               helperTextData = null;
            }
            updateLiveDataRegistration(2, helperTextData);
            // isEmpty is true for both null and an empty string, so a missing view model counts as
            // empty input. textEmpty and textNotEmpty are opposite whenever this block runs.
            textEmpty = TextUtils.isEmpty(helperTextData != null ? (String) helperTextData.getValue() : null);
            textNotEmpty = !textEmpty;
         } else {
            textEmpty = false;
            textNotEmpty = false;
         }
         if ((dirtyFlags & 0x288L) != 0L) {
            LiveData<Integer> inputTypeData;
            if (viewModel != null) {
               inputTypeData = viewModel.getPhoneMaxLength();
            } else {
               inputTypeData = null;
            }
            updateLiveDataRegistration(3, inputTypeData);
            // A null view model or a null value unboxes to 0, and that 0 is what setMaxLength
            // receives.
            inputType = ViewDataBinding.safeUnbox(inputTypeData != null ? inputTypeData.getValue() : null);
         } else {
            inputType = 0;
         }
         if ((dirtyFlags & 0x290L) != 0L) {
            LiveData<String> buttonTextData;
            if (viewModel != null) {
               buttonTextData = viewModel.getSendButtonText();
            } else {
               buttonTextData = null;
            }
            updateLiveDataRegistration(4, buttonTextData);
            if (buttonTextData != null) {
               buttonText = buttonTextData.getValue();
            } else {
               buttonText = null;
            }
         } else {
            buttonText = null;
         }
         if ((dirtyFlags & 0x2a0L) != 0L) {
            LiveData messageData;
            if (viewModel != null) {
               messageData = viewModel.getRegionCode();
            } else {
               messageData = null;
            }
            updateLiveDataRegistration(5, messageData);
            if (messageData != null) {
               message = (String) messageData.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
         if ((dirtyFlags & 0x2c0L) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.getSubmitEnabled();
            } else {
               loadingData = null;
            }
            updateLiveDataRegistration(6, loadingData);
            // safeUnbox turns a null value into false, so the progress bar's visibility is
            // computed from false when no value is known.
            if (ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null)) {
               loading = true;
            } else {
               loading = false;
            }
         } else {
            loading = false;
         }
      } else {
         message = null;
         buttonText = null;
         buttonDisabled = false;
         textEmpty = false;
         toggleVisible = false;
         textNotEmpty = false;
         inputType = 0;
         loading = false;
      }
      // 0x300 means presenter or full rebind. The close drawable is loaded whenever either bit is
      // set, whether or not a presenter exists.
      long presenterFlags = dirtyFlags & 0x300L;
      if (presenterFlags != 0L) {
         if (basePresenter != null) {
            loginParams = basePresenter.getLoginParams();
         }
         // A null presenter or null login params count as false.
         boolean active = loginParams != null ? loginParams.isRootPageValue() : false;
         if (presenterFlags != 0L) {
            dirtyFlags |= active ? 2048L : 1024L;
         }
         closeDrawable = AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.uikit_close_ic);
      }
      // Listeners, bold and medium styling and the fixed 500-character limit are applied only on a
      // full rebind, and later partial passes leave them as they are. This works because the click
      // handlers read the presenter at click time.
      if ((dirtyFlags & 0x200L) != 0L) {
         this.closeIcon.setOnClickListener(this.mCallback10);
         ViewBindingAdapterKt.setOnSingleClick(this.submitButton, this.mCallback9);
         ViewBindingAdapter.setBold(this.hintText, true);
         this.toggleIcon.setOnClickListener(this.mCallback12);
         ViewBindingAdapter.setMedium(this.subtitleText, true);
         ViewBindingAdapterKt.setOnSingleClick(this.mboundView4, this.mCallback11);
         TextViewBindingAdapter.setMaxLength(this.mboundView5, 500);
         this.mboundView8.setOnClickListener(this.mCallback13);
      }
      if ((dirtyFlags & 0x300L) != 0L) {
         ImageViewBindings.setImageDrawable(this.closeIcon, closeDrawable);
      }
      // Each write block uses the same mask as the value it needs, so a value defaulted in a
      // skipped branch above is never written.
      if ((dirtyFlags & 0x281L) != 0L) {
         this.submitButton.setBtnDisable(buttonDisabled);
      }
      if ((0x290L & dirtyFlags) != 0L) {
         this.submitButton.setBtnText(buttonText);
      }
      if ((0x288L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setMaxLength(this.mobileInput, inputType);
      }
      if ((dirtyFlags & 0x282L) != 0L) {
         ViewBindingAdapterKt.setSelectedState(this.toggleIcon, toggleVisible);
      }
      if ((0x2c0L & dirtyFlags) != 0L) {
         this.mboundView10.setVisibility(VisibilityConverter.toVisibility(loading));
      }
      if ((0x2a0L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView5, message);
      }
      if ((dirtyFlags & 0x284L) != 0L) {
         // Both views are set from the same input value, so one follows the empty case and the
         // other the non-empty case.
         this.mboundView7.setVisibility(VisibilityConverter.toVisibility(textEmpty));
         this.mboundView8.setVisibility(VisibilityConverter.toVisibility(textNotEmpty));
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Unknown ids return false, so the caller can tell the variable does not belong to this
      // layout; a value of the wrong type fails the cast.
      if (BR.viewModel == variableId) {
         this.setViewModel((LoginViewModel)variable);
      } else if (BR.presenter == variableId) {
         this.setPresenter((PhoneLoginFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable LoginViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
         // Bit 128 is in every LiveData mask, so the next pass re-reads and re-registers all seven
         // values from the new model.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void setPresenter(@Nullable PhoneLoginFragment Presenter) {
      this.presenter = Presenter;
      synchronized (this) {
         // Bit 256 only reaches the 0x300 block, so a new presenter reloads the close drawable but
         // does not rebind listeners; the click handlers pick up the new presenter from the field.
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.presenter);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Case numbers are the field ids passed to updateLiveDataRegistration in executeBindings; cases 3 and 4 cast to LiveData, the
      // others to MutableLiveData.
      switch (localFieldId) {
      case 0:
         changed = this.onChangeButtonDisabled((MutableLiveData)object, fieldId);
         break;
      case 1:
         changed = this.onChangeToggleVisible((MutableLiveData)object, fieldId);
         break;
      case 2:
         changed = this.onChangeHelperText((MutableLiveData)object, fieldId);
         break;
      case 3:
         changed = this.onChangeInputType((LiveData)object, fieldId);
         break;
      case 4:
         changed = this.onChangeButtonText((LiveData)object, fieldId);
         break;
      case 5:
         changed = this.onChangeMessage((MutableLiveData)object, fieldId);
         break;
      case 6:
         changed = this.onChangeLoading((MutableLiveData)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   public final boolean onChangeButtonDisabled(MutableLiveData<Boolean> buttonDisabled, int fieldId) {
      // Only a change reported for BR._all marks the field dirty; any other fieldId
      // returns false and leaves the flags unchanged.
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 1 feeds the 0x281 block for the submit button's disabled state.
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeToggleVisible(MutableLiveData<Boolean> toggleVisible, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 2 feeds the 0x282 block for the toggle icon's selected state.
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeHelperText(MutableLiveData<String> helperText, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 4 feeds the 0x284 block, which sets both input-dependent visibilities.
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeInputType(LiveData<Integer> inputType, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 8 feeds the 0x288 block, which sets the mobile input's maximum length.
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeButtonText(LiveData<String> buttonText, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 16 feeds the 0x290 block for the submit button text.
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeMessage(MutableLiveData<String> message, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 32 feeds the 0x2a0 block, which sets mboundView5's text.
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            // Bit 64 feeds the 0x2c0 block for the progress bar's visibility.
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onPositionClick(int sourceId, View callbackArg_0) {
      // Ids 1, 3 and 5 come from the close icon, mboundView8 and toggle icon listeners; with no
      // presenter set, the click does nothing.
      switch (sourceId) {
      case 1:
         PhoneLoginFragment fragment = this.presenter;
         if (fragment != null) {
            fragment.dismissKeyboard();
         }
         break;
      case 3:
         fragment = this.presenter;
         if (fragment != null) {
            fragment.clearPhoneInput();
         }
         break;
      case 5:
         fragment = this.presenter;
         if (fragment != null) {
            fragment.toggleAgreed();
         }
      }

   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg_0) {
      // Id 2 comes from the single-click on mboundView4 and id 4 from the submit button. Each case
      // reads the presenter at click time and skips the call when it is null.
      switch (sourceId) {
      case 2:
         BaseLoginFragment baseFragment = this.presenter;
         if (baseFragment != null) {
            baseFragment.resetRegionSelection();
         }
         break;
      case 4:
         PhoneLoginFragment fragment = this.presenter;
         if (fragment != null) {
            fragment.submitLogin();
         }
      }

   }
}
