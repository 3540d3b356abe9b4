/*
 * Posts an OptionalFlag(false) event on the default EventBus, either at once or after 200 ms
 * through the main handler.
 */
package app.home.drawer;

import app.action.OptionalFlag;

import org.greenrobot.eventbus.EventBus;

import app.util.ThreadUtilKt;

public final class DrawerUtils {
    public static final void postRefresh() {
        ThreadUtilKt.getMainHandler().postDelayed(() -> sendRefreshEvent(), 200L);
    }

    public static final void sendRefreshEvent() {
        EventBus.getDefault().post(new OptionalFlag(Boolean.FALSE));
    }
}
