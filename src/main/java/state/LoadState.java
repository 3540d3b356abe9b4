package state;

/**
 * The load state a playback session moves between; ChangeListener.onChanged receives the state
 * before and after a change and reads no member of it.
 */
public interface LoadState {
}
