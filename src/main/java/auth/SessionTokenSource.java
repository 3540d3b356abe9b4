/*
 * Declares fresh or forced token fetches and cached-token reads, each returning a Task.
 */
package auth;

import app.webcontainer.Task;

public interface SessionTokenSource {

    Task<AuthToken> fetchToken(boolean forceRefresh);
    Task<AuthToken> fetchCachedToken();
}
