/*
 * Creates a Repository for a given repository name.
 */
package app.multiplatform;

import org.jetbrains.annotations.NotNull;

public interface RepoFactory {
    @NotNull
    public Repository createRepo(@NotNull String repoName);
}
