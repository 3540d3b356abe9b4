package app.action;

import org.jetbrains.annotations.Nullable;
import app.model.SessionInfo;

/**
 * Immutable wrapper around one SessionInfo reference that may be null; getMedia returns it as
 * stored.
 */
public final class MediaHolder {
   @Nullable
   public final SessionInfo media;

   public MediaHolder(@Nullable SessionInfo media) {
      this.media = media;
   }

   @Nullable
   public final SessionInfo getMedia() {
      return this.media;
   }
}
