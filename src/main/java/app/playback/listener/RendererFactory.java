/*
 * Factory contract that builds a non-null Renderer for a session from a Context.
 */
package app.playback.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import player.PlaybackSession;
import player.Renderer;

public interface RendererFactory {
    @NonNull
    Renderer createRenderer(@NonNull Context context, @NonNull PlaybackSession session);
}
