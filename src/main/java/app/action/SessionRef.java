/*
 * Same shape as SessionHolder but a separate type: one session id string that must not be null,
 * fixed at construction.
 */
package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRef {
   @NonNull
   public final String sessionId;

   public SessionRef(@NonNull String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }

   @NonNull
   public final String getSessionId() {
      return this.sessionId;
   }
}
