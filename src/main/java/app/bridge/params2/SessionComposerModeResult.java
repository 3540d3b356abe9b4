/*
 * Holds an immutable reply made of an int statusCode and an optional SessionComposerModeResultData
 * payload, mapped by Gson under the keys statusCode and data. Equality, hashing and toString use
 * both fields. copy and copy$default build modified instances, with mask bit 1 standing for
 * statusCode and bit 2 for data.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionComposerModeResult {
   @SerializedName("statusCode")
   private final int statusCode;
   @Nullable
   @SerializedName("data")
   private final SessionComposerModeResultData data;

   public SessionComposerModeResult() {
      // Mask 3 applies both defaults, so a bare instance reports statusCode -1, not 0, with null
      // data. The 0 passed here is ignored.
      this(0, (SessionComposerModeResultData)null, 3, (DefaultConstructorMarker)null);
   }

   public SessionComposerModeResult(int statusCode, @Nullable SessionComposerModeResultData data) {
      super();
      this.statusCode = statusCode;
      this.data = data;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks that parameter's default.
   public SessionComposerModeResult(int statusCode, SessionComposerModeResultData data, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 gives statusCode -1 while keeping the passed data.
      this((mask & 1) != 0 ? -1 : statusCode, (mask & 2) != 0 ? null : data);
   }

   /**
    * Returns the same field as component1. getData likewise mirrors component2.
    */
   public final int getStatusCode() {
      return this.statusCode;
   }

   public final int component1() {
      return this.statusCode;
   }

   @Nullable
   public final SessionComposerModeResultData getData() {
      return this.data;
   }

   @Nullable
   public final SessionComposerModeResultData component2() {
      return this.data;
   }

   @NotNull
   public final SessionComposerModeResult copy(int statusCode, @Nullable SessionComposerModeResultData data) {
      return new SessionComposerModeResult(statusCode, data);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static SessionComposerModeResult copy$default(SessionComposerModeResult source, int statusCode, SessionComposerModeResultData data, int mask, Object marker) {
      // Example: mask 2 keeps the source's data object and takes the new status code.
      if ((mask & 1) != 0) {
         statusCode = source.statusCode;
      }

      if ((mask & 2) != 0) {
         data = source.data;
      }

      return source.copy(statusCode, data);
   }

   @Override
   @NotNull
   public String toString() {
      int statusCode = this.statusCode;
      SessionComposerModeResultData data = this.data;
      return "SessionComposerModeResult(statusCode=" + statusCode + ", data=" + data + ")";
   }

   @Override
   public int hashCode() {
      int statusCodeHash = Integer.hashCode(this.statusCode);
      SessionComposerModeResultData data = this.data;
      int dataHash;
      if (data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      // A default instance hashes to -1 * 31 + 0 = -31, since Integer.hashCode(-1) is -1 and null
      // data counts as 0.
      return statusCodeHash * 31 + dataHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionComposerModeResult)) {
         return false;
      } else {
         SessionComposerModeResult that = (SessionComposerModeResult)other;
         // Status codes are compared first, and data is checked only when they match. Two null
         // payloads count as equal.
         if (this.statusCode != that.statusCode) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }
}
