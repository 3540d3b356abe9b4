package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The autoplay switch of AI replies as the settings page last set it, for the pages that play them. */
object AiSettingHelper {
    private val autoPlay = MutableLiveData<Boolean>()

    fun autoPlayLiveData(): LiveData<Boolean> = autoPlay

    fun update(enabled: Boolean?) {
        autoPlay.setValueSafely(enabled != false)
    }
}
