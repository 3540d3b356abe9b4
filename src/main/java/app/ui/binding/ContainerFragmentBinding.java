/*
 * Declares the binding for the rc_container_fragment layout. It holds two frame layouts and an
 * included guide binding, plus a nullable Boolean variable that getUnbound reads and the abstract
 * setUnbound writes. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in the default component from DataBindingUtil. A subclass supplies the view
 * references through the constructor and decides how setting the variable changes the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout guideFrame;
    @NonNull
    public Boolean mUnbound;
    @NonNull
    public final UnboundGuideBinding unboundGuide;

    /**
     * Stores the three view references the subclass found in the inflated layout; they are final,
     * so a binding never switches to other views.
     */
    public ContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, FrameLayout guideFrame, UnboundGuideBinding unboundGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.guideFrame = guideFrame;
        this.unboundGuide = unboundGuide;
    }

    /**
     * getUnbound only returns mUnbound, so an implementation has to store the value there for the
     * getter to see it.
     */
    public abstract void setUnbound(@Nullable Boolean unbound);

    @Nullable
    public Boolean getUnbound() {
        return mUnbound;
    }

    @NonNull
    public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
        return ContainerFragmentBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ContainerFragmentBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as the layout id resolves to a binding of this class; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (ContainerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_container_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ContainerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_container_fragment, null, false, component);
    }

    public static ContainerFragmentBinding bind(@NonNull View view) {
        return ContainerFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from rc_container_fragment instead of inflating a new one.
        return (ContainerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.rc_container_fragment);
    }
}
