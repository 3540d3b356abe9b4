/*
 * Something identifiable that owns an AudioData and exposes its playback state as observable
 * LiveData.
 */
package audio.player;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;

import app.response.Identifiable;

public interface PlaybackHost extends Identifiable {
    @NotNull
    AudioData getCurrentData();

    @NotNull
    MutableLiveData<PlaybackState> getState();
}
