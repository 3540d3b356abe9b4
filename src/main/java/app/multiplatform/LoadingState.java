package app.multiplatform;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The registry of multiplatform modules, one per engine type; MultiplatformService registers
 * them and the web and bundle code look them up.
 */
public final class LoadingState {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    @NotNull
    private final Map<EngineType, Module<?>> modules = new ConcurrentHashMap<>();

    private LoadingState() {
    }

    public final void register(@NotNull List<? extends Module<?>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (Module<?> module : list) {
            register(module);
        }
    }

    public final void register(@NotNull Module<?> module) {
        Intrinsics.checkNotNullParameter(module, "module");
        modules.put(module.getRuntime(), module);
    }

    /**
     * The module of the engine type, or null; with requireReady, a module that is not ready yet
     * counts as absent.
     */
    @Nullable
    public final Module<?> resolve(@NotNull EngineType type, boolean requireReady) {
        Intrinsics.checkNotNullParameter(type, "type");
        Module<?> module = modules.get(type);
        if (module == null || (requireReady && !module.isReady())) {
            return null;
        }
        return module;
    }

    public static Module resolve$default(LoadingState state, EngineType type, boolean requireReady, int mask, Object marker) {
        return state.resolve(type, (mask & 2) != 0 ? false : requireReady);
    }
}
