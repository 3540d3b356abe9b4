/*
 * Serves the model list for one bot. The default model comes straight from the bot, while the list
 * is loaded by fetchModels and then read through the LiveData that getModelsLiveData returns.
 */
package app.chat.titlebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bot.Bot
import app.response.ResultUtils
import app.model.ModelListItem
import app.util.setValueSafely
import chat.repository.ChatRepository
import log.Logger

/**
 * Provides the models of a bot.
 *
 * Data source: chat settings via [ChatRepository.fetchSettings]
 */
class BotModelListProvider(private val bot: Bot) : ModelSheetSource {
    private val models = MutableLiveData<List<ModelListItem>>()

    override fun getDefaultModel(): ModelListItem? = bot.model

    override suspend fun fetchModels() {
        val response = ChatRepository.fetchSettings()
        // On a failed result the LiveData keeps its earlier value, or stays unset if no fetch has
        // succeeded yet.
        if (ResultUtils.isSuccess(response)) {
            models.setValueSafely(response?.models)
        } else {
            Logger.warn(TAG) { "listBotModels failed for bot" }
        }
    }

    override fun getModelsLiveData(): LiveData<List<ModelListItem>> = models

    private companion object {
        private const val TAG = "BotModelListProvider"
    }
}
