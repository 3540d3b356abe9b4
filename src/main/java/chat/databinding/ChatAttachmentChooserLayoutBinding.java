package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.attachment.ChatAttachmentFragment;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.CustomWidthSwitch;

import i.P_2;
import i.S_2;
import app.databinding.N_2;
import app.databinding.c_2;
import app.databinding.m_2;

/**
 * Abstract binding for chat_attachment_chooser_layout, with two variables: itemState and
 * itemModel.
 */
public abstract class ChatAttachmentChooserLayoutBinding extends N_2 {

  @P_2
  public final LinearLayout attachmentRoot;

  @P_2
  public final CustomWidthSwitch cameraSwitch;

  @P_2
  public final RecyclerView attachmentList;

  @P_2
  public final LinearLayout albumLayout;

  @P_2
  public final CustomWidthSwitch fileSwitch;

  @P_2
  public final LinearLayout imageLayout;

  @P_2
  public final LinearLayout videoLayout;

  @P_2
  public final LinearLayout docLayout;

  @P_2
  public final LinearLayout linkLayout;

  /**
   * Note the types: itemState holds the ChatAttachmentViewModel, while itemModel below holds the
   * ChatAttachmentFragment itself.
   */
  @c_2
  public ChatAttachmentFragment.ChatAttachmentViewModel mItemState;

  @c_2
  public ChatAttachmentFragment mItemModel;

  /**
   * Arguments are positional. cameraSwitch and fileSwitch share a type, as do the six
   * LinearLayouts, so swapping any of them still compiles but binds the wrong view.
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

  public abstract void setItemState(@S_2 ChatAttachmentFragment.ChatAttachmentViewModel itemState);

  @S_2
  public ChatAttachmentFragment.ChatAttachmentViewModel getItemState() {
    // Null until setItemState has been called.
    return mItemState;
  }

  public abstract void setItemModel(@S_2 ChatAttachmentFragment itemModel);

  @S_2
  public ChatAttachmentFragment getItemModel() {
    return mItemModel;
  }

  public static ChatAttachmentChooserLayoutBinding bind(@P_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ChatAttachmentChooserLayoutBinding bind(@P_2 View view,
      @S_2 Object bindingComponent) {
    // Throws ClassCastException when the binding for the view is of another type.
    return (ChatAttachmentChooserLayoutBinding)N_2.w(bindingComponent, view, ChatResources.layout.chat_attachment_chooser_layout);
  }

  @P_2
  public static ChatAttachmentChooserLayoutBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @P_2
  public static ChatAttachmentChooserLayoutBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @P_2
  public static ChatAttachmentChooserLayoutBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object bindingComponent) {
    return (ChatAttachmentChooserLayoutBinding)N_2.s0(inflater, ChatResources.layout.chat_attachment_chooser_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @P_2
  public static ChatAttachmentChooserLayoutBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object bindingComponent) {
    // Same as passing root null and attachToRoot false to the three-argument inflate.
    return (ChatAttachmentChooserLayoutBinding)N_2.s0(inflater, ChatResources.layout.chat_attachment_chooser_layout, null, false, bindingComponent);
  }
}
