package app.galdalin;

import app.bundle.BundleProvider;

import app.multiplatform.EngineType;
import app.multiplatform.Module;
import app.multiplatform.LoadingState;

import app.util.seq.ClassValue;
import app.util.seq.ServiceLocator;

import privacy.PrivacyController;

import init.InitTask;

import org.jetbrains.annotations.NotNull;

import android.app.Application;

import kotlin.Unit;

@ClassValue(InitTask.class)
public final class PelreLorInitTask implements InitTask {

    /**
     * Called once the device id is ready; the id and the new-device flag are ignored, and BundleProvider is
     * updated with its first argument defaulted (mask 1).
     */
    public static final Unit init$lambda$0(String name, boolean flag) {
        BundleProvider.BundleProviderDefaults.fetchRemoteBundleInfo$default(ServiceLocator.get(BundleProvider.class), null, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public void beforeInit(@NotNull Application application) {
        InitTask.DefaultImpls.beforeInit(this, application);
    }

    @Override
    public void afterInit(@NotNull Application application) {
        InitTask.DefaultImpls.afterInit(this, application);
    }

    @Override
    public void init(@NotNull Application application) {
        // Mask 2 defaults the third argument. Null means no KAMA module, so preload is skipped.
        Module module = LoadingState.resolve$default(LoadingState.INSTANCE, EngineType.KAMA, false, 2, null);
        if (module != null) {
            module.isDebugOnly();
        }
        // Waits for the device id: the update runs at once when it is known, else when
        // PrivacyController reports it.
        PrivacyController.INSTANCE.doOnDeviceIdReady((name, flag) -> init$lambda$0(name, (boolean) flag));
    }

    @Override
    public boolean isEnabled() {
        return InitTask.DefaultImpls.isEnabled(this);
    }
}
