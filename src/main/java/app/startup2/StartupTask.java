/*
 * Runs the default main-thread startup hook and then sets up privacy handling, in the main process
 * only. It checks device-id expiry once at startup and registers PrivacyController as a listener
 * of AppFrontBackHelper.
 */
package app.startup2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.util.AppFrontBackHelper;

import privacy.PrivacyController;

import init.InitTask;

public final class StartupTask
implements InitTask {
    @Override
    public void onApplicationCreateMainThread(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The interface default runs first, before the privacy steps.
        InitTask.DefaultImpls.onApplicationCreateMainThread(this, application);
        PrivacyController privacyController = PrivacyController.INSTANCE;
        privacyController.checkDeviceIdExpiry();
        AppFrontBackHelper.INSTANCE.addListener(privacyController);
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
        return true;
    }
}
