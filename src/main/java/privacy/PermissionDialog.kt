package privacy

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.TextView

/**
 * The note shown above the system permission prompt: why the app asks for the permission
 * (PermissionContext passes the description string for each permission).
 */
class PermissionDialog(activity: Activity) : Dialog(activity) {
    private val text = TextView(activity).apply {
        setPadding(48, 48, 48, 48)
        gravity = Gravity.START
    }

    init {
        setContentView(text)
        window?.setGravity(Gravity.TOP)
    }

    fun setDescriptionRes(desc: Int?) {
        if (desc != null) {
            text.setText(desc)
        }
    }
}
