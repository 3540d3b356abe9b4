/*
 * Describes a runnable task: timeout, execute with rule id, parameters and log path, the executor
 * for its logic, plus name, tag and log path.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ExecutorService;

public interface TaskRunner {

    /**
     * 任务的超时时长
     */
    public long getTimeoutMillis();

    /**
     * 任务的执行
     */
    public void execute(int ruleId, @NotNull String params, @NotNull String logPath);

    /**
     * 逻辑运行线程。
     */
    @NotNull
    public ExecutorService getExecutor();

    @NotNull
    public String getName();

    @NotNull
    public String getTag();

    @NotNull
    public String getLogPath();

}
