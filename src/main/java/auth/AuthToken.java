/*
 * Exposes an access token string with its issue, refresh and expiry times.
 */
package auth;

public interface AuthToken {

    long getExpiresAt();

    long getIssuedAt();

    String getAccessToken();

    long getRefreshAt();
}
