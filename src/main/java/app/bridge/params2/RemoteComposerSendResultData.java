/*
 * Carries an immutable payload that Gson maps to and from JSON: an accepted flag and an optional
 * session id. equals, hashCode and toString cover both fields. copy and copy$default produce
 * modified instances, with mask bit 1 standing for accepted and bit 2 for sessionId.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteComposerSendResultData {
   @SerializedName("accepted")
   private final boolean accepted;
   /**
    * When reading, Gson accepts either the sessionId or the session_id key. When writing, it emits
    * sessionId.
    */
   @Nullable
   @SerializedName(
      alternate = {"session_id"},
      value = "sessionId"
   )
   private final String sessionId;

   public RemoteComposerSendResultData() {
      // Mask 3 selects both defaults, giving accepted false and a null session id.
      this(false, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public RemoteComposerSendResultData(boolean accepted, @Nullable String sessionId) {
      super();
      this.accepted = accepted;
      this.sessionId = sessionId;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks that parameter's default.
   public RemoteComposerSendResultData(boolean accepted, String sessionId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : accepted, (mask & 2) != 0 ? null : sessionId);
   }

   public final boolean component1() {
      return this.accepted;
   }

   @Nullable
   public final String component2() {
      return this.sessionId;
   }

   @NotNull
   public final RemoteComposerSendResultData copy(boolean accepted, @Nullable String sessionId) {
      return new RemoteComposerSendResultData(accepted, sessionId);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static RemoteComposerSendResultData copy$default(RemoteComposerSendResultData source, boolean accepted, String sessionId, int mask, Object marker) {
      // Example: with mask 1, copy$default(r, true, "x", 1, null) on a source whose accepted is
      // false yields accepted false and session id x.
      if ((mask & 1) != 0) {
         accepted = source.accepted;
      }

      if ((mask & 2) != 0) {
         sessionId = source.sessionId;
      }

      return source.copy(accepted, sessionId);
   }

   @Override
   @NotNull
   public String toString() {
      boolean accepted = this.accepted;
      String sessionId = this.sessionId;
      return "RemoteComposerSendResultData(accepted=" + accepted + ", sessionId=" + sessionId + ")";
   }

   @Override
   public int hashCode() {
      int acceptedHash = Boolean.hashCode(this.accepted);
      String sessionId = this.sessionId;
      int sessionIdHash;
      if (sessionId == null) {
         sessionIdHash = 0;
      } else {
         sessionIdHash = sessionId.hashCode();
      }

      // A null sessionId contributes 0, so accepted false with no session id hashes to 1237 * 31 =
      // 38347, and accepted true with no id hashes to 1231 * 31 = 38161.
      return acceptedHash * 31 + sessionIdHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteComposerSendResultData)) {
         return false;
      } else {
         RemoteComposerSendResultData that = (RemoteComposerSendResultData)other;
         if (this.accepted != that.accepted) {
            return false;
         } else {
            // Reached only when the flags match. areEqual counts two null session ids as equal.
            return Intrinsics.areEqual(this.sessionId, that.sessionId);
         }
      }
   }

   /**
    * Returns the same value as component1.
    */
   public final boolean isAccepted() {
      return this.accepted;
   }

   @Nullable
   public final String getSessionId() {
      return this.sessionId;
   }
}
