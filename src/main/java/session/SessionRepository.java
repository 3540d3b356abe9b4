package session;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kama.bundle.model.BundleVersion;
import model.BundleInfo;

import okhttp3.ResponseBody;

import java.util.List;

/**
 * 离线包服务：列出需要更新的离线包并下载。
 */
public interface SessionRepository {

    /**
     * 按本地离线包的名称和版本，向服务端拉取需要更新的离线包信息（挂起函数）。
     *
     * @param projects 本地离线包的名称和版本
     * @param continuation Kotlin协程的续体，用于实现挂起函数
     * @return 挂起结果
     */
    @Nullable
    Object fetchSessions(@NotNull List<BundleVersion> projects, @NotNull Continuation<? super List<BundleInfo>> continuation);

    /**
     * 下载一个地址（离线包 zip 或 patch）。
     *
     * @param id 下载地址
     * @return 响应体，失败时为null
     */
    @Nullable
    ResponseBody observeProject(@NotNull String id);

    /**
     * 本地已知的离线包列表。
     *
     * @return 离线包列表，可能为null
     */
    @Nullable
    List<BundleInfo> listSessions();

    /**
     * 同时下载的离线包数。
     *
     * @return 并发数
     */
    int count();

    /**
     * 该名称的离线包是否强制使用内置资源。
     *
     * @param id 离线包名称
     * @return 存在返回true，否则返回false
     */
    boolean contains(@NotNull String id);
}
