package audio.player;

import Li.l_2;

import androidx.lifecycle.Y_2;

import app.response.Identifiable;

/**
 * Ties an identifiable item to the AudioData it plays and to its playback state.
 */
public interface PlaybackHost extends Identifiable {
    @l_2
    AudioData getCurrentData();

    @l_2
    Y_2<PlaybackState> getState();
}
