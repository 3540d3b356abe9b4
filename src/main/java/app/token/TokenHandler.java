/*
 * Contract for reading the current token and renewing it synchronously from an expired one;
 * DefaultImpls supplies an empty expired token when the caller omits it.
 */
package app.token;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model2.TokenBean;

/**
 * Handler for token management.
 */
public interface TokenHandler {

    @Nullable
    String getToken();

    @Nullable
    TokenBean tokenRenewalSync(@NotNull String expiredToken);

    final class DefaultImpls {
        @Nullable
        public static TokenBean tokenRenewalSync(TokenHandler handler, String expiredToken, int mask, Object marker) {
            // A non-null marker is rejected. Bit 1 of mask replaces expiredToken with "" before
            // the call is delegated to the handler.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tokenRenewalSync");
            } else {
                if ((mask & 1) != 0) {
                    expiredToken = "";
                }

                return handler.tokenRenewalSync(expiredToken);
            }
        }
    }
}
