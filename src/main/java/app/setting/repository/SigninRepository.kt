package app.setting.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.NetworkManager
import signin.SigninPanel

/**
 * The daily check-in state: the last panel the server sent (GET signin/status) and the day the
 * check-in dialog was last shown on the home page (kept on the device, "" when never).
 */
object SigninRepository {
    private const val PREFS = "signin_repository"
    private const val KEY_SHOWN_DATE = "shown_date"

    private val panel = MutableLiveData<SigninPanel>()

    private fun prefs() = NetworkManager.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getShownDate(): String = prefs().getString(KEY_SHOWN_DATE, "") ?: ""

    fun setShownDate(date: String) = prefs().edit().putString(KEY_SHOWN_DATE, date).apply()

    fun getPanel(): LiveData<SigninPanel> = panel

    /** Fetches the panel from the server; a non-null one becomes [getPanel]'s value. */
    suspend fun fetchPanel(): SigninPanel? {
        val result = fetchSigninPanelCoroutine() ?: return null
        panel.postValue(result)
        return result
    }
}
