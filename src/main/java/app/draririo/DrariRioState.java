/*
 * Read side of the claw screen's model: the two bot row lists and the empty signal are read-only
 * LiveData, while loading and the two update flags are mutable so callers can set them.
 */
package app.draririo;

import androidx.annotation.NonNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public interface DrariRioState {
    @NonNull
    LiveData<List<DrariRioAdapter.ClawChatItem>> getClawBotList();
    @NonNull
    LiveData<List<DrariRioAdapter.ClawChatItem>> getHermesBotList();
    @NonNull
    LiveData<Boolean> getEmpty();
    @NonNull
    MutableLiveData<Boolean> getLoading();
    @NonNull
    MutableLiveData<Boolean> getClawUpdated();
    @NonNull
    MutableLiveData<Boolean> getHermesUpdated();
}
