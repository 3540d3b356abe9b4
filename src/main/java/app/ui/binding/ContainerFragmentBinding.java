package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelneren.yingshi.business.remote.impl.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

/**
 * Binding for rc_container_fragment. It holds the content frame, the guide frame and the included
 * unbound guide binding, and the unbound variable decides which of them is visible.
 */
public abstract class ContainerFragmentBinding extends N_2 {
    @P_2
    public final FrameLayout contentFrame;
    @P_2
    public final FrameLayout guideFrame;
    @y0.c_2
    public Boolean mUnbound;
    @P_2
    public final UnboundGuideBinding unboundGuide;

    public ContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, FrameLayout guideFrame, UnboundGuideBinding unboundGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.guideFrame = guideFrame;
        this.unboundGuide = unboundGuide;
    }

    /**
     * Implementations store the value and schedule a rebind. A null value is handled like false
     * when the views are updated.
     */
    public abstract void setUnbound(@S_2 Boolean unbound);

    @S_2
    public Boolean getUnbound() {
        return mUnbound;
    }

    @P_2
    public static ContainerFragmentBinding inflate(@P_2 LayoutInflater inflater) {
        // Uses the default component from y0.m_2.i(), with no parent and no attaching.
        return ContainerFragmentBinding.inflate(inflater, y0.m_2.i());
    }

    @P_2
    public static ContainerFragmentBinding inflate(@P_2 LayoutInflater inflater,
            @S_2 ViewGroup root, boolean attachToRoot) {
        return ContainerFragmentBinding.inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static ContainerFragmentBinding inflate(@P_2 LayoutInflater inflater,
            @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
        // The cast holds only while rc_container_fragment produces this binding type.
        return (ContainerFragmentBinding) N_2.s0(inflater, R.layout.rc_container_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @P_2
    public static ContainerFragmentBinding inflate(@P_2 LayoutInflater inflater,
            @S_2 Object component) {
        return (ContainerFragmentBinding) N_2.s0(inflater, R.layout.rc_container_fragment, null, false, component);
    }

    public static ContainerFragmentBinding bind(@P_2 View view) {
        return ContainerFragmentBinding.bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ContainerFragmentBinding bind(@P_2 View view, @S_2 Object component) {
        // Wraps a view that is already inflated from rc_container_fragment instead of inflating a
        // new one.
        return (ContainerFragmentBinding) N_2.w(component, view, R.layout.rc_container_fragment);
    }
}
