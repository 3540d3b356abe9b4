/*
 * Declares the binding for the rc_section_title_item layout. It keeps no view references, only the
 * section title item variable behind getSectionTitle and the abstract setSectionTitle. The inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter ones fill in DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import remote.ui.SectionTitleBinder;

public abstract class SectionTitleItemBinding extends ViewDataBinding {
    @NonNull
    public SectionTitleBinder.SectionTitleItem mSectionTitle;

    /**
     * Takes only the base arguments, since the class keeps no views of its own.
     */
    public SectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getSectionTitle returns mSectionTitle directly, so an implementation has to store the value
     * there.
     */
    public abstract void setSectionTitle(@Nullable SectionTitleBinder.SectionTitleItem sectionTitle);

    @Nullable
    public SectionTitleBinder.SectionTitleItem getSectionTitle() {
        return mSectionTitle;
    }

    @NonNull
    public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
        return SectionTitleItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return SectionTitleItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while the layout id maps to a binding of this class; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (SectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_section_title_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (SectionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_section_title_item, null, false, component);
    }

    public static SectionTitleItemBinding bind(@NonNull View view) {
        return SectionTitleItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (SectionTitleItemBinding) ViewDataBinding.bind(component, view, R.layout.rc_section_title_item);
    }
}
