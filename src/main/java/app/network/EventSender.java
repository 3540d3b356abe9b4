package app.network;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.relink.RelinkResponse;

import java.util.Map;

/**
 * 事件发送代理
 */
public interface EventSender {
    /**
     * 发送自定义埋点事件
     * @param eventName 事件名称
     * @param params 事件参数
     */
    void trackEvent(
            @NotNull String eventName,
            @Nullable Map<String, ? extends Object> params
    );

    /**
     * Suspending call: returns either the RelinkResponse or the coroutine suspended marker, then
     * resumes through cont when done.
     */
    @Nullable
    Object trackAttribution(
            @NotNull AttributionChannel channel,
            @Nullable Map<String, ? extends Object> params,
            @NotNull Continuation<? super RelinkResponse> cont
    );
}
