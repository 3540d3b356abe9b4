/*
 * Reports the app-install event. send() first passes the event to
 * Companion.enqueueIfNotInitialized; when that returns true, it only writes a not-initialized log
 * line. Otherwise trackAppInstall2 builds the channel and new-device properties and hands them to
 * SensorsDataAPI.trackAppInstall.
 */
package app.event2;

import app.context.AppContext;
import log.Logger;
import privacy.PrivacyController;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * App 安装事件
 */
public final class AppInstallEvent extends Event {
    
    public AppInstallEvent() {
        super("TrackAppInstallEvent");
    }
    
    @Override
    public void send() {
        if (Companion.enqueueIfNotInitialized(this)) {
            Logger.log(Logger.INSTANCE, "Event-Sender", null, () -> {
                return "sendEvent " + getName() + " sdk not init";
            }, 2, null);
        } else {
            trackAppInstall2();
        }
    }
    
    public final void trackAppInstall2() {
        try {
            JSONObject properties = new JSONObject();
            // 安装渠道
            properties.put("DownloadChannel", AppContext.instance.getAppInfo().getChannel());
            
            // 是否是新设备
            properties.put("is_new_device", EventExtensionsKt.toInt(PrivacyController.INSTANCE.isNewDevice()));
            
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception exception) {
            // Exceptions from reading the channel, from the JSON puts or from the SDK call are
            // printed and swallowed, so trackAppInstall2 never throws them and nothing is retried.
            exception.printStackTrace();
        }
    }
}
