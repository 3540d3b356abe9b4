/*
 * Declares the typed binding for the chat_expert_intro layout. It exposes the layout's
 * RecyclerView and holds three bindable variables: an expert source, an enabled flag and a header
 * view model. Their setters are left to the concrete subclass, which records a dirty bit and
 * schedules a rebind. The static inflate and bind overloads all route through ViewDataBinding with
 * R.layout.chat_expert_intro, using the default DataBindingComponent when the caller passes none.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.chat.model2.ChatModelContracts;
import app.page.PageContract;

public abstract class ChatExpertIntroBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Write this through setExpertInfo so the change is flagged; assigning the field directly marks
   * nothing dirty and no pass picks it up.
   */
  @Bindable
  public ChatModelContracts.ChatExpertSource expertInfo;

  /**
   * It is boxed so it can be null, and the subclass treats null the same as false.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public PageContract.HeaderContract viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and recyclerView comes
   * from the subclass's mapped bindings array.
   */
  public ChatExpertIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setExpertInfo(
      @Nullable ChatModelContracts.ChatExpertSource expertInfo);

  @Nullable
  public ChatModelContracts.ChatExpertSource getExpertInfo() {
    return expertInfo;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setViewModel(@Nullable PageContract.HeaderContract viewModel);

  @Nullable
  public PageContract.HeaderContract getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChatExpertIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads fall through to the ones that take a component, supplying the default
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatExpertIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatExpertIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches chat_expert_intro.
    return ViewDataBinding.<ChatExpertIntroBinding>inflateInternal(inflater, R.layout.chat_expert_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatExpertIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatExpertIntroBinding>inflateInternal(inflater, R.layout.chat_expert_intro, null, false, component);
  }

  public static ChatExpertIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatExpertIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_expert_intro.
    return (ChatExpertIntroBinding)bind(component, view, R.layout.chat_expert_intro);
  }
}
