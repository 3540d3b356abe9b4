/*
 * Wraps one ProjectInfo. The constructor rejects null and the field is final, so getProject
 * returns the reference given at construction.
 */
package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import app.model.ProjectInfo;

public final class ProjectHolder {
   @NonNull
   public final ProjectInfo project;

   public ProjectHolder(@NonNull ProjectInfo project) {
      Intrinsics.checkNotNullParameter(project, "project");
      this.project = project;
   }

   @NonNull
   public final ProjectInfo getProject() {
      return this.project;
   }
}
