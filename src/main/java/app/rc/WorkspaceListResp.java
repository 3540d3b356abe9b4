/*
 * Reply holding a list of WorkspaceInfo entries under workspaces, plus the shared base response.
 * The list must be non-null; this is checked in the constructor and in copy, and it defaults to
 * Kotlin's empty list. The base response is passed to the superclass and kept in a field that
 * getBaseResp returns.
 */
package app.rc;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkspaceListResp extends BaseRespHolder {
   @SerializedName("base_resp")
   @Nullable
   private final BaseResponse baseResp;
   @SerializedName("workspaces")
   @NotNull
   private final List<WorkspaceInfo> workspaces;

   public WorkspaceListResp() {
      // Mask 3 yields an empty list and a null baseResp.
      this((List)null, (BaseResponse)null, 3, (DefaultConstructorMarker)null);
   }

   public WorkspaceListResp(@NotNull List<WorkspaceInfo> workspaces, @Nullable BaseResponse baseResp) {
      super(baseResp);
      // A null list is rejected.
      Intrinsics.checkNotNullParameter(workspaces, "workspaces");
      // The list is stored as given, without a copy.
      this.workspaces = workspaces;
      this.baseResp = baseResp;
   }

   @NotNull
   public final List<WorkspaceInfo> getWorkspaces() {
      return this.workspaces;
   }

   @Override
   @Nullable
   public BaseResponse getBaseResp() {
      return this.baseResp;
   }

   @NotNull
   public final WorkspaceListResp copy(@NotNull List<WorkspaceInfo> workspaces, @Nullable BaseResponse baseResp) {
      Intrinsics.checkNotNullParameter(workspaces, "workspaces");
      return new WorkspaceListResp(workspaces, baseResp);
   }

   // Bits set in mask select the values taken over from source.
   public static WorkspaceListResp copy$default(WorkspaceListResp source, List workspaces, BaseResponse baseResp, int mask, Object marker) {
      // Mask 1 reuses source's list object, and mask 2 keeps source's baseResp.
      if ((mask & 1) != 0) {
         workspaces = source.workspaces;
      }

      if ((mask & 2) != 0) {
         baseResp = source.baseResp;
      }

      return source.copy(workspaces, baseResp);
   }

   @Override
   @NotNull
   public String toString() {
      List workspaces = this.workspaces;
      BaseResponse baseResp = this.baseResp;
      return "RcWorkspaceListResp(workspaces=" + workspaces + ", baseResp=" + baseResp + ")";
   }

   @Override
   public int hashCode() {
      // List.hashCode folds element hashes in order, so the same entries in another order usually
      // hash differently.
      int result = this.workspaces.hashCode();
      int baseRespHash;
      if (this.baseResp == null) {
         baseRespHash = 0;
      } else {
         baseRespHash = this.baseResp.hashCode();
      }

      return result * 31 + baseRespHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkspaceListResp)) {
         return false;
      } else {
         WorkspaceListResp that = (WorkspaceListResp)other;
         // List.equals matches element by element in order, each through WorkspaceInfo.equals, so
         // reordered lists are unequal.
         if (!Intrinsics.areEqual(this.workspaces, that.workspaces)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.baseResp, that.baseResp);
         }
      }
   }

   /**
    * Returns the same fields as getWorkspaces and, below, getBaseResp.
    */
   @NotNull
   public final List<WorkspaceInfo> getWorkspacesValue() {
      return this.workspaces;
   }

   @Nullable
   public final BaseResponse getBaseRespValue() {
      return this.baseResp;
   }

   // Bits set in mask select the parameters that fall back to their defaults.
   public WorkspaceListResp(List workspaces, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
      // emptyList replaces the argument when bit 1 is set, which lets the no-arg constructor pass
      // null here without failing the check.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : workspaces, (mask & 2) != 0 ? null : baseResp);
   }
}
