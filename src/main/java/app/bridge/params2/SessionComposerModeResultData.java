/*
 * Carries one immutable boolean from the Gson key updated, defaulting to false, with value-based
 * equals, hashCode and toString.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionComposerModeResultData {
   @SerializedName("updated")
   private final boolean updated;

   public SessionComposerModeResultData() {
      // Mask 1 selects the default, so a bare instance reports updated false.
      this(false, 1, (DefaultConstructorMarker)null);
   }

   public SessionComposerModeResultData(boolean updated) {
      super();
      this.updated = updated;
   }

   // Kotlin default-arguments constructor: bit 1 of mask picks the default.
   public SessionComposerModeResultData(boolean updated, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : updated);
   }

   /**
    * Returns the same value as component1.
    */
   public final boolean getUpdated() {
      return this.updated;
   }

   public final boolean component1() {
      return this.updated;
   }

   @NotNull
   public final SessionComposerModeResultData copy(boolean updated) {
      return new SessionComposerModeResultData(updated);
   }

   // Kotlin default-arguments copy: bit 1 of mask keeps the source's value.
   public static SessionComposerModeResultData copy$default(SessionComposerModeResultData source, boolean updated, int mask, Object marker) {
      // Mask 1 ignores the passed flag and keeps the source's value, giving a copy equal to the
      // source.
      if ((mask & 1) != 0) {
         updated = source.updated;
      }

      return source.copy(updated);
   }

   @Override
   @NotNull
   public String toString() {
      boolean updated = this.updated;
      return "SessionComposerModeResultData(updated=" + updated + ")";
   }

   @Override
   public int hashCode() {
      // Yields 1231 for true and 1237 for false, matching the only distinction equals makes.
      return Boolean.hashCode(this.updated);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionComposerModeResultData)) {
         return false;
      } else {
         SessionComposerModeResultData that = (SessionComposerModeResultData)other;
         return this.updated == that.updated;
      }
   }
}
