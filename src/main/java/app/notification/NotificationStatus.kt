package app.notification

import androidx.lifecycle.LiveData
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.setting.api.SettingApi

/**
 * The state the settings page gates its youth-mode row and add-on purchases on: true while teen
 * mode is on (SettingApi's loading live data, which is the teen-mode repository's flag).
 */
object NotificationStatus {
    fun enabledLiveData(): LiveData<Boolean> = ServiceLocator.get(SettingApi::class.java).getLoadingLiveData()
}
