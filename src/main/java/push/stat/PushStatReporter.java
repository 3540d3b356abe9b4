/*
 * Wraps push message payloads in MessageStat objects tagged with the app's package name and passes
 * them in one list to MessageExtra.report, returning its result. The three entry points cover a
 * single message, a message with DataMessage details, and a batch.
 */
package push.stat;

import statistics.MessageExtra;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports push message statistics for the current package through {@link MessageExtra#report(Context, List)}.
 */
public class PushStatReporter {

    public static boolean reportMessage(Context context, String pushMessage) {
        List<MessageStat> stats = new ArrayList<>();
        String appPackage = context.getPackageName();
        stats.add(new MessageStat(appPackage, pushMessage));
        return MessageExtra.report(context, stats);
    }

    public static boolean reportMessageWithData(Context context, String pushMessage, DataMessage dataMessage) {
        List<MessageStat> stats = new ArrayList<>();
        String appPackage = context.getPackageName();
        MessageStat stat;

        // With a DataMessage, the stat also carries its type, global id, task id, statistics extra
        // and data extra, and the sixth argument stays null. Without one, the stat falls back to
        // the two-argument form.
        if (dataMessage != null) {
            stat = new MessageStat(
                    dataMessage.getMessageType(),
                    appPackage,
                    dataMessage.getGlobalId(),
                    dataMessage.getTaskID(),
                    pushMessage,
                    null,
                    dataMessage.getStatisticsExtra(),
                    dataMessage.getDataExtra());
        } else {
            stat = new MessageStat(appPackage, pushMessage);
        }

        stats.add(stat);
        return MessageExtra.report(context, stats);
    }

    public static boolean reportMessages(Context context, List<String> pushMessageList) {
        List<MessageStat> stats = new ArrayList<>();
        String appPackage = context.getPackageName();

        // A null or empty list still calls report, with an empty list.
        if (pushMessageList != null && !pushMessageList.isEmpty()) {
            for (String json : pushMessageList) {
                stats.add(new MessageStat(appPackage, json));
            }
        }

        return MessageExtra.report(context, stats);
    }
}
