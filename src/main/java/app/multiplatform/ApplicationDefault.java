/*
 * Fallback that MultiplatformService.configure passes for a missing Application; invoking it
 * always throws IllegalArgumentException, so there is no default Application.
 */
package app.multiplatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import android.app.Application;

public final class ApplicationDefault extends Lambda<Application> implements Function0<Application> {
    public ApplicationDefault() {
        super(0);
    }

    public static final ApplicationDefault INSTANCE = new ApplicationDefault();

    @Override
    @NotNull
    public final Application invoke() {
        throw new IllegalArgumentException("Application is required");
    }
}
