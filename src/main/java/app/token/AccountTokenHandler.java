package app.token;

import Li.NotNull;
import Li.Nullable;

import Tf.DefaultConstructorMarker;
import Tf.Intrinsics;
import Tf.MutablePropertyReference1Impl;
import Tf.Reflection;
import Tf.SourceDebugExtension;

import com.tencent.mmkv.MMKV;
import com.pelneren.yingshi.account.AccountApi;

import dg.KClass;
import dg.KProperty;

import app.account.AccountManager;
import app.kv.KvPrimitivePropertyDelegate;
import app.kv.MmkvDelegates;
import app.model2.LoginResultBean;
import app.model2.TokenBean;
import app.util.StringExtKt;

import Zf.ReadWriteProperty;

@SourceDebugExtension({"SMAP\nAccountTokenHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountTokenHandler.kt\ncom/example/app/account/token/AccountTokenHandler\n+ 2 KvProperty.kt\ncom/example/app/common/kv/KvProperty$Companion\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,71:1\n16#2,62:72\n1#3:134\n*S KotlinDebug\n*F\n+ 1 AccountTokenHandler.kt\ncom/example/app/account/token/AccountTokenHandler\n*L\n17#1:72,62\n*E\n"})
public final class AccountTokenHandler implements TokenHandler {
    @NotNull
    public static final String authTokenKey = "auth_token_key";
    @NotNull
    public final ReadWriteProperty tokenStore;
    public static final KProperty<Object>[] tokenProperties = new KProperty[]{
            Reflection.k(new MutablePropertyReference1Impl(AccountTokenHandler.class, "_authToken", "get_authToken()Ljava/lang/String;", 0))
    };
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public String lastExpiredToken = "";

    // The value type is fixed to String, so only the String branch runs. Any type outside the
    // listed ones throws IllegalStateException.
    public AccountTokenHandler(@NotNull MMKV repo) {
        Intrinsics.p(repo, "repo");
        MmkvDelegates.Companion delegates = MmkvDelegates.Companion;
        KClass valueType = Reflection.d(String.class);
        Class booleanType = boolean.class;
        KvPrimitivePropertyDelegate delegate;
        if (Intrinsics.g(valueType, Reflection.d(booleanType))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(booleanType), repo, authTokenKey, null);
        } else if (Intrinsics.g(valueType, Reflection.d(String.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(String.class), repo, authTokenKey, null);
        } else {
            Class intType = int.class;
            if (Intrinsics.g(valueType, Reflection.d(intType))) {
                delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(intType), repo, authTokenKey, null);
            } else {
                Class longType = long.class;
                if (Intrinsics.g(valueType, Reflection.d(longType))) {
                    delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(longType), repo, authTokenKey, null);
                } else {
                    Class floatType = float.class;
                    if (Intrinsics.g(valueType, Reflection.d(floatType))) {
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(floatType), repo, authTokenKey, null);
                    } else {
                        Class doubleType = double.class;
                        if (!Intrinsics.g(valueType, Reflection.d(doubleType))) {
                            throw new IllegalStateException("Type:" + Reflection.d(String.class).n0()
                                    + " not supported by MMKV");
                        }
                        delegate = new KvPrimitivePropertyDelegate<>(Reflection.d(doubleType), repo, authTokenKey, null);
                    }
                }
            }
        }
        this.tokenStore = delegate;
    }

    @Override
    @Nullable
    public String getToken() {
        // An empty stored token is reported as null, meaning no token.
        String storedToken = this.getStoredToken();
        return storedToken.length() <= 0 ? null : storedToken;
    }

    @Override
    @Nullable
    public synchronized TokenBean tokenRenewalSync(@NotNull String expiredToken) {
        Intrinsics.p(expiredToken, "expiredToken");
        // When logged out, no renewal is attempted.
        if (!AccountManager.instance.isLoggedIn()) {
            return null;
        } else {
            // An empty expiredToken skips the reuse check and leaves lastExpiredToken as is, so it
            // always leads to a renewal.
            if (expiredToken.length() > 0) {
                // Another request already renewed this expired token; reuse the stored one
                if (Intrinsics.g(expiredToken, this.lastExpiredToken) && !Intrinsics.g(expiredToken, this.getToken()) && StringExtKt.isNotEmpty(this.getToken())) {
                    return new TokenBean(this.getToken());
                }
                this.lastExpiredToken = expiredToken;
            }
            String currentToken = this.getToken();
            // Renews with the currently stored token, which may differ from expiredToken. A
            // missing token is sent as an empty string.
            TokenBean bean = AccountApi.INSTANCE.renewToken(currentToken == null ? "" : currentToken);
            // Null unless the response carried a non-empty token that was stored.
            return bean != null && this.saveResult(bean) ? bean : null;
        }
    }

    public final String getStoredToken() {
        Object value = this.tokenStore.getValue(this, tokenProperties[0]);
        return (String) value;
    }

    // Only a non-null, non-empty token overwrites the store. Returns whether it did, so an empty
    // response keeps the old token.
    public final boolean saveResult(TokenBean bean) {
        String token = bean.getTokenField();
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

    public final void saveFromBean(@NotNull LoginResultBean bean) {
        Intrinsics.p(bean, "bean");
        this.saveResult(new TokenBean(bean.getTokenField()));
    }

    // Also forgets lastExpiredToken, so a later renewal never reuses a token based on the previous
    // session's expired one.
    public final void clearToken() {
        this.setStoredToken("");
        this.lastExpiredToken = "";
    }

    public final void refreshFromBean(@NotNull LoginResultBean bean) {
        Intrinsics.p(bean, "bean");
        this.saveResult(new TokenBean(bean.getTokenField()));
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
