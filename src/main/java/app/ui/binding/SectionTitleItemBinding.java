package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.remote.impl.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

import remote.ui.SectionTitleBinder;

/**
 * Binding for rc_section_title_item. It exposes no view fields, only the section title variable.
 */
public abstract class SectionTitleItemBinding extends N_2 {
    @y0.c_2
    public SectionTitleBinder.SectionTitleItem mSectionTitle;

    /**
     * No views are passed to the base class.
     */
    public SectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the section title and decide how it reaches the views.
     */
    public abstract void setSectionTitle(@S_2 SectionTitleBinder.SectionTitleItem sectionTitle);

    @S_2
    public SectionTitleBinder.SectionTitleItem getSectionTitle() {
        return mSectionTitle;
    }

    @P_2
    public static SectionTitleItemBinding inflate(@P_2 LayoutInflater inflater) {
        // Uses the default component from y0.m_2.i(), with no parent and no attaching.
        return SectionTitleItemBinding.inflate(inflater, y0.m_2.i());
    }

    @P_2
    public static SectionTitleItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot) {
        return SectionTitleItemBinding.inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static SectionTitleItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
        // The cast holds only while rc_section_title_item produces this binding type.
        return (SectionTitleItemBinding) N_2.s0(inflater, R.layout.rc_section_title_item, root, attachToRoot, component);
    }

    @Deprecated
    @P_2
    public static SectionTitleItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 Object component) {
        return (SectionTitleItemBinding) N_2.s0(inflater, R.layout.rc_section_title_item, null, false, component);
    }

    public static SectionTitleItemBinding bind(@P_2 View view) {
        return SectionTitleItemBinding.bind(view, y0.m_2.i());
    }

    @Deprecated
    public static SectionTitleItemBinding bind(@P_2 View view, @S_2 Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating it again.
        return (SectionTitleItemBinding) N_2.w(component, view, R.layout.rc_section_title_item);
    }
}
