/*
 * One workspace entry: a path, a display name and a last-used time in milliseconds, read from
 * path, name and last_used_ms. Both strings must be non-null; this is checked in the constructor
 * and again in copy. All three fields count in equals and hashCode.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkspaceInfo {
   @SerializedName("path")
   @NotNull
   private final String path;
   @SerializedName("name")
   @NotNull
   private final String name;
   @SerializedName("last_used_ms")
   private final long lastUsedMs;

   public WorkspaceInfo() {
      // Mask 7 is 1|2|4, so both strings are empty and lastUsedMs is 0.
      this((String)null, (String)null, 0L, 7, (DefaultConstructorMarker)null);
   }

   public WorkspaceInfo(@NotNull String path, @NotNull String name, long lastUsedMs) {
      super();
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(name, "name");
      this.path = path;
      this.name = name;
      this.lastUsedMs = lastUsedMs;
   }

   @NotNull
   public final String getPath() {
      return this.path;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final long getLastUsedMs() {
      return this.lastUsedMs;
   }

   @NotNull
   public final WorkspaceInfo copy(@NotNull String path, @NotNull String name, long lastUsedMs) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(name, "name");
      return new WorkspaceInfo(path, name, lastUsedMs);
   }

   // Bits set in mask select the values taken over from source.
   public static WorkspaceInfo copy$default(WorkspaceInfo source, String path, String name, long lastUsedMs, int mask, Object marker) {
      // Example: mask 4 keeps source's lastUsedMs and takes path and name from the arguments, for
      // instance to rename an entry while keeping its time.
      if ((mask & 1) != 0) {
         path = source.path;
      }

      if ((mask & 2) != 0) {
         name = source.name;
      }

      if ((mask & 4) != 0) {
         lastUsedMs = source.lastUsedMs;
      }

      return source.copy(path, name, lastUsedMs);
   }

   @Override
   @NotNull
   public String toString() {
      return "RcWorkspaceInfo(path=" + this.path + ", name=" + this.name + ", lastUsedMs=" + this.lastUsedMs + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the 64-bit time into 32 bits as (int)(v ^ (v >>> 32)). For lastUsedMs
      // 1000 that gives 1000.
      return (this.path.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.lastUsedMs);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkspaceInfo)) {
         return false;
      } else {
         WorkspaceInfo that = (WorkspaceInfo)other;
         if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            // Times are compared exactly, so two entries with the same path and name but different
            // times are not equal.
            return this.lastUsedMs == that.lastUsedMs;
         }
      }
   }

   /**
    * getPathValue, getNameValue and getLastUsedTime read the same fields as the plain getters.
    */
   @NotNull
   public final String getPathValue() {
      return this.path;
   }

   @NotNull
   public final String getNameValue() {
      return this.name;
   }

   public final long getLastUsedTime() {
      return this.lastUsedMs;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public WorkspaceInfo(String path, String name, long lastUsedMs, int mask, DefaultConstructorMarker marker) {
      // A set bit replaces the argument, so a null path or name gets past the checks only when its
      // bit is set.
      this((mask & 1) != 0 ? "" : path, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : lastUsedMs);
   }
}
