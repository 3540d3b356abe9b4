/*
 * Connects the phone login flow to AccountApi: it implements SmsSender by forwarding code-sending
 * and code-login requests to AccountApi.INSTANCE. attachDepend is where AccountApi receives its
 * environment. A successful SMS login is recorded in AccountManager before the caller's callback
 * runs; sending a code involves no login step.
 */
package phoneaccount;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.WorkerThread;

import app.model2.LoginResultBean;
import app.response.BaseResp;
import app.account.AccountManager;
import app.session.LoginFrom;
import account.net.AccountEnvironment;

import app.login.SmsSender;

import kotlin.Unit;

import com.pelneren.yingshi.account.AccountApi;

public final class PhoneAccountBridge implements SmsSender {
    /**
     * Runs for every login response. When the response carries a LoginResultBean, the session is
     * first logged in with the Captcha origin, so the callback already sees the logged-in state. A
     * null response or null data skips the login, but the response is still passed to the callback
     * unchanged. Unit is returned to match the Kotlin lambda type.
     */
    public static final Unit deliverResult(Function1 callback, BaseResp response) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        LoginResultBean result = null;
        if (response != null) {
            result = (LoginResultBean) response.getData();
        }
        if (result != null) {
            AccountManager.INSTANCE.login(result, LoginFrom.Captcha);
        }
        callback.invoke(response);
        return Unit.INSTANCE;
    }

    @Override
    public void attachDepend(@org.jetbrains.annotations.NotNull AccountEnvironment depend) {
        // The interface's default handling runs before AccountApi is initialized with the same
        // environment.
        SmsSender.SmsSenderKt.attachDepend(this, depend);
        AccountApi.INSTANCE.init(depend);
    }


    @Override
    @WorkerThread
    public void sendSmsCode(@org.jetbrains.annotations.NotNull String phone, @org.jetbrains.annotations.NotNull String code, @org.jetbrains.annotations.NotNull String regionCode, @org.jetbrains.annotations.NotNull Function1<? super BaseResp<LoginResultBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // No invite code; phone, code and region code are passed as given.
        AccountApi.INSTANCE.loginBySmsCode(
                phone,
                null,
                code,
                regionCode,
                (BaseResp<LoginResultBean> baseResp) -> {
                    return deliverResult(callback, baseResp);
                });
    }


    @Override
    @WorkerThread
    public void smsSend(@Nullable String phone, @Nullable String captcha, @org.jetbrains.annotations.NotNull String regionCode, @org.jetbrains.annotations.NotNull Function3<? super Boolean, ? super String, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // phone and captcha may be null and are forwarded unchecked, and the third argument is
        // always null. The callback goes to AccountApi as is, so it receives AccountApi's result
        // directly, with no login step.
        AccountApi.INSTANCE.smsSend(phone, captcha, null, regionCode, callback);
    }


}
