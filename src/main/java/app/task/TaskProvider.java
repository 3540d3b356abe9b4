/*
 * Exposes a TaskRunner through its one accessor, getTask.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public interface TaskProvider {

    @NotNull
    TaskRunner getTask();

}
