/*
 * Keeps one UltronImpl per config category and hands them out by category name. They are built
 * once, when the class is initialised, from every UltronConfigProvider the ServiceLocator yields.
 */
package app.ultron.core;

import app.util.seq.ServiceLocator;

import config.UltronConfig;
import config.UltronConfigProvider;

import app.settings.SettingsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Singleton Management
public final class UltronRegistry {
    @NotNull
    public static final UltronRegistry INSTANCE = new UltronRegistry();
    /** The same instance under the name the settings classes read. */
    @NotNull
    public static final UltronRegistry instance = INSTANCE;
    @NotNull
    public static final Map<String, UltronImpl> ultrons = new LinkedHashMap<>();

    static {
        // 为每个已注册的配置按分类创建一个 UltronImpl
        Iterator iterator = ServiceLocator.iteratorOf(UltronConfigProvider.class);
        while (iterator.hasNext()) {
            UltronConfig config = ((UltronConfigProvider) iterator.next()).getConfig();
            // A later provider with the same category replaces the earlier instance under that
            // key, and insertion order is kept.
            ultrons.put(config.getCategory(), new UltronImpl(config));
        }
    }

    /**
     * 根据分类获取对应的设置提供者
     *
     * @return 找不到返回null
     */
    @Nullable
    public final SettingsProvider getUltronByCategory(@NotNull String category) {
        // An unknown category gives null rather than a new instance.
        return ultrons.get(category);
    }
}
