package app.home2

import log.Logger
import app.paging.BaseFragment
import app.router.Router
import app.util.seq.ServiceLocator
import app.dradavia.repository.PermissionManager
import app.util.BootUtil
import app.event2.AppInstallEvent
import app.event2.Event
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity
import java.util.concurrent.TimeUnit

/**
 * Each time the fragment gets a view, this sends the install event, may ask for notification
 * permission, and may report the active event.
 */
class HomePermission : HomeMessageListener {

    override fun onMessage(b: BaseFragment) {
        // A new view owner is emitted every time the view is recreated, so these steps repeat each
        // time. Null, sent when the view is destroyed, is skipped.
        b.viewLifecycleOwnerLiveData.observe(b) {
            if (it != null) {
                AppInstallEvent().send()
                requestPermission(b)

                reportActiveEvent()
            }
        }
    }

    @Deprecated("shit code, use checkPermissionAsync instead")
    fun showNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above.
        val pendingIntent =
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val builder = NotificationCompat.Builder(context, "1")
        builder.setSmallIcon(R.drawable.common_minimax_ic)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.common_minimax_ic)
        builder.setLargeIcon(bitmap)
        builder.setContentTitle("")
        builder.setContentText("")
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "channel"
            val mChannel = NotificationChannel(
                "1",
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = ""
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            notificationManager.createNotificationChannel(mChannel)
        }
        // The notification id is always 1, so each call replaces the one shown before.
        notificationManager.notify(1, builder.build())
    }

    /**
     * The guards run in order: no context, below API 33 where POST_NOTIFICATIONS is not a runtime
     * permission, marker already set, notifications already enabled. Only the last guard also sets
     * the marker.
     */
    fun requestPermission(b: BaseFragment) {
        val context = b.context
        if (context == null) {
            Logger.log(TAG) { "permission skipped context=null" }
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Logger.log(TAG) { "permission runtime prompt not required sdk=${Build.VERSION.SDK_INT}" }
            return
        }
        if (PermissionManager.permissionPromptMarked) {
            Logger.log(TAG) { "permission prompt skipped marker=true" }
            return
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Logger.log(TAG) { "permission already enabled" }
            markNotificationPermissionDone()
            return
        }
        Logger.log(TAG) { "permission request start sdk=${Build.VERSION.SDK_INT}" }
        // Both callbacks set the marker, so the prompt is asked once whether the user grants or
        // denies.
        b.requestPermission(b,
            Manifest.permission.POST_NOTIFICATIONS,
            false,
            { isEnable ->
                Logger.log(TAG) { "permission request completed granted=false" }
                markNotificationPermissionDone()
            },
            {
                Logger.log(TAG) { "permission request completed granted=true" }
                markNotificationPermissionDone()
            })
    }

    /**
     * Sets the marker that requestPermission checks, then resets the Router.
     */
    private fun markNotificationPermissionDone() {
        PermissionManager.permissionPromptMarked = true
        ServiceLocator.get(Router::class.java).reset()
    }

    private fun reportActiveEvent() {
        // Reported only within two days of the boot time
        if (System.currentTimeMillis() - BootUtil.INSTANCE.firstLaunchTimeStamp > TimeUnit.DAYS.toMillis(2)) {
            return
        }
        Event("yingshi_active_event_new").send()
    }

    companion object {
        private const val TAG = "AgentNotification"
    }
}
