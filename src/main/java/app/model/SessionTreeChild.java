/*
 * Describes one child entry of a session tree, mapped by Gson from session_id, agent_name, title,
 * created_at and status. The three string fields are declared non-null, and the public constructor
 * and copy reject null for them, while status may be null. The no-arg constructor goes through the
 * mask constructor, which fills in empty strings, 0 and null. Values never change after
 * construction, so copy and copy$default are the only ways to vary a field, and equals, hashCode
 * and toString all cover the same five fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionTreeChild {
   @SerializedName("session_id")
   @NotNull
   private final String sessionId;
   @SerializedName("agent_name")
   @NotNull
   private final String agentName;
   @SerializedName("title")
   @NotNull
   private final String title;
   @SerializedName("created_at")
   private final long createdAt;
   @SerializedName("status")
   @Nullable
   private final SessionStatusInfo status;

   public SessionTreeChild() {
      // Mask 31 is binary 11111, one bit for each of the five parameters, so every field takes its
      // default: three empty strings, 0L and null.
      this((String)null, (String)null, (String)null, 0L, (SessionStatusInfo)null, 31, (DefaultConstructorMarker)null);
   }

   // Each bit set in mask keeps the matching value of source instead of the given argument.
   public static SessionTreeChild copy$default(SessionTreeChild source, String sessionId, String agentName, String title, long createdAt, SessionStatusInfo status, int mask, Object marker) {
      if ((mask & 1) != 0) {
         sessionId = source.sessionId;
      }

      if ((mask & 2) != 0) {
         agentName = source.agentName;
      }

      if ((mask & 4) != 0) {
         title = source.title;
      }

      if ((mask & 8) != 0) {
         createdAt = source.createdAt;
      }

      if ((mask & 16) != 0) {
         status = source.status;
      }

      // Bits follow parameter order, from 1 for sessionId up to 16 for status. For example, mask
      // 20 (4 + 16) keeps title and status from source and takes the other three values from the
      // arguments.
      return source.copy(sessionId, agentName, title, createdAt, status);
   }

   /**
    * Returns the same field as component2; the named getters and the componentN methods are two
    * views of each field.
    */
   @NotNull
   public final String getAgentLabel() {
      return this.agentName;
   }

   public final long getCreatedTime() {
      return this.createdAt;
   }

   @NotNull
   public final String getSessionKey() {
      return this.sessionId;
   }

   @Nullable
   public final SessionStatusInfo getStatusOrNull() {
      return this.status;
   }

   @NotNull
   public final String getTitleText() {
      return this.title;
   }

   public SessionTreeChild(@NotNull String sessionId, @NotNull String agentName, @NotNull String title, long createdAt, @Nullable SessionStatusInfo status) {
      // Each check throws at once if a string argument is null, before any field is assigned, so
      // no half-built instance is created.
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(agentName, "agentName");
      Intrinsics.checkNotNullParameter(title, "title");
      this.sessionId = sessionId;
      this.agentName = agentName;
      this.title = title;
      this.createdAt = createdAt;
      this.status = status;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public SessionTreeChild(String sessionId, String agentName, String title, long createdAt, SessionStatusInfo status, int mask, DefaultConstructorMarker marker) {
      // The defaults are empty strings rather than null because the delegated constructor rejects
      // null for the three string parameters.
      this((mask & 1) != 0 ? "" : sessionId,
           (mask & 2) != 0 ? "" : agentName,
           (mask & 4) != 0 ? "" : title,
           (mask & 8) != 0 ? 0L : createdAt,
           (mask & 16) != 0 ? null : status);
   }

   @NotNull
   public final String component1() {
      return this.sessionId;
   }

   @NotNull
   public final String component2() {
      return this.agentName;
   }

   @NotNull
   public final String component3() {
      return this.title;
   }

   public final long component4() {
      return this.createdAt;
   }

   @Nullable
   public final SessionStatusInfo component5() {
      return this.status;
   }

   @NotNull
   public final SessionTreeChild copy(@NotNull String sessionId, @NotNull String agentName, @NotNull String title, long createdAt, @Nullable SessionStatusInfo status) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(agentName, "agentName");
      Intrinsics.checkNotNullParameter(title, "title");
      return new SessionTreeChild(sessionId, agentName, title, createdAt, status);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionTreeChild)) {
         return false;
      } else {
         SessionTreeChild that = (SessionTreeChild)other;
         if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.agentName, that.agentName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else {
            // Status is the one nullable field, so two children that both lack a status are equal
            // when everything else matches.
            return Intrinsics.areEqual(this.status, that.status);
         }
      }
   }

   @Override
   public int hashCode() {
      // The strings are hashed without null guards because the constructors reject null for them.
      int result = this.sessionId.hashCode();
      result = (result * 31 + this.agentName.hashCode()) * 31 + this.title.hashCode();
      int createdAtHash = Long.hashCode(this.createdAt);
      SessionStatusInfo currentStatus = this.status;
      int statusHash = 0;
      if (currentStatus != null) {
         statusHash = currentStatus.hashCode();
      }

      // Fields are folded in declaration order with multiplier 31, and a null status adds 0, so
      // the hash stays consistent with equals.
      return (result * 31 + createdAtHash) * 31 + statusHash;
   }

   @Override
   @NotNull
   public String toString() {
      String sessionId = this.sessionId;
      String agentName = this.agentName;
      String title = this.title;
      long createdAt = this.createdAt;
      SessionStatusInfo status = this.status;
      return (new StringBuilder()).append("SessionTreeChild(sessionId=").append(sessionId).append(", agentName=").append(agentName).append(", title=").append(title).append(", createdAt=").append(createdAt).append(", status=").append(status).append(")").toString();
   }
}
