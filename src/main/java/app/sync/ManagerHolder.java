/*
 * Keeps a SyncManager reference inside an R0_2.b_2 implementation with no methods.
 */
package app.sync;

import com.xiaomi.push.service.R0_2;

public class ManagerHolder implements R0_2.b_2 {
    public final SyncManager manager;

    public ManagerHolder(SyncManager manager) {
        this.manager = manager;
    }
}
