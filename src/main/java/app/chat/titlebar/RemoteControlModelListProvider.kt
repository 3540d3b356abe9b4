package app.chat.titlebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ModelListItem
import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import kotlin.coroutines.cancellation.CancellationException
import log.Logger

/**
 * Provides the remote control models fetched from [RemoteService]; the first model is the default.
 * A failed fetch yields an empty list.
 */
class RemoteControlModelListProvider : ModelSheetSource {
    private val models = MutableLiveData<List<ModelListItem>>()

    /**
     * Depends on the last fetch: null before the first fetch, and null after a failed or empty
     * one.
     */
    override fun getDefaultModel(): ModelListItem? = models.value?.firstOrNull()

    override suspend fun fetchModels() {
        // Every exception other than cancellation becomes an empty list, so a completed fetch
        // always publishes a value.
        val result = runCatching {
            ServiceLocator.resolve(RemoteService::class.java).getRcModelItems()
        }
        val list = result.getOrElse { e ->
            if (e is CancellationException) throw e
            Logger.warn(TAG) { "getRcModelList failed: ${e.message}" }
            emptyList()
        }
        models.setValueSafely(list)
    }

    override fun getModelsLiveData(): LiveData<List<ModelListItem>> = models

    private companion object {
        private const val TAG = "RemoteControlModelListProvider"
    }
}
