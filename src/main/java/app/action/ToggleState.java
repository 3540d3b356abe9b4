package app.action;

/**
 * Immutable holder of a single enabled boolean, read through getEnabled.
 */
public final class ToggleState {
   public final boolean enabled;

   public ToggleState(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }
}
