/*
 * Binds the rc_session_fragment screen layout. It holds eight view references, among them the
 * title bar, back and grid buttons, refresh container, list and new-task button, plus a nullable
 * RcSessionViewModel. The static bind/inflate factories resolve the layout through ViewDataBinding
 * and cast the result to this type. Views are handed in by a subclass constructor, and the model
 * is set later through setData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelneren.yingshi.business.remote.impl.R;

import remote.ui.RcSessionFragment;

public abstract class SessionFragmentBinding extends ViewDataBinding {

    /**
     * Receives views already found by the subclass and only stores them. Each field is final, so
     * the view set is fixed for the life of the binding.
     */
    public SessionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView backButton
        ,ImageView gridButton
        ,LinearLayout newTaskFab
        ,RecyclerView recyclerView
        ,SmartRefreshLayout smartRefreshLayout
        ,FrameLayout stateViewContainer
        ,FrameLayout titleBar
        ,TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.gridButton = gridButton;
        this.newTaskFab = newTaskFab;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateViewContainer = stateViewContainer;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    /**
     * Whether setting the model schedules a rebind is left to the concrete binding.
     */
    public abstract void setData(@Nullable RcSessionFragment.RcSessionViewModel Data);

    @Nullable
    public RcSessionFragment.RcSessionViewModel getData() {
        return data;
    }

    /**
     * The field is public, so writing it directly bypasses setData and whatever the subclass does
     * there.
     */
    @Bindable
    @Nullable
    public RcSessionFragment.RcSessionViewModel data;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView gridButton;
    @NonNull
    public final LinearLayout newTaskFab;
    /**
     * Holds the list view inside the layout, which is a separate field from smartRefreshLayout in
     * the same layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Refers to a FrameLayout inside the layout and is distinct from the root view.
     */
    @NonNull
    public final FrameLayout stateViewContainer;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the default component, so the result matches the deprecated overload with
     * DataBindingUtil.getDefaultComponent().
     */
    public static SessionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SessionFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rc_session_fragment);
    }

    @NonNull
    public static SessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params are ignored until the
        // view is attached somewhere.
        return (SessionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root during inflation.
        return (SessionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_fragment, root, attachToRoot, component);
    }
}
