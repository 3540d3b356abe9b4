/*
 * Gives typed access to the chat_claw_title layout, exposing the title and status text views and
 * holding two bindable values, title and online, behind abstract setters. The implementing
 * subclass stores each value and schedules a rebind; the getters here just return the stored
 * fields. Inflate and bind overloads all go to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the chat_claw_title layout id. DataBindingUtil.getDefaultComponent()
 * is used when no component is passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class ClawTitleBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Holds the value last passed to setTitle; no constructor sets it, so it is null before the
   * first call.
   */
  @androidx.annotation.NonNull
  public String mTitle;

  /**
   * Holds the value last passed to setOnline; the implementation reads a null here as false when
   * it applies it.
   */
  @androidx.annotation.NonNull
  public Boolean mOnline;

  /**
   * Both text views arrive already resolved from the subclass's mapped bindings array.
   */
  public ClawTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.titleText = titleText;
  }

  /**
   * The shown implementation stores the value in mTitle, marks it dirty and requests a rebind, so
   * titleText changes on the next binding pass rather than at once.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The shown implementation stores the value in mOnline, marks it dirty and requests a rebind;
   * the status text and tint change on the next pass.
   */
  public abstract void setOnline(@androidx.annotation.Nullable Boolean online);

  @androidx.annotation.Nullable
  public Boolean getOnline() {
    return mOnline;
  }

  @androidx.annotation.NonNull
  public static ClawTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ClawTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClawTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A given root supplies layout params to the inflated view even when attachToRoot is false.
    return (ClawTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_claw_title, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClawTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ClawTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_claw_title, null, false, component);
  }

  public static ClawTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClawTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from chat_claw_title for the runtime's layout-id lookup and
    // this cast to succeed.
    return (ClawTitleBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_claw_title);
  }
}
