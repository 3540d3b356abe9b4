/*
 * Pairs one session with its list of child entries, read by Gson from the session and
 * child_sessions keys. Either may be null, including when the key is absent. Nothing in the class
 * checks its arguments, and the list reference is stored as given, so the constructor, copy and
 * both getters all share the caller's list rather than a copy. Equality and hashing delegate to
 * SessionInfo and to the list's own equals and hashCode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionTreeNode {
   @SerializedName("session")
   @Nullable
   private final SessionInfo session;
   @SerializedName("child_sessions")
   @Nullable
   private final List<SessionTreeChild> childSessions;

   public SessionTreeNode() {
      // Mask 3 replaces both arguments, so the no-arg instance has a null session and a null list.
      this((SessionInfo)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   // Each bit set in mask keeps the matching value of source instead of the given argument.
   public static SessionTreeNode copy$default(SessionTreeNode source, SessionInfo session, List childSessions, int mask, Object marker) {
      if ((mask & 1) != 0) {
         session = source.session;
      }

      if ((mask & 2) != 0) {
         childSessions = source.childSessions;
      }

      return source.copy(session, childSessions);
   }

   @Nullable
   public final SessionInfo getSession() {
      return this.session;
   }

   @Nullable
   public final List<SessionTreeChild> getChildSessions() {
      return this.childSessions;
   }

   public SessionTreeNode(@Nullable SessionInfo session, @Nullable List<SessionTreeChild> childSessions) {
      this.session = session;
      // No defensive copy is made, so later changes to the passed list are visible through
      // getChildSessions and affect equals and hashCode.
      this.childSessions = childSessions;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public SessionTreeNode(SessionInfo session, List childSessions, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : session, (mask & 2) != 0 ? null : childSessions);
   }

   @Nullable
   public final SessionInfo component1() {
      return this.session;
   }

   @Nullable
   public final List<SessionTreeChild> component2() {
      return this.childSessions;
   }

   @NotNull
   public final SessionTreeNode copy(@Nullable SessionInfo session, @Nullable List<SessionTreeChild> childSessions) {
      return new SessionTreeNode(session, childSessions);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionTreeNode)) {
         return false;
      } else {
         SessionTreeNode that = (SessionTreeNode)other;
         if (!Intrinsics.areEqual(this.session, that.session)) {
            return false;
         } else {
            // List equality compares elements pairwise in order, so the same children in a
            // different order make the nodes unequal, and a null list equals only null.
            return Intrinsics.areEqual(this.childSessions, that.childSessions);
         }
      }
   }

   @Override
   public int hashCode() {
      SessionInfo currentSession = this.session;
      int childSessionsHash = 0;
      int sessionHash;
      if (currentSession == null) {
         sessionHash = 0;
      } else {
         sessionHash = currentSession.hashCode();
      }

      List<SessionTreeChild> currentChildSessions = this.childSessions;
      if (currentChildSessions != null) {
         childSessionsHash = currentChildSessions.hashCode();
      }

      // Each null part counts as 0. For example, a null session with a null list hashes to 0 * 31
      // + 0 = 0.
      return sessionHash * 31 + childSessionsHash;
   }

   @Override
   @NotNull
   public String toString() {
      SessionInfo session = this.session;
      List childSessions = this.childSessions;
      return (new StringBuilder()).append("SessionTreeNode(session=").append(session).append(", childSessions=").append(childSessions).append(")").toString();
   }
}
