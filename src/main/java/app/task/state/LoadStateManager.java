/*
 * Tracks one process-wide load job in static fields: a state of idle, running, error or done, plus
 * the last error and progress. runJob starts a Task only from idle or error. The task's callbacks
 * report progress scaled to 99% and report errors, and on success a completion step loads from a
 * path or package info before reporting 100% and done. Each dispatch updates the fields under the
 * class lock and hands each non-null listener its callback through TaskRunner.run.
 */
package app.task.state;

import app.task.TaskRunner;
import app.task2.PackageInfoTask;
import app.task2.PathTask;
import app.task2.Task;

import java.util.HashSet;
import java.util.Set;

/**
 * 加载进度管理器
 */
public class LoadStateManager {
    /**
     * A HashSet, so adding the same listener twice keeps one copy; adds, removes and dispatches
     * all hold the class lock while touching it.
     */
    public static final Set<LoadListener> listeners = new HashSet<>();

    public static final int STATE_IDLE = 0;

    public static final int STATE_RUNNING = 1;

    public static final int STATE_ERROR = 2;

    public static final int STATE_DONE = 3;

    /**
     * Moves to RUNNING in runJob, to ERROR in dispatchError and to DONE in dispatchComplete; only
     * IDLE and ERROR let runJob start a job.
     */
    public static int state = STATE_IDLE;

    public static Throwable error;

    public static float progress;

    /**
     * 报告进度
     *
     * @param progressValue progress
     */
    public static void reportProgress(float progressValue) {
        // Changes progress only; the state is left as it is.
        dispatchProgress(progressValue);
    }

    /**
     * 报告错误
     *
     * @param throwable throwable
     */
    public static void reportError(Throwable throwable) {
        dispatchError(throwable);
    }

    /**
     * 报告完成
     *
     */
    public static void reportComplete() {
        dispatchComplete();
    }

    /**
     * 添加监听
     *
     * @param listener listener
     */
    public static synchronized void addListener(LoadListener listener) {
        listeners.add(listener);
    }

    /**
     * 发布完成回调
     *
     */
    public static synchronized void dispatchComplete() {
        state = STATE_DONE;
        for (final LoadListener listener : listeners) {
            if (null == listener) {
                continue;
            }
            // Each callback is queued through TaskRunner rather than called inside the locked
            // loop.
            TaskRunner.run(() -> {
                listener.onComplete();
            });
        }
    }

    /**
     * 发布错误回调
     *
     * @param throwable throwable
     */
    public static synchronized void dispatchError(Throwable throwable) {
        state = STATE_ERROR;
        error = throwable;
        for (final LoadListener listener : listeners) {
            if (null == listener) {
                continue;
            }
            TaskRunner.run(() -> {
                notifyErrorListener(listener, throwable);
            });
        }
    }

    /**
     * 发布进度回调
     *
     * @param progressValue progress
     */
    public static synchronized void dispatchProgress(float progressValue) {
        // Stored before the listeners are notified, so getProgress already returns the new value.
        progress = progressValue;
        for (final LoadListener listener : listeners) {
            if (null == listener) {
                continue;
            }
            TaskRunner.run(() -> {
                notifyProgressListener(listener, progressValue);
            });
        }
    }

    public static void notifyProgressListener(LoadListener listener, float progressValue) {
        listener.onProgress(progressValue);
    }

    public static void notifyErrorListener(LoadListener listener, Throwable throwable) {
        listener.onError(throwable);
    }

    /**
     * @return string
     */
    public static String getStatusMessage() {
        return TaskStateHelper.getStatusMessage();
    }

    /**
     * @return string
     */
    public static String getErrorMessage() {
        return TaskStateHelper.getErrorMessage();
    }

    /**
     * 返回错误
     *
     * @return 错误
     */
    public static synchronized Throwable getError() {
        return error;
    }

    /**
     * 获取当前进度
     *
     * @return 进度
     */
    public static synchronized float getProgress() {
        return progress;
    }

    /**
     * 移除监听
     *
     * @param listener listener
     */
    public static synchronized void removeListener(LoadListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return string
     */
    public static String getCompleteMessage() {
        return TaskStateHelper.getCompleteMessage();
    }

    /**
     * @return string
     */
    public static String getDetailMessage() {
        return TaskStateHelper.getDetailMessage();
    }

    /**
     * 运行任务
     *
     * @param job 任务
     */
    public static synchronized void runJob(Task job) {
        try {
            // A second call while running, or any call after completion, returns without touching
            // the job; after an error the job can be run again.
            if (state == STATE_RUNNING) {
                return;
            }
            if (state == STATE_DONE) {
                return;
            }
            state = STATE_RUNNING;
            // Clears the previous error and progress so a retry starts from zero.
            error = null;
            progress = 0;
            job.execute(new Task.TaskListener() {
                @Override
                public void onSuccess(Task job) {
                    // The completion step is handed to TaskRunner instead of running inside the
                    // task's callback.
                    TaskRunner.run(() -> {
                        runJobCompletion(job);
                    });
                }

                @Override
                public void onProgress(Task job, float progress) {
                    // Scaled so the task alone never reaches 1.0: a task report of 1.0 becomes
                    // 0.99, and the final 1.0 comes only after runJobCompletion loads
                    // successfully.
                    reportProgress(progress * 0.99F);
                }

                @Override
                public void onError(Task job, Throwable error) {
                    reportError(error);
                }
            });
        } catch (Throwable throwable) {
            // Any throwable from starting the job puts the manager into the error state.
            dispatchError(throwable);
        }
    }

    private static void runJobCompletion(Task job) {
        try {
            // A job that is neither a PathTask nor a PackageInfoTask skips loading but is still
            // reported as complete.
            if (job instanceof PathTask) {
                PathTask pathTask = (PathTask) job;
                TaskStateHelper.loadFromPath(job.getContext(), pathTask.getPath(), pathTask.getLibsPath());
            } else if (job instanceof PackageInfoTask) {
                PackageInfoTask packageInfoTask = (PackageInfoTask) job;
                TaskStateHelper.loadFromPackageInfo(job.getContext(), packageInfoTask.getPackageInfo());
            }
            // Progress reaches 1.0 before completion is dispatched, and only a TaskException is
            // caught and turned into an error report.
            reportProgress(1.0F);
            reportComplete();
        } catch (TaskException throwable) {
            reportError(throwable);
        }
    }

    /**
     * 是否完成
     *
     * @return true为任务完成
     */
    public static synchronized boolean isDone() {
        return state == STATE_DONE;
    }

    /**
     * 是否出错
     *
     * @return true为出错
     */
    public static synchronized boolean isError() {
        return state == STATE_ERROR;
    }

    /**
     * 是否运行
     *
     * @return t/f
     */
    public static synchronized boolean isRunning() {
        return state == STATE_RUNNING;
    }
}
