/*
 * Wraps one session id string. It is rejected when null at construction and stays final, and
 * getSessionId returns it as stored.
 */
package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {
   @NonNull
   public final String sessionId;

   public SessionHolder(@NonNull String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }

   @NonNull
   public final String getSessionId() {
      return this.sessionId;
   }
}
