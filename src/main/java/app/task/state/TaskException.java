package app.task.state;

/**
 * 任务异常类
 */
public class TaskException extends Exception {
    /**
     * 设置默认错误信息
     *
     * @param msg string
     */
    public TaskException(String msg) {
        super(msg);
    }


    /**
     * 设置异常
     *
     * @param msg        string
     * @param cause      throwable
     */
    public TaskException(String msg, Throwable cause) {
        super(msg, cause);
        // Replaces this exception's trace with the cause's; a null cause throws
        // NullPointerException here.
        setStackTrace(cause.getStackTrace());
    }
}
