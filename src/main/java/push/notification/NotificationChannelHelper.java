/*
 * Creates the app's default notification channel on API 26 and later. createDefaultChannel passes
 * a task to ImpressionManager.execute. That task checks a stored flag in InputBinding, takes the
 * channel name from resources or a fixed fallback, calls createChannel, and stores whether
 * creation succeeded.
 */
package push.notification;

import K4.ChannelFactory;

import K6.ImpressionManager;
import K6.InputBinding;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

public class NotificationChannelHelper {
    public static final int CHANNEL_IMPORTANCE = 3;
    public static final String CHANNEL_ID = "Heytap PUSH";
    public static final String DEFAULT_CHANNEL_NAME = "System Default Channel";

    @TargetApi(26)
    public final boolean createChannel(Context context, String str, String str2, int i) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return false;
        }
        notificationManager.createNotificationChannel(ChannelFactory.create(str, str2, i));
        return true;
    }

    public void createDefaultChannel(final Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        ImpressionManager.execute(new Runnable() {
            @Override
            public void run() {
                if (InputBinding.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                String string = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(string)) {
                    string = NotificationChannelHelper.DEFAULT_CHANNEL_NAME;
                }
                boolean created = NotificationChannelHelper.this.createChannel(context, NotificationChannelHelper.CHANNEL_ID, string, 3);
                // Stores the actual result, so a failed attempt leaves the flag false and the next
                // call tries again.
                InputBinding.getInstance().setDefaultChannelCreated(created);
            }
        });
    }
}
