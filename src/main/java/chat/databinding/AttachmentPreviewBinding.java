/*
 * Holds the data-binding views and variables for the attachment preview layout. It exposes its
 * RecyclerView and two bindable variables: the chooser state that drives the preview and the
 * callbacks for user actions. Each static inflate and bind overload resolves through
 * ViewDataBinding with the chat_attachment_preview_layout id, which builds the concrete subclass,
 * and the overloads without a component use DataBindingUtil's default. The abstract setters let
 * that subclass record each change and schedule a rebind.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.AttachmentChooserContract.AttachmentChooserCallbacks;
import app.chat.AttachmentChooserContract.AttachmentChooserState;
import com.pelneren.yingshi.business.chat.impl.R;

public abstract class AttachmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView previewRv;

  /**
   * getPreviewModel returns this field. Set it through setPreviewModel, because writing the field
   * alone schedules no rebind.
   */
  @Bindable
  public AttachmentChooserState mPreviewModel;

  @Bindable
  public AttachmentChooserCallbacks mListener;

  /**
   * _localFieldCount passes through unchanged and sizes the observer slots the subclass uses.
   */
  public AttachmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView previewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewRv = previewRv;
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and the parentless form passes null
    // and false.
    return ViewDataBinding.<AttachmentPreviewBinding>inflateInternal(inflater, R.layout.chat_attachment_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentPreviewBinding>inflateInternal(inflater, R.layout.chat_attachment_preview_layout, null, false, component);
  }

  public static AttachmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from chat_attachment_preview_layout.
    return (AttachmentPreviewBinding)bind(component, view, R.layout.chat_attachment_preview_layout);
  }

  public abstract void setPreviewModel(@Nullable AttachmentChooserState previewModel);

  @Nullable
  public AttachmentChooserState getPreviewModel() {
    return mPreviewModel;
  }

  public abstract void setListener(@Nullable AttachmentChooserCallbacks listener);

  @Nullable
  public AttachmentChooserCallbacks getListener() {
    return mListener;
  }
}
