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

import bridge.PhoneAccountDelegate;

import kotlin.Unit;

import com.pelneren.yingshi.account.AccountApi;

public final class PhoneAccountBridge implements PhoneAccountDelegate {
    /**
     * Logs the user in only when the response carries a non-null data bean. The callback is always
     * invoked afterwards, even with a null response, and login runs before it.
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
    public void init(@org.jetbrains.annotations.NotNull AccountEnvironment depend) {
        PhoneAccountDelegate.DefaultImpls.init(this, depend);
    }


    @Override
    @WorkerThread
    public void loginWithCode(@org.jetbrains.annotations.NotNull String phone, @org.jetbrains.annotations.NotNull String code, @org.jetbrains.annotations.NotNull String regionCode, @org.jetbrains.annotations.NotNull Function1<? super BaseResp<LoginResultBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Mask 2 leaves the null second argument to its default; phone, code and region code are
        // passed as given.
        AccountApi.loginByCode$default(AccountApi.INSTANCE,
                phone,
                null,
                code,
                regionCode,
                (Function1<BaseResp, Unit>) (BaseResp baseResp) -> {
                    return deliverResult(callback, baseResp);
                },
                2, null);
    }


    @Override
    @WorkerThread
    public void smsSend(@Nullable String phone, @Nullable String captcha, @org.jetbrains.annotations.NotNull String regionCode, @org.jetbrains.annotations.NotNull Function3<? super Boolean, ? super String, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AccountApi.sendSmsCode$default(AccountApi.INSTANCE, phone, captcha, null, regionCode, callback, 4, null);
    }


}
