package config.ultron;

import app.task.TaskProvider;

import app.task.TaskRunner;

import app.util.seq.ClassValue;

import org.jetbrains.annotations.NotNull;

/**
 * AB 测试配置的 Ultron 任务提供器
 */
@ClassValue(TaskProvider.class)
public final class AbTestUltronProvider implements TaskProvider {

    @Override
    public @NotNull TaskRunner getTask() {
        // Each call returns a new AbTestConfigSource; no instance is shared.
        return new AbTestConfigSource();
    }
}
