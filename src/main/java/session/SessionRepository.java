package session;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kama.bundle.model.BundleVersion;
import model.BundleInfo;

import okhttp3.ResponseBody;

import java.util.List;

/**
 * 会话数据仓库接口。
 */
public interface SessionRepository {

    /**
     * 根据提供的项目列表拉取对应的会话信息（挂起函数）。
     *
     * @param projects 项目列表
     * @param continuation Kotlin协程的续体，用于实现挂起函数
     * @return 挂起结果
     */
    @Nullable
    Object fetchSessions(@NotNull List<BundleVersion> projects, @NotNull Continuation<? super List<BundleInfo>> continuation);

    /**
     * 根据ID获取项目的观察对象。
     *
     * @param id 项目ID
     * @return 观察对象，可能为null
     */
    @Nullable
    ResponseBody observeProject(@NotNull String id);

    /**
     * 获取当前的会话列表。
     *
     * @return 会话列表，可能为null
     */
    @Nullable
    List<BundleInfo> listSessions();

    /**
     * 获取会话总数。
     *
     * @return 会话的总数量
     */
    int count();

    /**
     * 检查指定ID的会话是否存在。
     *
     * @param id 会话的标识符
     * @return 存在返回true，否则返回false
     */
    boolean contains(@NotNull String id);
}
