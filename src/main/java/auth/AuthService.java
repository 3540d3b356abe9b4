/*
 * Declares forced or cached token fetches returned as Task values, plus the account id and
 * state-listener registration.
 */
package auth;

import app.webcontainer.Task;

public interface AuthService {

    Task<AuthToken> fetchToken(boolean forceRefresh);

    String getAccountId();

    Task<AuthToken> fetchCachedToken();

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);
}
