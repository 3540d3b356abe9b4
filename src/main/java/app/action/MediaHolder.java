package app.action;

import org.jetbrains.annotations.Nullable;
import model.Session;

public final class MediaHolder {
   @Nullable
   public final Session media;

   /**
    * Media may be null; no check is made.
    */
   public MediaHolder(@Nullable Session media) {
      this.media = media;
   }

   @Nullable
   public final Session getMedia() {
      return this.media;
   }
}
