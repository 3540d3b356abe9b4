/*
 * Holds the unique-key suffix and its length for DurationTracker: 1 underscore, a 36-character
 * UUID, 1 underscore and the 11-character suffix make 49.
 */
package app.tracing;

/**
 * 追踪管理器中使用的常量定义，包含后缀规则
 */
public final class ApmConstants {

    /**
     * 追加到事件名后的总长度：下划线 + UUID + 下划线 + 后缀
     */
    public static final int SUFFIX_LENGTH = 49;

    /**
     * 将同一个事件ID的多次追踪进行区分
     */
    public static final String APM_SUFFIX = "$apm_suffix";

    public static final ApmConstants INSTANCE = new ApmConstants();
}
