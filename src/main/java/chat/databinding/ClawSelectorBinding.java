/*
 * Declares the abstract binding for the chat_claw_selector layout. It exposes one ImageView and
 * four bindable variables: two drawables, a Boolean selection state and a label string. Concrete
 * subclasses supply the four setters, and the getters here return the public fields directly,
 * which stay null until something assigns them. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with the chat_claw_selector layout id, falling back to
 * DataBindingUtil's default component.
 */
package chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClawSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @Bindable
    public Drawable defaultIcon;
    @Bindable
    public Drawable selectedIcon;
    /**
     * The type is boxed rather than primitive, so null can stand for a selection state that has
     * not been set.
     */
    @Bindable
    public Boolean selected;
    @Bindable
    public String label;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
     * watch; the image view comes from that subclass's mapped bindings.
     */
    public ClawSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setDefaultIcon(@Nullable Drawable defaultIcon);
    @Nullable
    public Drawable getDefaultIcon() {
        return defaultIcon;
    }
    public abstract void setSelectedIcon(@Nullable Drawable selectedIcon);
    @Nullable
    public Drawable getSelectedIcon() {
        return selectedIcon;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return selected;
    }
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return label;
    }
    @NonNull
    public static ClawSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, keeping a single path
        // that names the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClawSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClawSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it itself.
        return ViewDataBinding.<ClawSelectorBinding>inflateInternal(inflater, R.layout.chat_claw_selector, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ClawSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClawSelectorBinding>inflateInternal(inflater, R.layout.chat_claw_selector, root, attachToRoot, component);
    }
    public static ClawSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClawSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The bound result is cast to this type, so the view must belong to the chat_claw_selector
        // layout.
        return (ClawSelectorBinding)bind(component, view, R.layout.chat_claw_selector);
    }
}
