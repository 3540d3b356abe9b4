/*
 * Declares the host environment that other code relies on: two coroutine contexts, the
 * Application, the current Activity if there is one, the user id, logging, event and attribution
 * reporting, and a NetworkClient. In AppEnvironmentDefaults, log only checks that tag and message
 * are non-null and then drops them, so this fallback outputs nothing.
 */
package app.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

/**
 * 应用环境依赖：协程作用域、网络、日志与事件上报
 */
public interface AppEnvironment {
    /**
     * 应用级别的协程作用域
     */
    @NotNull CoroutineContext getScope();

    /**
     * 用于 IO 任务的协程作用域
     */
    @NotNull CoroutineContext getIoScope();

    /**
     * 获取上下文
     */
    @NotNull Application getContext();

    /**
     * 获取当前 Activity (如果有)
     */
    @Nullable Activity getCurrentActivity();

    /**
     * 获取当前用户 ID
     */
    @NotNull String getUserId();

    /**
     * 日志输出
     */
    void log(int level, @NotNull String tag, @NotNull String message);

    /**
     * 分析事件上报
     */
    void reportEvent(@NotNull String event, @NotNull Map<String, ? extends Object> params);

    /**
     * 归因渠道上报
     */
    void reportAttribution(@NotNull AttributionChannel channel, @Nullable java.lang.String anid, @Nullable java.util.Map<java.lang.String, ? extends java.lang.Object> extra);

    /**
     * Gives the client used for GET, JSON POST and JSON DELETE requests; by its annotation it is
     * never null.
     */
    @NotNull NetworkClient getNetworkClient();

    public static final class AppEnvironmentDefaults {
        public static void log(@NotNull AppEnvironment _this, int level, @NotNull java.lang.String tag, @NotNull java.lang.String message) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
