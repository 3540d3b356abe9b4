/*
 * Holds the remote settings for one config category. loadSettings asks the RemoteLoader for data,
 * and the loader's callback stamps the load time, feeds the SettingsStore, keeps the JSON as
 * latestData and posts it to every listener on the main thread. Listeners added later get
 * latestData at once, and getSetting reads through the SettingsStore built around this instance.
 */
package app.ultron.core;

import androidx.annotation.MainThread;

import config.UltronConfig;

import app.json.JsonCallback;

import loader.RemoteLoader;

import app.settings.SettingsProvider;

import store.SettingsStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zalmevel.app.ultron.core.setting.IUltronSetting;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KClass;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class UltronImpl implements SettingsProvider {

    /**
     * 上次加载时间，用于判断是否需要重新加载
     */
    public long lastLoadTime;

    /**
     * 最新的配置数据，新添加的监听器会立即收到
     */
    @Nullable
    public JSONObject latestData;

    /**
     * 当前分类的配置
     */
    @NotNull
    public final UltronConfig config;

    @NotNull
    public final SettingsStore settingsStore;

    /**
     * 监听器列表，用于监听配置变化
     */
    @NotNull
    public final ConcurrentLinkedQueue<JsonCallback> listeners;

    /**
     * 设置类集合
     */
    @NotNull
    public final Set<KClass<? extends IUltronSetting>> settingClasses;

    /**
     * 用于加载配置的加载器
     */
    @NotNull
    public final RemoteLoader remoteLoader;

    /**
     * 主线程处理器，用于处理监听器的回调
     */
    @NotNull
    public final Lazy<Handler> mainHandler$delegate;

    /**
     * The store and the loader both receive this instance before its constructor finishes, and the
     * main Handler is only built on first use.
     */
    public UltronImpl(@NotNull UltronConfig config) {
        this.config = config;
        settingsStore = new SettingsStore(this);
        listeners = new ConcurrentLinkedQueue<>();
        settingClasses = new LinkedHashSet<>();
        remoteLoader = new RemoteLoader(config.getFetcher(), this);
        mainHandler$delegate = LazyKt.lazy(() -> mainHandler_delegate$lambda$0());
    }

    /**
     * Runs as the loader's callback. The store is updated and latestData replaced before the
     * dispatch is posted, so listeners run later on the main thread, whatever thread delivered the
     * data.
     */
    public static final Unit onSettingsLoaded(UltronImpl this$0, JSONObject data) {
        this$0.lastLoadTime = SystemClock.elapsedRealtime();
        this$0.settingsStore.update(data);
        this$0.latestData = data;
        this$0.getMainHandler().post(() -> dispatchData(this$0, data));
        return Unit.INSTANCE;
    }

    public static final void dispatchData(UltronImpl this$0, JSONObject data) {
        // The queue's iterator is weakly consistent, so listeners added or removed during a
        // dispatch cause no ConcurrentModificationException.
        Iterator<JsonCallback> iterator = this$0.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onJsonReceived(data);
        }
    }

    /**
     * 主线程的handler
     */
    public static final Handler mainHandler_delegate$lambda$0() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * 从加载器获取原始配置数据
     */
    @Override
    @Nullable
    public JSONObject getRawSettings() {
        // Comes from the loader, not from latestData.
        return remoteLoader.getRawSettings();
    }

    /**
     * 根据设置类获取对应的设置实例
     */
    @Override
    @NotNull
    public <T extends IUltronSetting> T getSetting(@NotNull KClass<? extends IUltronSetting> settingClz) {
        return settingsStore.getSetting(settingClz);
    }

    /**
     * 添加一个监听器，若已有数据则立即回调
     */
    @Override
    public void addListener(@NotNull JsonCallback listener) {
        // A listener that is already present is neither added twice nor called again.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        JSONObject latestData = this.latestData;
        if (latestData != null) {
            // This first call happens at once on the caller's thread, not through the main
            // Handler.
            listener.onJsonReceived(latestData);
        }
    }

    /**
     * 请求加载配置，如果 force 为 true，则强制加载，否则根据上次加载时间和超时时间判断是否需要加载；正在加载时直接跳过
     */
    @Override
    @MainThread
    public void loadSettings(boolean force) {
        // Because && binds tighter than ||, a load already in progress is skipped even when force
        // is true. Otherwise, with a minimum interval of 60000 ms and a last load 30000 ms ago, a
        // call that is not forced is skipped.
        if (!force && SystemClock.elapsedRealtime() - lastLoadTime < config.getMinLoadInterval() || remoteLoader.isLoading()) {
            UltronConfig config = this.config;
            config.log(3, config.getCategory(), "load settings skip. current time:" + (SystemClock.elapsedRealtime() - lastLoadTime));
            return;
        }
        UltronImpl self = this;
        // lastLoadTime is only set when data arrives, so calls made before that are held back only
        // by isLoading.
        remoteLoader.load(data -> onSettingsLoaded(self, data));
    }

    /**
     * 移除一个监听器
     */
    @Override
    public void removeListener(@NotNull JsonCallback listener) {
        listeners.remove(listener);
    }

    /**
     * 获取当前配置
     */
    @NotNull
    public final UltronConfig getConfig() {
        return config;
    }

    /**
     * 获取当前最新的数据
     */
    @Nullable
    public final JSONObject getLatestData() {
        return latestData;
    }

    /**
     * 获取远程配置加载器
     */
    @NotNull
    public final RemoteLoader getRemoteLoader() {
        return remoteLoader;
    }

    public final Handler getMainHandler() {
        return mainHandler$delegate.getValue();
    }

    /**
     * 设置当前最新的数据
     */
    public final void setLatestData(@Nullable JSONObject latestData) {
        this.latestData = latestData;
    }
}
