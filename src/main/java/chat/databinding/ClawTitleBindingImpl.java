/*
 * Applies title and online to the chat_claw_title views. The title string goes to titleText, and
 * online picks both the status string shown in statusText and the background tint of mboundView3.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind; executeBindings()
 * later reads the stored values and updates only the views whose bits are set. Bit 0x1 is title,
 * 0x2 is online and 0x4 is the full pass set by invalidateAll(), which also applies font weight
 * 500 to titleText.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.TextViewBindings;
import app.chat.impl.BR;

import com.pelneren.yingshi.business.chat.impl.R;

public class ClawTitleBindingImpl extends ClawTitleBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public final ConstraintLayout mboundView0;

  @androidx.annotation.NonNull
  public final View mboundView3;

  // ---------------------------------------------------------------
  //    CONSTRUCTORS
  // ---------------------------------------------------------------
  public ClawTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // mapBindings returns 4 slots: 0 is the root ConstraintLayout, 1 titleText, 2 statusText and
      // 3 mboundView3, matching the casts below.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ClawTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x4 bit alone still runs every block in executeBindings(), since the masks 0x6, 0x5
      // and 0x4 all include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view in this pass is updated from the same
    // values even if a setter runs meanwhile.
    java.lang.String title = mTitle;
    java.lang.Boolean online = mOnline;
    boolean onlineBoolean_true = false;
    int dynamicColorValid = 0;
    java.lang.String onlineBooleanTrueClawbotOnlineOnlineBooleanTrueClawbotOffline = null;

    // Mask 0x6 means online changed or a full pass is pending. For example, after only setTitle
    // the flags are 0x1, this block is skipped, and the status text and tint keep their old
    // values.
    if ((dirtyFlags & 0x6L) != 0) {
      // read online, null counts as false
      onlineBoolean_true = androidx.databinding.ViewDataBinding.safeUnbox(online);


      if((dirtyFlags & 0x6L) != 0) {
        if(onlineBoolean_true) {
                dirtyFlags |= 0x50L;
        }
        else {
                dirtyFlags |= 0x28L;
        }
      }


        // read online ? @color/col_accent02 : @color/col_bg02
        dynamicColorValid = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, onlineBoolean_true ? R.color.col_accent02 : R.color.col_bg02);
        // read online ? @string/clawbot_online : @string/clawbot_offline
        onlineBooleanTrueClawbotOnlineOnlineBooleanTrueClawbotOffline = statusText.getResources().getString(onlineBoolean_true ? R.string.clawbot_online : R.string.clawbot_offline);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 21
      if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
        this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dynamicColorValid));
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, onlineBooleanTrueClawbotOnlineOnlineBooleanTrueClawbotOffline);
    }
    // Mask 0x5 means title changed or a full pass is pending; a call to setOnline alone (0x2)
    // leaves titleText untouched, and a null title is passed to setText as it is.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The font weight depends on no variable, so it is applied only on passes started by
      // invalidateAll().
      TextViewBindings.setFontWeight(this.titleText, 500);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  // ---------------------------------------------------------------
  //    LISTENER CALLBACKS
  // ---------------------------------------------------------------
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // state setters
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids make this return false, so the caller can tell that the variable is not part
      // of this layout; a value of the wrong type throws ClassCastException at the cast.
      if (BR.title == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (BR.online == variableId) {
        setOnline((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String Title) {
    // The field is written before the lock is taken, and executeBindings() takes the same lock
    // before it reads the field, so the new title is visible to that pass.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Registered property callbacks hear of the change first; requestRebind() then schedules
    // executeBindings() instead of running it now.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setOnline(@androidx.annotation.Nullable Boolean Online) {
    // Same order as setTitle, with bit 0x2, so the next pass refreshes the status text and the
    // tint.
    this.mOnline = Online;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.online);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): online
      flag 2 (0x4L): null
    flag mapping end*/
}
