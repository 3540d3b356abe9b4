/*
 * Singleton entry point that owns one shared MultiplatformConfig. configure runs the caller's
 * block on that config, then checks each service field in turn. With the debug flag on, a null
 * field throws with its message; otherwise the matching fallback function is invoked. Modules are
 * passed to LoadingState for registration, and configure and both register methods return the
 * service for chaining.
 */
package app.multiplatform;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.app.Application;

import java.util.List;

public final class MultiplatformService implements Configurable<MultiplatformConfig> {

    @NotNull
    public static final String TAG = "MultiplatformService";

    @NotNull
    public static final MultiplatformService INSTANCE = new MultiplatformService();

    @NotNull
    public static final MultiplatformConfig defaultConfig = new MultiplatformConfig(
            null,
            null,
            null,
            null,
            null,
            null,
            63,
            null
    );

    // Debug builds reject a missing value; other builds fall back to the given default.
    public final <T> T requireValue(T value, String message, Function0<? extends T> fallback) {
        // Reads the flag from defaultConfig, the same object that configure's block mutates, so a
        // debug flag set inside the block applies to the checks that follow.
        if (MultiplatformService.defaultConfig.getDebugOrNull().isEnabled()) {
            if (value == null) {
                throw new IllegalArgumentException(message.toString());
            }
        } else if (value == null) {
            value = fallback.invoke();
        }
        return value;
    }

    @NotNull
    public MultiplatformService configure(@NotNull Function1<? super MultiplatformConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "configure");

        MultiplatformService service = INSTANCE;
        // The config is shared and never replaced, so a second configure call sees values set by
        // the first unless its block overwrites them.
        MultiplatformConfig config = service.defaultConfig;
        block.invoke(config);
        // The Application fallback throws as well, so a missing Application fails whether or not
        // the debug flag is set.
        service.requireValue(config.getApplicationOrNull(), "Application is required", ApplicationDefault.INSTANCE);
        service.requireValue(config.getLoggerOrNull(), "Logger is required", LoggerDefault.INSTANCE);
        service.requireValue(config.getEventSenderOrNull(), "EventSender is required", EventSenderDefault.INSTANCE);
        service.requireValue(config.getIoDispatcherOrNull(), "IoDispatcher is required", IoDispatcherDefault.INSTANCE);
        service.requireValue(config.getKvStorageFactoryOrNull(), "KvStorageFactory is required", KvStorageFactoryDefault.INSTANCE);
        return this;
    }

    @NotNull
    public final MultiplatformConfig getConfig() {
        return defaultConfig;
    }

    @NotNull
    public final MultiplatformService registerModule(@NotNull Module<?> module) {
        Intrinsics.checkNotNullParameter(module, "module");
        app.multiplatform.LoadingState.INSTANCE.register(CollectionsKt.listOf(module));
        return this;
    }

    @NotNull
    public final MultiplatformService registerModules(@NotNull List<? extends Module<?>> module) {
        Intrinsics.checkNotNullParameter(module, "module");
        LoadingState.INSTANCE.register(module);
        return this;
    }
}
