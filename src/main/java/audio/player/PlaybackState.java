package audio.player;

/** The states FastAudioPlayer reports to its listeners and a PlaybackHost shows. */
public enum PlaybackState {
    LOADING,
    START,
    STOP
}
