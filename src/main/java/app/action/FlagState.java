/*
 * Immutable holder of a single boolean flag, read through getFlag.
 */
package app.action;

public final class FlagState {
   public final boolean flag;

   public FlagState(boolean flag) {
      this.flag = flag;
   }

   public final boolean getFlag() {
      return this.flag;
   }
}
