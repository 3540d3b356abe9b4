/*
 * Declares the typed binding for the chat_search_session_fragment layout. It holds seven final
 * view references (search input, clear button, header, progress bar, session list and two
 * FrameLayout containers) and one bindable SearchSessionFragment variable whose setter the
 * subclass implements. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.chat_search_session_fragment, using the default DataBindingComponent when none is
 * passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.search2.SearchSessionFragment;

public abstract class ChatSearchSessionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Assign this through setViewModel; a direct write sets no dirty bit and is not picked up by a
   * pass.
   */
  @Bindable
  public SearchSessionFragment viewModel;

  /**
   * The parameter order differs from the field order: searchInput is the last argument, after
   * emptyContainer. A subclass must pass views in this signature's order, not in the order the
   * fields are declared.
   */
  public ChatSearchSessionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearButton, FrameLayout resultContainer,
      LinearLayout headerLayout, ProgressBar progressBar, RecyclerView sessionList,
      FrameLayout emptyContainer, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.resultContainer = resultContainer;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.sessionList = sessionList;
    this.emptyContainer = emptyContainer;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchSessionFragment viewModel);

  @Nullable
  public SearchSessionFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChatSearchSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads fill in the default component and fall through to the versions that take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSearchSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSearchSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSearchSessionFragmentBinding>inflateInternal(inflater, R.layout.chat_search_session_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSearchSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view is not attached to any parent.
    return ViewDataBinding.<ChatSearchSessionFragmentBinding>inflateInternal(inflater, R.layout.chat_search_session_fragment, null, false, component);
  }

  public static ChatSearchSessionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchSessionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_search_session_fragment.
    return (ChatSearchSessionFragmentBinding)bind(component, view, R.layout.chat_search_session_fragment);
  }
}
