/*
 * Holds the default task type "log", used by Task's mask constructor.
 */
package task;

import org.jetbrains.annotations.NotNull;

public final class TaskDefaults {

    @NotNull
    public static final String DEFAULT_TASK_TYPE = "log";
}
