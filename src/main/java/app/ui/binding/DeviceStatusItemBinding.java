package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

import remote.ui.RcDeviceStatusBinder;

/**
 * 设备状态 ITEM 数据绑定
 */
public abstract class DeviceStatusItemBinding extends N_2 {
    @P_2
    public final View indicator;
    @P_2
    public final TextView title;
    @y0.c_2
    public RcDeviceStatusBinder.DeviceStatusItem mStatus;

    /**
     * The argument order is title, then indicator, which differs from the field order.
     */
    public DeviceStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView title, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.indicator = indicator;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind. Null clears both
     * derived values.
     */
    public abstract void setStatus(@S_2 RcDeviceStatusBinder.DeviceStatusItem status);

    @S_2
    public RcDeviceStatusBinder.DeviceStatusItem getStatus() {
        return mStatus;
    }

    @P_2
    public static DeviceStatusItemBinding inflate(@P_2 LayoutInflater inflater) {
        // Uses the default component from y0.m_2.i(), with no parent and no attaching.
        return DeviceStatusItemBinding.inflate(inflater, y0.m_2.i());
    }

    @P_2
    public static DeviceStatusItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot) {
        return DeviceStatusItemBinding.inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static DeviceStatusItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
        // The cast holds only while rc_device_status_item produces this binding type.
        return (DeviceStatusItemBinding) N_2.s0(inflater, R.layout.rc_device_status_item, root, attachToRoot, component);
    }

    @Deprecated
    @P_2
    public static DeviceStatusItemBinding inflate(@P_2 LayoutInflater inflater,
                                                  @S_2 Object component) {
        return (DeviceStatusItemBinding) N_2.s0(inflater, R.layout.rc_device_status_item, null, false, component);
    }

    public static DeviceStatusItemBinding bind(@P_2 View view) {
        return DeviceStatusItemBinding.bind(view, y0.m_2.i());
    }

    @Deprecated
    public static DeviceStatusItemBinding bind(@P_2 View view, @S_2 Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating it again.
        return (DeviceStatusItemBinding) N_2.w(component, view, R.layout.rc_device_status_item);
    }
}
