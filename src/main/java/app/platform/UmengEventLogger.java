/*
 * Sends login tracking events to Umeng and is registered as the LoginTracker implementation
 * through the ClassValue annotation.
 */
package app.platform;

import app.context.AppContext;

import app.login.track.LoginTracker;

import app.util.seq.ClassValue;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

// Umeng-backed login event tracking.
@ClassValue(LoginTracker.class)
public final class UmengEventLogger implements LoginTracker {

    @Override
    public void trackEvent(@NotNull Context context, @NotNull String name, @NotNull Map<String, String> params) {
        // The application context and the fixed event id "__register" are used instead of the
        // passed context and name, and only params are forwarded.
        Context appContext = AppContext.instance.getAppInfo().getApplication();
        MobclickAgent.onEvent(appContext, "__register", params);
    }
}
