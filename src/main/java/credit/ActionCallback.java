/*
 * Callback with one no-argument method; the DefaultImpls version of onAction does nothing.
 */
package credit;

import androidx.annotation.NonNull;

public interface ActionCallback {
   void onAction();

   public static final class DefaultImpls {
      public static void onAction(@NonNull ActionCallback receiver) {
      }
   }
}
