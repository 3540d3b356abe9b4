/*
 * Declares the binding for the rc_device_status_item layout, with a title text view and an
 * indicator view. It holds the status item variable behind getStatus and the abstract setStatus.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component take DataBindingUtil's default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import remote.ui.RcDeviceStatusBinder;

/**
 * 设备状态 ITEM 数据绑定
 */
public abstract class DeviceStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView title;
    @NonNull
    public RcDeviceStatusBinder.DeviceStatusItem mStatus;

    /**
     * Arguments come title first, then indicator; a subclass must pass them in this order.
     */
    public DeviceStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView title, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.indicator = indicator;
    }

    /**
     * getStatus returns mStatus directly, so an implementation has to store the value there.
     */
    public abstract void setStatus(@Nullable RcDeviceStatusBinder.DeviceStatusItem status);

    @Nullable
    public RcDeviceStatusBinder.DeviceStatusItem getStatus() {
        return mStatus;
    }

    @NonNull
    public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
        return DeviceStatusItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return DeviceStatusItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while the layout id maps to a binding of this class; with attachToRoot
        // true the inflated view is added to root.
        return (DeviceStatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_device_status_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (DeviceStatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_device_status_item, null, false, component);
    }

    public static DeviceStatusItemBinding bind(@NonNull View view) {
        return DeviceStatusItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (DeviceStatusItemBinding) ViewDataBinding.bind(component, view, R.layout.rc_device_status_item);
    }
}
