/*
 * Adds page-level state to BaseViewModel. It holds a refreshing flag that starts false and a
 * uiState that starts as a MessageState with an empty message.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * 带页面状态的 ViewModel
 */
public class LoadViewModel extends BaseViewModel {
    @NotNull
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Mask 1 replaces the null argument with "", so the first state is a MessageState with an
     * empty message.
     */
    @NotNull
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>(new MessageState(null, 1, null));

    @NotNull
    public final MutableLiveData<Boolean> getRefreshing() {
        return this.refreshing;
    }

    @NotNull
    public final MutableLiveData<UiState> getUiState() {
        return this.uiState;
    }

    /**
     * Swaps the whole LiveData object rather than posting a value. Observers attached to the
     * previous object see none of the later updates.
     */
    public final void setRefreshing(@NotNull MutableLiveData<Boolean> loadActionState) {
        Intrinsics.checkNotNullParameter(loadActionState, "<set-?>");
        this.refreshing = loadActionState;
    }

}
