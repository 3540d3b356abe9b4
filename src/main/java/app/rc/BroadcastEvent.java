/*
 * Pairs a type string with a map of payload values, filled from the JSON keys type and payload.
 * Equality and hashing cover both fields, and payloads are compared by their mappings.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BroadcastEvent {
   @SerializedName("payload")
   @NotNull
   private final Map<String, Object> payload;
   @SerializedName("type")
   @NotNull
   private final String type;

   public BroadcastEvent() {
      // Mask 3 sets both bits, so type becomes an empty string and payload becomes Kotlin's empty
      // map.
      this((String)null, (Map)null, 3, (DefaultConstructorMarker)null);
   }

   public BroadcastEvent(@NotNull String type, @NotNull Map<String, ? extends Object> payload) {
      super();
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.type = type;
      // The caller's map is kept as given, not copied. The cast only widens the wildcard type to
      // Map<String, Object>.
      this.payload = (Map)payload;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public final Map<String, Object> getPayload() {
      return this.payload;
   }

   @NotNull
   public final BroadcastEvent copy(@NotNull String type, @NotNull Map<String, ? extends Object> payload) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(payload, "payload");
      return new BroadcastEvent(type, payload);
   }

   // Bits set in mask select the values taken over from source.
   public static BroadcastEvent copy$default(BroadcastEvent source, String type, Map payload, int mask, Object marker) {
      // Example: mask 2 takes payload from source and type from the argument. marker is not read.
      if ((mask & 1) != 0) {
         type = source.type;
      }

      if ((mask & 2) != 0) {
         payload = source.payload;
      }

      return source.copy(type, payload);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcBroadcastEvent(type=" + this.type + ", payload=" + this.payload + ")";
   }

   @Override
   public int hashCode() {
      // Map.hashCode sums its entry hashes, so two maps with the same mappings hash alike whatever
      // their class.
      return this.type.hashCode() * 31 + this.payload.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadcastEvent)) {
         return false;
      } else {
         BroadcastEvent that = (BroadcastEvent)other;
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            // Map.equals matches payloads that hold the same keys and values, even when they are
            // different objects.
            return Intrinsics.areEqual(this.payload, that.payload);
         }
      }
   }

   @NotNull
   public final String getTypeValue() {
      return this.type;
   }

   @NotNull
   public final Map<String, Object> getPayloadMap() {
      // Same field as getPayload under another name.
      return this.payload;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public BroadcastEvent(String type, Map payload, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? MapsKt.emptyMap() : payload);
   }
}
