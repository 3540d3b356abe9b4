/*
 * Serves the model list from the shared ChatRepository singleton. Reads take its current
 * chat-state LiveData value, fetchModels asks it to reload, and getModelsLiveData maps each new
 * state to its model list. A null state or a state without a list yields null.
 */
package app.chat.titlebar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.model.GetConfigResp;
import app.model.ModelListItem;

import chat.repository.ChatRepository;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelSheetRepository implements ModelSheetSource {
    public static final List modelsOf$lambda$0(GetConfigResp getConfigResp) {
        if (getConfigResp != null) {
            return getConfigResp.getModelList();
        }
        return null;
    }

    @Override // app.chat.titlebar.ModelSheetSource
    @Nullable
    public ModelListItem getDefaultModel() {
        List<ModelListItem> modelList;
        GetConfigResp configResp = (GetConfigResp) ChatRepository.INSTANCE.getChatStateLiveData().getValue();
        // No state yet, no list, or an empty list all give null, since firstOrNull returns null on
        // an empty list.
        if (configResp == null || (modelList = configResp.getModelList()) == null) {
            return null;
        }
        return CollectionsKt.firstOrNull(modelList);
    }

    @Override // app.chat.titlebar.ModelSheetSource
    @Nullable
    public Object fetchModels(@NotNull Continuation<? super Unit> continuation) {
        Object result = ChatRepository.INSTANCE.fetchChatState((Continuation) continuation);
        // If the fetch suspends, the suspension marker is passed up so the caller resumes later;
        // otherwise the fetch result is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // app.chat.titlebar.ModelSheetSource
    @NotNull
    public LiveData<List<ModelListItem>> getModelsLiveData() {
        // Each call returns a new mapped LiveData over the same source.
        return Transformations.map(ChatRepository.INSTANCE.getChatStateLiveData(), (Function1<GetConfigResp, List<ModelListItem>>) getConfigResp -> modelsOf$lambda$0(getConfigResp));
    }
}
