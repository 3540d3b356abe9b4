package app.task.state;

/**
 * 加载进度监听接口
 */
public interface LoadListener {
    /**
     * 加载进度变化回调接口
     *
     * @param progress 进度（0-1）
     */
    void onProgress(float progress);

    /**
     * 加载完成回调接口
     */
    void onComplete();

    /**
     * 加载错误回调接口
     *
     * @param throwable 错误异常
     */
    void onError(Throwable throwable);
}
