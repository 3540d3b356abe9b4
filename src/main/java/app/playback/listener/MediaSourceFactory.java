/*
 * Factory contract that builds a non-null MediaSource for a session from an Android Context.
 */
package app.playback.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import player.MediaSource;
import player.PlaybackSession;

public interface MediaSourceFactory {
    @NonNull
    MediaSource createSource(@NonNull Context context, @NonNull PlaybackSession session);
}
