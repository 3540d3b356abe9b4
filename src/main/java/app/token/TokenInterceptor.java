/*
 * OkHttp interceptor that attaches the stored token as a "token" header and reacts to HTTP 401.
 * Login paths pass through untouched, and the renewal endpoint is sent as is, with a 401 there
 * triggering logout. Other requests go out bare when logged out. When logged in with no usable
 * token, the user is logged out and the request still goes out. Otherwise a 401 triggers one
 * tokenRenewalSync and, if that yields a token, one retry with the new header.
 */
package app.token;

import log.Logger;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.account.AccountManager;
import app.model2.TokenBean;
import app.session.LogoutFrom;
import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension({"SMAP\nTokenInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TokenInterceptor.kt\ncom/example/app/account/token/TokenInterceptor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,65:1\n1863#2,2:66\n*S KotlinDebug\n*F\n+ 1 TokenInterceptor.kt\ncom/example/app/account/token/TokenInterceptor\n*L\n21#1:66,2\n*E\n"})
public final class TokenInterceptor implements Interceptor {
    public static final int HTTP_UNAUTHORIZED = 401;
    // Matched as a substring of the encoded path, so any path containing one of these entries also
    // skips the token.
    @NotNull
    public final List<String> unauthenticatedPaths = CollectionsKt.mutableListOf(new String[]{"/v1/api/user/login/sms/send", "/v1/api/user/login/phone"});
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String path = request.url().encodedPath();
        Iterator pathIterator = this.unauthenticatedPaths.iterator();

        while (pathIterator.hasNext()) {
            String unauthenticatedPath = (String) pathIterator.next();
            if (StringsKt.contains(path, unauthenticatedPath, false)) {
                return chain.proceed(request);
            }
        }

        // A 401 from the renewal endpoint logs out with TokenExpired, and that 401 response is
        // still returned to the caller.
        if (StringsKt.contains(path, "/v1/api/user/renewal", false)) {
            Response response = chain.proceed(request);
            if (response.code() == 401) {
                Logger.log$default(Logger.INSTANCE, "AccountMgr", null, TokenInterceptor::renewalUnauthorizedMessage, 2, null);
                AccountManager.instance.logout(LogoutFrom.TokenExpired);
            }

            return response;
        } else {
            AccountManager accountManager = AccountManager.instance;
            if (!accountManager.isLoggedIn()) {
                return chain.proceed(request);
            } else {
                // A null or blank token counts as missing.
                String token = accountManager.getAccountRepository().getToken();
                if (token != null && !StringsKt.isBlank(token)) {
                    Response response = chain.proceed(request.newBuilder().addHeader("token", token).build());
                    if (response.code() == 401) {
                        // Passes the token this request sent as the expired one, the value the
                        // renewal logic compares against its remembered expired token.
                        TokenBean newToken = accountManager.getAccountRepository().tokenRenewalSync(token);
                        Logger.log$default(Logger.INSTANCE, "AccountMgr", null, () -> TokenInterceptor.refreshResultMessage(newToken), 2, null);
                        // If renewal yields no bean or an empty token, the original 401 response
                        // is returned without a retry.
                        if (StringExtKt.isNotEmpty(newToken != null ? newToken.getToken() : null)) {
                            Request.Builder builder = request.newBuilder();
                            String newTokenValue = null;
                            if (newToken != null) {
                                newTokenValue = newToken.getToken();
                            }
                            Intrinsics.checkNotNull(newTokenValue);
                            // The 401 response is closed before the retry so its connection is
                            // released. The retry starts from the original request and carries
                            // only the new token header. Only one retry is made, so a second 401
                            // is returned as is.
                            response.close();
                            response = chain.proceed(builder.addHeader("token", newTokenValue).build());
                        }
                    }

                    return response;
                } else {
                    Logger.log$default(Logger.INSTANCE, "AccountMgr", null, TokenInterceptor::missingTokenMessage, 2, null);
                    // A missing token while logged in causes a logout, yet the request is still
                    // sent without a header.
                    accountManager.logout(LogoutFrom.TokenExpired);
                    return chain.proceed(request);
                }
            }
        }
    }

    public static final String renewalUnauthorizedMessage() {
        return "renewal token code 401";
    }

    public static final String refreshResultMessage(TokenBean tokenBean) {
        return "try refresh token result:" + tokenBean;
    }

    public static final String missingTokenMessage() {
        return "token is null.";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
