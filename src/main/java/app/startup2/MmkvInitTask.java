/*
 * Initializes MMKV with the application in the main-thread startup hook, only in the main process,
 * since isMainProcessOnly returns true. MMKV must be initialized before MmkvRepo opens stores with
 * mmkvWithID.
 */
package app.startup2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import init.InitTask;

public final class MmkvInitTask
implements InitTask {
    @Override
    public void onApplicationCreateMainThread(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        MMKV.initialize(application);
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
