/*
 * Default factory that returns a new DefaultRepo on every call, even for a repeated name.
 */
package app.multiplatform;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RepoFactoryImpl implements RepoFactory {
    @Override
    @NotNull
    public Repository createRepo(@NotNull String repoName) {
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        return new DefaultRepo(repoName);
    }
}
