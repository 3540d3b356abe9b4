/*
 * Declares the abstract binding for the chat_titlebar_model_sheet_section layout, whose single
 * variable is a SectionAdapter.SectionItem kept in mViewModel. getViewModel() returns that field,
 * while storing it and updating the views is left to the subclass's setViewModel. The inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout, and the ones without a component pass DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import app.chat.titlebar.SectionAdapter;

public abstract class TitleBarSectionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nothing in this class writes it, so getViewModel() returns null until a subclass stores a
   * value.
   */
  @androidx.annotation.NonNull
  public SectionAdapter.SectionItem mViewModel;

  /**
   * No views are passed up, so this class exposes no view fields.
   */
  public TitleBarSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable SectionAdapter.SectionItem viewModel);

  @androidx.annotation.Nullable
  public SectionAdapter.SectionItem getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static TitleBarSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces a detached layout, with no parent and nothing attached.
    return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleBarSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TitleBarSectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
       R.layout.chat_titlebar_model_sheet_section, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static TitleBarSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleBarSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (TitleBarSectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
       R.layout.chat_titlebar_model_sheet_section, root, attachToRoot, bindingComponent);
  }

  public static TitleBarSectionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarSectionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (TitleBarSectionBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,  R.layout.chat_titlebar_model_sheet_section);
  }
}
