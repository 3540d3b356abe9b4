/*
 * Holds the data-binding views and variables for one attachment file row inflated from
 * chat_attachment_preivew_file_item. It keeps direct references to six views and two bindable
 * variables: a file item and its row listener. Every static inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass for the layout id, and the forms without a
 * component fill in DataBindingUtil's default. Callers should set the model and listener through
 * the abstract setters so the subclass can mark the change and schedule a rebind.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.attachment.ChatAttachmentFileItemBinder.FileViewHolder;
import app.chat.attachment.ChatAttachmentFileItemBinder.FileItem;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class AttachmentFileItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView fileNameTv;

  @NonNull
  public final BaseTextView fileSizeTv;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final FrameLayout fileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * getFileModel reads this field, and the subclass setter assigns it. Writing the field directly
   * sets no dirty bit, so no view refreshes.
   */
  @Bindable
  public FileItem mFileModel;

  @Bindable
  public FileViewHolder mListener;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observer
   * slots the subclass registers LiveData in.
   */
  public AttachmentFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView fileNameTv, BaseTextView fileSizeTv, ImageView actionIv,
      FrameLayout fileContainer, ProgressBar progressBar, ImageView thumbnailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.actionIv = actionIv;
    this.fileContainer = fileContainer;
    this.progressBar = progressBar;
    this.thumbnailIv = thumbnailIv;
  }

  @NonNull
  public static AttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and picks the concrete binding class from the layout id.
    // The generic argument casts the result to this type.
    return ViewDataBinding.<AttachmentFileItemBinding>inflateInternal(inflater, R.layout.chat_attachment_preivew_file_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentFileItemBinding>inflateInternal(inflater, R.layout.chat_attachment_preivew_file_item, null, false, component);
  }

  public static AttachmentFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (AttachmentFileItemBinding)bind(component, view, R.layout.chat_attachment_preivew_file_item);
  }

  /**
   * Abstract so the implementation can record a dirty bit and request a rebind as well as store
   * the value.
   */
  public abstract void setFileModel(@Nullable FileItem fileModel);

  @Nullable
  public FileItem getFileModel() {
    return mFileModel;
  }

  public abstract void setListener(@Nullable FileViewHolder listener);

  @Nullable
  public FileViewHolder getListener() {
    return mListener;
  }
}
