/*
 * Abstract binding for the setting_about_app_fragment layout. It holds five views from that layout
 * and a bindable SettingAboutAppFragment, and leaves setViewModel and the pushing of values into
 * views to a subclass. Every static bind and inflate helper ends in ViewDataBinding.bind or
 * inflateInternal with that single layout id. When the caller passes no component, the helpers use
 * the default DataBindingComponent, and they cast the result to this type.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import setting.about.SettingAboutAppFragment;

public abstract class AboutAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final FrameLayout titleBarLyt;

    @NonNull
    public final TextView feedbackTv;

    @NonNull
    public final TextView versionTv;

    /**
     * Read by the subclass when it rebinds. It is null until setViewModel runs, so getViewModel
     * can return null.
     */
    @Bindable
    public SettingAboutAppFragment viewModel;

    /**
     * The int goes straight to the ViewDataBinding constructor. The five views are stored in the
     * order given, so callers must pass imageView, textView, frameLayout, textView2 and textView3
     * in that order.
     */
    public AboutAppBinding(Object obj, View view, int i, ImageView imageView, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.logoIv = imageView;
        this.titleTv = textView;
        this.titleBarLyt = frameLayout;
        this.feedbackTv = textView2;
        this.versionTv = textView3;
    }

    public static AboutAppBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SettingAboutAppFragment getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SettingAboutAppFragment settingAboutAppFragment);

    @Deprecated
    public static AboutAppBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the view came from setting_about_app_fragment, because bind
        // chooses the binding by that layout id.
        return (AboutAppBinding) ViewDataBinding.bind(obj, view, R.layout.setting_about_app_fragment);
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutAppBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutAppBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AboutAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_about_app_fragment, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static AboutAppBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With a non-null viewGroup and z true, the inflated root is also attached to viewGroup.
        // inflateWithComponent passes null and false, so its root stays detached.
        return (AboutAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_about_app_fragment, viewGroup, z, obj);
    }
}
