/*
 * Holds four string constants naming actions, plus a singleton INSTANCE created once when the
 * class is initialized; there is no other state.
 */
package app.action;

import androidx.annotation.NonNull;

public final class ActionTypes {
   @NonNull
   public static final String autofix = "autofix";
   @NonNull
   public static final ActionTypes INSTANCE;
   @NonNull
   public static final String delete = "delete";
   @NonNull
   public static final String goChat = "goChat";
   @NonNull
   public static final String restart = "restart";

   static {
      INSTANCE = new ActionTypes();
   }
}
