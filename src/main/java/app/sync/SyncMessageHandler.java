/*
 * Handles only messages whose what is 19. The other messages reaching dispatchMessage are ignored.
 * A message carries an app id and a SyncAction ordinal. Under the SyncStatusStore class lock, the
 * handler checks that the id is still pending and reissues the matching action through
 * SyncManager.sync if that action's stored status is "syncing". It then clears the pending entry,
 * or marks it exhausted once the retry count reaches 10.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class SyncMessageHandler extends Handler {
    public final SyncManager manager;

    public SyncMessageHandler(SyncManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override // android.os.Handler
    public void dispatchMessage(Message msg) {
        // Message 19 retries a pending sync for the app id in msg.obj; after 10 attempts the entry is given up.
        if (msg.what == 19) {
            String appId = (String) msg.obj;
            // arg1 holds the SyncAction ordinal that selects the branch below.
            int type = msg.arg1;
            // Locks on SyncStatusStore.class, so the check, resend and clear steps run as one step
            // against any other code that locks the same class.
            synchronized (SyncStatusStore.class) {
                if (SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).isPending(appId)) {
                    int retryCount = SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getRetryCount(appId);
                    // A count of 9 still retries and a count of 10 marks the entry exhausted. This
                    // handler never increments the count itself.
                    if (retryCount < 10) {
                        // The bundle's third_sync_reason is forwarded only on the Huawei, COS and
                        // FTOS token uploads; the FCM upload does not get it.
                        String packageName = "";
                        if (msg.getData() != null) {
                            packageName = msg.getData().getString("third_sync_reason");
                        }
                        // The enable and disable actions pass true with no params. The token
                        // uploads pass false with the platform params built by
                        // ProjectSession.buildParams.
                        if (SyncAction.DISABLE_PUSH.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.DISABLE_PUSH))) {
                            SyncManager.sync(this.manager, appId, SyncAction.DISABLE_PUSH, true, null);
                        } else if (SyncAction.ENABLE_PUSH.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.ENABLE_PUSH))) {
                            SyncManager.sync(this.manager, appId, SyncAction.ENABLE_PUSH, true, null);
                        } else if (SyncAction.UPLOAD_HUAWEI_TOKEN.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.UPLOAD_HUAWEI_TOKEN))) {
                            HashMap<String, String> params = ProjectSession.buildParams(SyncManager.getContext(this.manager), PushPlatform.ASSEMBLE_PUSH_HUAWEI);
                            params.put("third_sync_reason", packageName);
                            SyncManager.sync(this.manager, appId, SyncAction.UPLOAD_HUAWEI_TOKEN, false, params);
                        } else if (SyncAction.UPLOAD_FCM_TOKEN.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.UPLOAD_FCM_TOKEN))) {
                            SyncManager.sync(this.manager, appId, SyncAction.UPLOAD_FCM_TOKEN, false, ProjectSession.buildParams(SyncManager.getContext(this.manager), PushPlatform.ASSEMBLE_PUSH_FCM));
                        } else if (SyncAction.UPLOAD_COS_TOKEN.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.UPLOAD_COS_TOKEN))) {
                            HashMap<String, String> params2 = ProjectSession.buildParams(SyncManager.getContext(this.manager), PushPlatform.ASSEMBLE_PUSH_COS);
                            params2.put("third_sync_reason", packageName);
                            SyncManager.sync(this.manager, appId, SyncAction.UPLOAD_COS_TOKEN, false, params2);
                        } else if (SyncAction.UPLOAD_FTOS_TOKEN.ordinal() == type && "syncing".equals(SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).getStatus(SyncAction.UPLOAD_FTOS_TOKEN))) {
                            HashMap<String, String> params3 = ProjectSession.buildParams(SyncManager.getContext(this.manager), PushPlatform.ASSEMBLE_PUSH_FTOS);
                            params3.put("third_sync_reason", packageName);
                            SyncManager.sync(this.manager, appId, SyncAction.UPLOAD_FTOS_TOKEN, false, params3);
                        }
                        // Runs after every branch, including when no action matched or the status
                        // was not "syncing", so such a message still ends the pending state.
                        SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).clearPending(appId);
                    } else {
                        // Gives up without sending anything.
                        SyncStatusStore.getInstance(SyncManager.getContext(this.manager)).markExhausted(appId);
                    }
                }
            }
        }
    }
}
