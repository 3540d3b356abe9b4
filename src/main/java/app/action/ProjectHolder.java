package app.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import model.Project;

public final class ProjectHolder {
   @NonNull
   public final Project project;

   /**
    * Throws on a null project before the field is set.
    */
   public ProjectHolder(@NonNull Project project) {
      Intrinsics.checkNotNullParameter(project, "project");
      this.project = project;
   }

   @NonNull
   public final Project getProject() {
      return this.project;
   }
}
