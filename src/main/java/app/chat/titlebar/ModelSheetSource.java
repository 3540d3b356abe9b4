/*
 * Abstracts where the model sheet gets its models: a current default, an observable model list,
 * and a suspending fetch.
 */
package app.chat.titlebar;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.ModelListItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModelSheetSource {
    @Nullable
    ModelListItem getDefaultModel();

    @NotNull
    LiveData<List<ModelListItem>> getModelsLiveData();

    @Nullable
    Object fetchModels(@NotNull Continuation<? super Unit> continuation);
}
