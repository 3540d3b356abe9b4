/*
 * Holds an immutable status reply that Gson maps to and from JSON: an int from the key statusCode,
 * an error message from errMsg and an optional RemoteComposerSendResultData from data. Equality,
 * hashing and toString cover all three fields in declaration order. copy builds a changed instance
 * rather than mutating this one. The default-arguments constructor and copy$default share one mask
 * layout, where bits 1, 2 and 4 stand for statusCode, errMsg and data.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteComposerSendResult {
   @SerializedName("statusCode")
   private final int statusCode;
   @NotNull
   @SerializedName("errMsg")
   private final String errMsg;
   @Nullable
   @SerializedName("data")
   private final RemoteComposerSendResultData data;

   public RemoteComposerSendResult() {
      // Mask 7 sets all three bits, so a bare instance has statusCode -1, an empty errMsg and null
      // data. Gson can build instances through this no-argument constructor, so keys absent from
      // the JSON keep these defaults.
      this(0, (String)null, (RemoteComposerSendResultData)null, 7, (DefaultConstructorMarker)null);
   }

   public RemoteComposerSendResult(int code, @NotNull String errMsg, @Nullable RemoteComposerSendResultData data) {
      super();
      // Rejecting a null errMsg here lets hashCode call errMsg.hashCode() directly for instances
      // built through this constructor.
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      this.statusCode = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   // Kotlin default-arguments constructor: each bit set in mask picks that parameter's default.
   public RemoteComposerSendResult(int code, String errMsg, RemoteComposerSendResultData data, int mask, DefaultConstructorMarker marker) {
      // Example: mask 3 gives statusCode -1 and an empty errMsg while keeping the passed data.
      this((mask & 1) != 0 ? -1 : code, (mask & 2) != 0 ? "" : errMsg, (mask & 4) != 0 ? null : data);
   }

   public final int component1() {
      return this.statusCode;
   }

   @NotNull
   public final String component2() {
      return this.errMsg;
   }

   @Nullable
   public final RemoteComposerSendResultData component3() {
      return this.data;
   }

   @NotNull
   public final RemoteComposerSendResult copy(int code, @NotNull String errMsg, @Nullable RemoteComposerSendResultData data) {
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      return new RemoteComposerSendResult(code, errMsg, data);
   }

   // Kotlin default-arguments copy: each bit set in mask keeps that property of the source.
   public static RemoteComposerSendResult copy$default(RemoteComposerSendResult source, int code, String errMsg, RemoteComposerSendResultData data, int mask, Object marker) {
      // Example: mask 2 keeps the source's errMsg while the passed code and data replace the other
      // two. Mask 7 returns a copy equal to the source.
      if ((mask & 1) != 0) {
         code = source.statusCode;
      }

      if ((mask & 2) != 0) {
         errMsg = source.errMsg;
      }

      if ((mask & 4) != 0) {
         data = source.data;
      }

      return source.copy(code, errMsg, data);
   }

   @Override
   @NotNull
   public String toString() {
      int statusCode = this.statusCode;
      String errMsg = this.errMsg;
      RemoteComposerSendResultData data = this.data;
      return "RemoteComposerSendResult(statusCode=" + statusCode + ", errMsg=" + errMsg + ", data=" + data + ")";
   }

   @Override
   public int hashCode() {
      int statusCodeHash = Integer.hashCode(this.statusCode);
      int errMsgHash = this.errMsg.hashCode();
      RemoteComposerSendResultData data = this.data;
      int dataHash;
      if (data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      // Folds the hashes with multiplier 31 in field order, counting null data as 0. Example:
      // statusCode 2, errMsg "a" (hash 97) and null data give (2 * 31 + 97) * 31 + 0 = 4929.
      return (statusCodeHash * 31 + errMsgHash) * 31 + dataHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteComposerSendResult)) {
         return false;
      } else {
         RemoteComposerSendResult that = (RemoteComposerSendResult)other;
         // The primitive status is compared first, and the message and data are checked only when
         // the statuses match.
         if (this.statusCode != that.statusCode) {
            return false;
         } else if (!Intrinsics.areEqual(this.errMsg, that.errMsg)) {
            return false;
         } else {
            // data may be null, and areEqual treats two nulls as equal.
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }

   /**
    * Returns the same field as component1. getErrMessage and getDataValue likewise mirror
    * component2 and component3.
    */
   public final int getCode() {
      return this.statusCode;
   }

   @NotNull
   public final String getErrMessage() {
      return this.errMsg;
   }

   @Nullable
   public final RemoteComposerSendResultData getDataValue() {
      return this.data;
   }
}
