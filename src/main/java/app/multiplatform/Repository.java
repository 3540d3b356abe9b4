/*
 * Named store that hands out property delegates: createStore binds a key, a value class and a
 * default value to a ReadWriteProperty.
 */
package app.multiplatform;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class Repository {

    @NotNull
    public final String repoName;

    public Repository(@NotNull String repoName) {
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        this.repoName = repoName;
    }

    @NotNull
    public final String getRepoName() {
        return this.repoName;
    }

    @NotNull
    public abstract <T> kotlin.properties.ReadWriteProperty<Object, T> createStore(@NotNull String key, @NotNull Class<T> clazz, @NotNull T defaultValue);
}
