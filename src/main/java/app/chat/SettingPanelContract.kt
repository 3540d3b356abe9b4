package app.chat

import androidx.lifecycle.MutableLiveData

/** The chat's settings panel (the options under the input bar). */
interface SettingPanelContract {
    interface Host {
        val settingPanelVisible: MutableLiveData<Boolean>

        /** Starts the panel closed. */
        fun bindSettingPanel()
    }
}

class SettingPanelDelegate : SettingPanelContract.Host {
    override val settingPanelVisible = MutableLiveData(false)

    override fun bindSettingPanel() {
        settingPanelVisible.value = false
    }
}
