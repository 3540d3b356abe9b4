/*
 * Static accessors that read the shared config from MultiplatformService.INSTANCE on every call.
 * Each service getter returns the configured object when there is one, and otherwise a new default
 * built on that call. Defaults are not cached, so repeated calls return different objects.
 * getApplication has no default and fails when no application is configured.
 */
package app.multiplatform;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.app.Application;

public final class MultiplatformKt {

    @NotNull
    public static final Repository createRepo(@NotNull String repoName) {
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        MultiplatformService service = MultiplatformService.INSTANCE;
        RepoFactory factory = service.getConfig().getKvStorageFactoryOrNull();
        Repository repo;
        // Also checks the factory's result, so either a missing factory or a null result leads to
        // a DefaultRepo with the same name.
        if (factory != null) {
            repo = factory.createRepo(repoName);
            if (repo != null) {
                return repo;
            }
        }

        repo = new DefaultRepo(repoName);
        return repo;
    }

    @NotNull
    public static final Application getApplication() {
        Application application = MultiplatformService.INSTANCE.getConfig().getApplicationOrNull();
        Intrinsics.checkNotNull(application);
        return application;
    }

    @NotNull
    public static final DebugFlag getDebugFlag() {
        // Returns the config's own flag with no fallback, because that config field is never null.
        return MultiplatformService.INSTANCE.getConfig().getDebugOrNull();
    }

    @NotNull
    public static final ExecutorHolder getExecutorHolder() {
        ExecutorHolder configured = MultiplatformService.INSTANCE.getConfig().getIoDispatcherOrNull();
        ExecutorHolder holder = configured;
        if (configured == null) {
            holder = new DefaultExecutorHolder();
        }

        return holder;
    }

    @NotNull
    public static final EventSender getEventSender() {
        EventSender configured = MultiplatformService.INSTANCE.getConfig().getEventSenderOrNull();
        EventSender sender = configured;
        if (configured == null) {
            sender = new NoOpEventSender();
        }

        return sender;
    }

    @NotNull
    public static final Logger getLogger() {
        Logger configured = MultiplatformService.INSTANCE.getConfig().getLoggerOrNull();
        Logger logger = configured;
        if (configured == null) {
            logger = new NoOpLogger();
        }

        return logger;
    }
}
