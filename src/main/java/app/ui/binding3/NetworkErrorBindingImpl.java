/*
 * Concrete binding for the network error layout. It maps three views and pushes the button text,
 * hint text and click listener into them. Each setter stores its value, sets its own dirty bit
 * under the object's lock and requests a rebind. executeBindings then takes and clears the bits
 * atomically and updates only the views whose bits, or the full-rebind bit, are set. setVariable
 * routes BR ids to the matching setters.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.uikit.widget.UikitButton;

import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkErrorBindingImpl extends NetworkErrorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 0x1 buttonText, 0x2 hintText, 0x4 clickListener, 0x8 full rebind.
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hintView;

  public NetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the hint text view, 2 the button. sViewsWithIds
    // is null because none of them are located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (UikitButton) bindings[2]
        );
    this.button.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.hintView = (TextView) bindings[1];
    this.hintView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x8 so the first executeBindings applies all three values, even if
    // they are still null.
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Casts follow the BR id, so passing a value of the wrong type for a known id throws
    // ClassCastException.
    if (BR.buttonText == variableId) {
      setButtonText((String) variable);
    }
    else if (BR.hintText == variableId) {
      setHintText((String) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setButtonText(@Nullable String buttonText) {
    this.buttonText = buttonText;
    synchronized(this) {
      // The dirty bit is set under the same lock executeBindings uses to read and clear, so a
      // change made during a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonText);
    super.requestRebind();
  }

  @Override
  public void setHintText(@Nullable String hintText) {
    this.hintText = hintText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hintText);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means any setter that runs after this
      // point sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String buttonText = this.buttonText;
    java.lang.String hintText = this.hintText;
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x9 is the buttonText bit 0x1 plus the full-rebind bit 0x8. For example, after only
    // setHintText the flags are 0x2: 0x2 & 0x9 is 0, so this branch is skipped, while 0x2 & 0xa is
    // non-zero.
    if ((dirtyFlags & 0x9L) != 0) {
      this.button.setBtnText(buttonText);
    }
    // 0xa combines the hintText bit 0x2 with full rebind 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hintText);
    }
    // 0xc combines the clickListener bit 0x4 with full rebind 0x8; a null listener is passed
    // through as it is.
    if ((dirtyFlags & 0xcL) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }
}
