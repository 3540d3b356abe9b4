/*
 * Fallback that configure passes for a missing kvStorageFactory; each invocation returns a new
 * RepoFactoryImpl.
 */
package app.multiplatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class KvStorageFactoryDefault extends Lambda<RepoFactory> implements Function0<RepoFactory> {
    public KvStorageFactoryDefault() {
        super(0);
    }

    public static final KvStorageFactoryDefault INSTANCE = new KvStorageFactoryDefault();

    @Override
    @NotNull
    public final RepoFactory invoke() {
        return new RepoFactoryImpl();
    }
}
