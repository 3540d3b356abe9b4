package config.ultron;

import app.task.TaskProvider;

import app.task.TaskRunner;

import app.util.seq.ClassValue;

import org.jetbrains.annotations.NotNull;

@ClassValue(TaskProvider.class)
public final class CommonConfigUltronProvider implements TaskProvider {
    @Override
    @NotNull
    public TaskRunner getTask() {
        // Each call returns a new CommonConfigSource; no instance is shared.
        return new CommonConfigSource();
    }
}
