package app.task.state;

/**
 * 任务状态异常类
 */
public class TaskStateException extends TaskException {
    /**
     * 设置默认错误信息
     *
     * @param msg string
     */
    public TaskStateException(String msg) {
        // Message only, with no cause; catching TaskException also catches this type.
        super(msg);
    }
}
