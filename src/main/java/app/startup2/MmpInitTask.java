/*
 * Configures the multiplatform service at startup, then registers feature modules. The configure
 * lambda sets the application, the logger adapter and an event sender. It also sets the
 * executor-backed IO dispatcher, an MMKV-backed repository factory and debugging switched off.
 * Afterwards every MmpConfigProvider found by the ServiceLocator is asked for a module. The
 * non-null modules are registered in one call, so registration happens only after configure has
 * run.
 */
package app.startup2;

import app.multiplatform.DebugFlag;
import app.multiplatform.Module;
import app.multiplatform.MultiplatformConfig;
import app.multiplatform.MultiplatformService;
import app.multiplatform.RepoFactory;
import app.multiplatform.Repository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import java.util.ArrayList;

import kotlin.sequences.SequencesKt;

import app.util.seq.ServiceLocator;

import kotlin.Unit;

import init.InitTask;

public final class MmpInitTask
implements InitTask {
    public static final Unit onApplicationCreateMainThread$lambda$0(Application application, MultiplatformConfig config) {
        config.setApplication(application);
        config.setLogger(new LoggerAdapter());
        config.setEventSender(new MmpAdapter());
        config.setIoDispatcher(new ExecutorDispatcher());
        config.setKvStorageFactory(new RepoFactory(){

            @Override
            public Repository createRepo(String repoName) {
                Intrinsics.checkNotNullParameter(repoName, "repoName");
                return new MmkvRepo(repoName);
            }
        });
        // Debug mode is always switched off here.
        config.setDebugFlag(new DebugFlag(false));
        return Unit.INSTANCE;
    }

    @Override
    public void onApplicationCreateMainThread(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        MultiplatformService multiplatformService = MultiplatformService.INSTANCE.configure(config -> MmpInitTask.onApplicationCreateMainThread$lambda$0(application, config));
        // Collects the non-null module configs of all registered providers
        Iterable iterable = (Iterable)SequencesKt.toList(SequencesKt.asSequence(ServiceLocator.getAll(MmpConfigProvider.class)));
        ArrayList collection = new ArrayList();
        for (Object provider : iterable) {
            Module<?> module = ((MmpConfigProvider)provider).createMmpConfig();
            if (module == null) continue;
            collection.add(module);
        }
        multiplatformService.registerModules(collection);
    }

    @Override
    public void onApplicationCreateBackgroundThread(@NotNull Application application) {
        InitTask.DefaultImpls.onApplicationCreateBackgroundThread(this, application);
    }

    @Override
    public void onApplicationCreateDelayed(@NotNull Application application) {
        InitTask.DefaultImpls.onApplicationCreateDelayed(this, application);
    }

    @Override
    public boolean isMainProcessOnly() {
        return InitTask.DefaultImpls.isMainProcessOnly(this);
    }
}
