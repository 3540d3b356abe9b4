/*
 * Wraps one SessionInfoPayload. The constructor throws on null and the field is final, so
 * getPayload returns the same non-null reference given at construction.
 */
package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import app.model.SessionInfoPayload;

public final class PayloadHolder {
   @NonNull
   public final SessionInfoPayload payload;

   public PayloadHolder(@NonNull SessionInfoPayload payload) {
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.payload = payload;
   }

   @NonNull
   public final SessionInfoPayload getPayload() {
      return this.payload;
   }
}
