/*
 * Gathers event-name string constants and one shared INSTANCE. terminalEvents is a list holding
 * the finish and error names.
 */
package app.bridge.params2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SessionEvents {
   @NotNull
   public static final List<String> terminalEvents = kotlin.collections.CollectionsKt.listOf(new String[]{"session.finish", "session.error"});
   @NotNull
   public static final String SESSION_CREATED = "session.created";
   @NotNull
   public static final String SESSION_DELETED = "session.deleted";
   @NotNull
   public static final String SESSION_COMPRESSED = "session.compressed";
   @NotNull
   public static final String SESSION_START = "session.start";
   @NotNull
   public static final String SESSION_FINISH = "session.finish";
   @NotNull
   public static final String SESSION_ERROR = "session.error";
   @NotNull
   public static final String SESSION_ABORT = "session.abort";
   @NotNull
   public static final String SESSION_TITLE_UPDATED = "session.title_updated";
   @NotNull
   public static final String SESSION_PINNED_UPDATED = "session.pinned_updated";
   @NotNull
   public static final String SESSION_STATUS_UPDATE = "session.status_update";
   @NotNull
   public static final SessionEvents INSTANCE = new SessionEvents();

   /**
    * Returns the shared static list itself, so every caller sees the same instance.
    */
   @NotNull
   public final List<String> getTerminalEvents() {
      return terminalEvents;
   }
}
