/*
 * Declares what the account code needs from its host: the Application, a coroutine scope, a
 * NetworkClient, the device Android ID and a logging hook. The nested defaults class gives a body
 * for log that only checks its arguments.
 */
package account.net;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

/**
 * 账户子域运行环境。
 */
public interface AccountEnvironment {

    /**
     * 应用级 Application 句柄。
     */
    public @NotNull Application getApplication();

    /**
     * 协程 scope。
     */
    public @NotNull CoroutineScope getScope();

    /**
     * 网络客户端。
     */
    public @NotNull NetworkClient getNetworkClient();

    /**
     * 设备 Android ID。
     */
    public @NotNull String getAndroidId();

    /**
     * 日志记录。
     */
    public void log(int level, @NotNull String tag, @NotNull String msg);

    /**
     * 默认实现。
     */
    public final static class AccountEnvironmentDefaults {

        /**
         * log 的默认实现：只检查参数非空，不输出任何内容。
         */
        public static void validateMessage(@NotNull final AccountEnvironment env,
                                           final int level,
                                           @NotNull final String tag,
                                           @NotNull final String msg) {
            // Only tag and msg are checked, and each check throws if its value is null; env and
            // level are never read, and nothing is written anywhere.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }
}
