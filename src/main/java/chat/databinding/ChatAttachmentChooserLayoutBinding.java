/*
 * Holds direct references to the views of the chat_attachment_chooser_layout layout, which are
 * linear layouts, two custom-width switches and a recycler list, along with two bindable
 * variables: a view model state object and the fragment that owns it. Callers get an instance in
 * one of two ways: by inflating the layout through an inflate overload, or by wrapping an already
 * inflated view with bind. Both paths end in ViewDataBinding, which creates the concrete binding
 * for this layout id. The abstract setters leave it to that concrete binding how a new variable
 * value schedules a rebind.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.attachment.ChatAttachmentFragment;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.CustomWidthSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ChatAttachmentChooserLayoutBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once by the constructor from the views found in the layout,
   * so it is never reassigned afterwards.
   */
  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final CustomWidthSwitch cameraSwitch;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final CustomWidthSwitch fileSwitch;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final LinearLayout linkLayout;

  /**
   * getItemState returns this field as is, so it stays null until a value has been stored here.
   */
  @Bindable
  public ChatAttachmentFragment.ChatAttachmentViewModel mItemState;

  @Bindable
  public ChatAttachmentFragment mItemModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields the concrete binding may register. Each view argument is assigned to the field of the
   * same name.
   */
  public ChatAttachmentChooserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentRoot, CustomWidthSwitch cameraSwitch,
      RecyclerView attachmentList, LinearLayout albumLayout, CustomWidthSwitch fileSwitch,
      LinearLayout imageLayout, LinearLayout videoLayout, LinearLayout docLayout,
      LinearLayout linkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentRoot = attachmentRoot;
    this.cameraSwitch = cameraSwitch;
    this.attachmentList = attachmentList;
    this.albumLayout = albumLayout;
    this.fileSwitch = fileSwitch;
    this.imageLayout = imageLayout;
    this.videoLayout = videoLayout;
    this.docLayout = docLayout;
    this.linkLayout = linkLayout;
  }

  public abstract void setItemState(@Nullable ChatAttachmentFragment.ChatAttachmentViewModel itemState);

  @Nullable
  public ChatAttachmentFragment.ChatAttachmentViewModel getItemState() {
    return mItemState;
  }

  public abstract void setItemModel(@Nullable ChatAttachmentFragment itemModel);

  @Nullable
  public ChatAttachmentFragment getItemModel() {
    return mItemModel;
  }

  /**
   * Wraps a view that was already inflated from chat_attachment_chooser_layout. The cast in the
   * two-argument overload relies on the view having come from that layout.
   */
  public static ChatAttachmentChooserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAttachmentChooserLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChatAttachmentChooserLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_attachment_chooser_layout);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ChatAttachmentChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAttachmentChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ChatAttachmentChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChatAttachmentChooserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_attachment_chooser_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatAttachmentChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatAttachmentChooserLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_attachment_chooser_layout, null, false, bindingComponent);
  }
}
