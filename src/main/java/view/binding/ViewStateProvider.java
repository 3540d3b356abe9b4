/*
 * Four boolean queries about a view: whether it can scroll up or down, is fullscreen, and is
 * enabled.
 */
package view.binding;

import androidx.annotation.NonNull;

public interface ViewStateProvider {
   boolean canScrollUp();

   boolean canScrollDown();

   boolean isFullscreen();

   boolean isEnabled();

   /**
    * Static defaults that take the implementing instance as receiver. Each returns false, so an
    * implementation that uses them reports no scrolling, not fullscreen and not enabled.
    */
   public static final class DefaultImpls {
      public static boolean canScrollUp(@NonNull ViewStateProvider receiver) {
         return false;
      }

      public static boolean canScrollDown(@NonNull ViewStateProvider receiver) {
         return false;
      }

      public static boolean isFullscreen(@NonNull ViewStateProvider receiver) {
         return false;
      }

      public static boolean isEnabled(@NonNull ViewStateProvider receiver) {
         return false;
      }
   }
}
