/*
 * Holds an optional session id and a required mode string, mapped by Gson to the keys sessionId
 * and mode. The mode defaults to "default" and the id to null. Instances are immutable. Mask bit 1
 * stands for sessionId and bit 2 for mode in both the default-arguments constructor and
 * copy$default. Equality compares the id first, then the mode.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionComposerModeParams {
   @Nullable
   @SerializedName("sessionId")
   private final String sessionId;
   @NotNull
   @SerializedName("mode")
   private final String mode;

   public SessionComposerModeParams() {
      // Mask 3 applies both defaults: a null session id and the mode string "default".
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public SessionComposerModeParams(@Nullable String sessionId, @NotNull String mode) {
      // Only mode is checked. A null sessionId is allowed and hashes to 0.
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.sessionId = sessionId;
      this.mode = mode;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks that parameter's default.
   public SessionComposerModeParams(String sessionId, String mode, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 keeps the given session id and replaces mode with "default".
      this((mask & 1) != 0 ? null : sessionId, (mask & 2) != 0 ? "default" : mode);
   }

   @Nullable
   public final String getSessionId() {
      return this.sessionId;
   }

   @NotNull
   public final String getMode() {
      return this.mode;
   }

   @Nullable
   public final String component1() {
      return this.sessionId;
   }

   @NotNull
   public final String component2() {
      return this.mode;
   }

   @NotNull
   public final SessionComposerModeParams copy(@Nullable String sessionId, @NotNull String mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      return new SessionComposerModeParams(sessionId, mode);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static SessionComposerModeParams copy$default(SessionComposerModeParams source, String sessionId, String mode, int mask, Object marker) {
      // Example: mask 1 keeps the source's session id, even a null one, and takes the passed mode,
      // which copy then checks for null.
      if ((mask & 1) != 0) {
         sessionId = source.sessionId;
      }

      if ((mask & 2) != 0) {
         mode = source.mode;
      }

      return source.copy(sessionId, mode);
   }

   @Override
   @NotNull
   public String toString() {
      String sessionId = this.sessionId;
      String mode = this.mode;
      return "SessionComposerModeParams(sessionId=" + sessionId + ", mode=" + mode + ")";
   }

   @Override
   public int hashCode() {
      int sessionIdHash;
      if (this.sessionId == null) {
         sessionIdHash = 0;
      } else {
         sessionIdHash = this.sessionId.hashCode();
      }

      // Example: sessionId "a" (hash 97) and mode "b" (hash 98) give 97 * 31 + 98 = 3105. A null
      // id contributes 0, leaving only the mode's hash.
      return sessionIdHash * 31 + this.mode.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionComposerModeParams)) {
         return false;
      } else {
         SessionComposerModeParams that = (SessionComposerModeParams)other;
         // areEqual counts two null session ids as equal. The mode is compared only when the ids
         // match.
         if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mode, that.mode);
         }
      }
   }
}
