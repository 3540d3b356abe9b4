/*
 * Observes content changes. On each change it refreshes the SyncManager's settings from
 * Y_2.c(context).a(), and once the manager's pending count is non-zero, it stops observing and
 * asks for an immediate sync when the network is up.
 */
package app.sync;

import android.database.ContentObserver;
import android.os.Handler;

import app.net.NetworkUtils;

import com.xiaomi.push.service.Y_2;

public class SettingsObserver extends ContentObserver {
    public final SyncManager manager;

    public SettingsObserver(SyncManager manager, Handler handler) {
        super(handler);
        this.manager = manager;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        SyncManager.updateSettings(this.manager, Y_2.c(SyncManager.getContext(this.manager)).a());
        // Once a non-zero value arrives, stop observing and run the pending sync if connected.
        if (SyncManager.getPendingCount(this.manager).intValue() != 0) {
            // Removes the observer even when offline, and in that case no sync starts from here.
            SyncManager.getContext(this.manager).getContentResolver().unregisterContentObserver(this);
            if (NetworkUtils.isConnected(SyncManager.getContext(this.manager))) {
                this.manager.syncNow();
            }
        }
    }
}
