/*
 * Keeps the auth token in MMKV under one key through a String property delegate and renews it
 * through AccountApi when a request reports it expired. getToken reads the stored string and
 * treats an empty one as no token. tokenRenewalSync is synchronized and remembers the last expired
 * token it saw, so a later caller holding the same stale token reuses the already renewed token
 * instead of calling the API again. Login results and renewals all go through saveResult, which
 * stores only non-empty tokens; clearToken empties both the store and the remembered expired
 * token.
 */
package app.token;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import com.tencent.mmkv.MMKV;
import com.pelneren.yingshi.account.AccountApi;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.account.AccountManager;
import app.kv.KvPrimitivePropertyDelegate;
import app.kv.MmkvDelegates;
import app.model2.LoginResultBean;
import app.model2.TokenBean;
import app.util.StringExtKt;

import kotlin.properties.ReadWriteProperty;

@SourceDebugExtension({"SMAP\nAccountTokenHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountTokenHandler.kt\ncom/example/app/account/token/AccountTokenHandler\n+ 2 KvProperty.kt\ncom/example/app/common/kv/KvProperty$Companion\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,71:1\n16#2,62:72\n1#3:134\n*S KotlinDebug\n*F\n+ 1 AccountTokenHandler.kt\ncom/example/app/account/token/AccountTokenHandler\n*L\n17#1:72,62\n*E\n"})
public final class AccountTokenHandler implements TokenHandler {
    @NotNull
    public static final String authTokenKey = "auth_token_key";
    @NotNull
    public final ReadWriteProperty tokenStore;
    // The single property handle passed to the delegate's getValue and setValue.
    public static final KProperty<Object>[] tokenProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountTokenHandler.class, "_authToken", "get_authToken()Ljava/lang/String;", 0))
    };
    @NotNull
    public static final Companion Companion = new Companion(null);
    // The expired token from the most recent renewal called with a non-empty argument; it stays
    // empty until such a call.
    @NotNull
    public String lastExpiredToken = "";

    public AccountTokenHandler(@NotNull MMKV repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        // The value type is fixed to String, so only the String branch below is taken; the other
        // branches and the exception would apply only to other types.
        KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
        Class booleanType = boolean.class;
        KvPrimitivePropertyDelegate delegate;
        if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(booleanType))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(booleanType), repo, authTokenKey, null);
        } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), repo, authTokenKey, null);
        } else {
            Class intType = int.class;
            if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(intType))) {
                delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(intType), repo, authTokenKey, null);
            } else {
                Class longType = long.class;
                if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(longType))) {
                    delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(longType), repo, authTokenKey, null);
                } else {
                    Class floatType = float.class;
                    if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(floatType))) {
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(floatType), repo, authTokenKey, null);
                    } else {
                        Class doubleType = double.class;
                        if (!Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(doubleType))) {
                            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(String.class).getSimpleName()
                                    + " not supported by MMKV");
                        }
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(doubleType), repo, authTokenKey, null);
                    }
                }
            }
        }
        this.tokenStore = delegate;
    }

    @Override
    @Nullable
    public String getToken() {
        // An empty stored string maps to null, so callers test for absence with one null check.
        String storedToken = this.getStoredToken();
        return storedToken.length() <= 0 ? null : storedToken;
    }

    @Override
    @Nullable
    public synchronized TokenBean tokenRenewalSync(@NotNull String expiredToken) {
        Intrinsics.checkNotNullParameter(expiredToken, "expiredToken");
        // When not logged in, returns null without touching the stored token or lastExpiredToken.
        if (!AccountManager.instance.isLoggedIn()) {
            return null;
        } else {
            // An empty expiredToken skips the reuse check and leaves lastExpiredToken unchanged,
            // so it always goes to the API.
            if (expiredToken.length() > 0) {
                // Another request already renewed this expired token; reuse the stored one
                if (Intrinsics.areEqual(expiredToken, this.lastExpiredToken) && !Intrinsics.areEqual(expiredToken, this.getToken()) && StringExtKt.isNotEmpty(this.getToken())) {
                    // For example, two requests fail with token A. The first stores A in
                    // lastExpiredToken and renews to B. The second finds A equal to
                    // lastExpiredToken, A different from the stored B, and B non-empty, so it
                    // returns B without calling the API.
                    return new TokenBean(this.getToken());
                }
                // Remembered before the API call so a later caller with the same token takes the
                // reuse path once a new token is stored.
                this.lastExpiredToken = expiredToken;
            }
            String currentToken = this.getToken();
            // Renewal sends the currently stored token rather than expiredToken, and "" when none
            // is stored.
            TokenBean bean = AccountApi.INSTANCE.renewToken(currentToken == null ? "" : currentToken);
            // Returns null when the API gives no bean, or a bean whose token is null or empty;
            // nothing is stored in that case.
            return bean != null && this.saveResult(bean) ? bean : null;
        }
    }

    public final String getStoredToken() {
        Object value = this.tokenStore.getValue(this, tokenProperties[0]);
        return (String) value;
    }

    // Persists the token and returns true only when it is non-null and non-empty; otherwise the
    // stored token is left unchanged.
    public final boolean saveResult(TokenBean bean) {
        String token = bean.getToken();
        if (token != null) {
            if (token.length() <= 0) {
                token = null;
            }
            if (token != null) {
                this.setStoredToken(token);
                return true;
            }
        }

        return false;
    }

    // Ignores saveResult's outcome, so a login result with an empty token keeps the previous
    // token; refreshFromBean behaves identically.
    public final void saveFromBean(@NotNull LoginResultBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.saveResult(new TokenBean(bean.getToken()));
    }

    // Stores "" rather than removing the key, which getToken then reports as null. It also resets
    // lastExpiredToken so the next renewal starts with no remembered expired token.
    public final void clearToken() {
        this.setStoredToken("");
        this.lastExpiredToken = "";
    }

    public final void refreshFromBean(@NotNull LoginResultBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.saveResult(new TokenBean(bean.getToken()));
    }

    public final void setStoredToken(String token) {
        this.tokenStore.setValue(this, tokenProperties[0], token);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
