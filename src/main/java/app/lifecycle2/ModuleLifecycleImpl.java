/*
 * Fulfils the InitTask contract without behaviour of its own: each of the four callbacks defers to
 * InitTask's default implementations, and only init first checks its application argument for
 * null.
 */
package app.lifecycle2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.util.seq.ClassValue;

import init.InitTask;

@ClassValue(InitTask.class)
public final class ModuleLifecycleImpl implements InitTask {
    @Override
    public void preInit(@NotNull Application application) {
        // Unlike init, no null check runs here before delegating.
        InitTask.DefaultImpls.preInit(this, application);
    }

    @Override
    public void postInit(@NotNull Application application) {
        InitTask.DefaultImpls.postInit(this, application);
    }

    @Override
    public void init(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        InitTask.DefaultImpls.init(this, application);
    }

    @Override
    public boolean isEnabled() {
        return InitTask.DefaultImpls.isEnabled(this);
    }
}
