package player;

/**
 * A Renderer of the playback listeners (app.playback.listener): the listeners only pass it through,
 * so it is a plain type with no members of its own.
 */
public interface Renderer {
}
