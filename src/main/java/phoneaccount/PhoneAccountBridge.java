package phoneaccount;

import Li.m_2;

import Sf.l_2;
import Sf.q_2;

import Tf.L_2;

import i.M_2;

import app.model2.LoginResultBean;
import app.response.BaseResp;
import app.account.AccountManager;
import app.session.LoginFrom;
import account.net.AccountEnvironment;

import bridge.PhoneAccountDelegate;

import coroutine.S0_2;

import com.pelneren.yingshi.account.AccountApi;

public final class PhoneAccountBridge implements PhoneAccountDelegate {
    /**
     * Logs the user in only when the response carries a non-null data bean. The callback is always
     * invoked afterwards, even with a null response, and login runs before it.
     */
    public static final S0_2 deliverResult(l_2 callback, BaseResp response) {
        L_2.p(callback, "$callback");
        LoginResultBean result = null;
        if (response != null) {
            result = (LoginResultBean) response.getData();
        }
        if (result != null) {
            AccountManager.INSTANCE.login(result, LoginFrom.Captcha);
        }
        callback.l(response);
        return S0_2.a;
    }

    @Override
    public void init(@Li.l_2 AccountEnvironment depend) {
        PhoneAccountDelegate.DefaultImpls.init(this, depend);
    }


    @Override
    @M_2
    public void loginWithCode(@Li.l_2 String phone, @Li.l_2 String code, @Li.l_2 String regionCode, @Li.l_2 l_2<? super BaseResp<LoginResultBean>, S0_2> callback) {
        L_2.p(phone, "phone");
        L_2.p(code, "code");
        L_2.p(regionCode, "regionCode");
        L_2.p(callback, "callback");

        // Mask 2 leaves the null second argument to its default; phone, code and region code are
        // passed as given.
        AccountApi.loginByCode$default(AccountApi.INSTANCE,
                phone,
                null,
                code,
                regionCode,
                (l_2<BaseResp, S0_2>) (BaseResp baseResp) -> {
                    return deliverResult(callback, baseResp);
                },
                2, null);
    }


    @Override
    @M_2
    public void smsSend(@m_2 String phone, @m_2 String captcha, @Li.l_2 String regionCode, @Li.l_2 q_2<? super Boolean, ? super String, ? super Integer, S0_2> callback) {
        L_2.p(regionCode, "regionCode");
        L_2.p(callback, "callback");
        AccountApi.sendSmsCode$default(AccountApi.INSTANCE, phone, captcha, null, regionCode, callback, 4, null);
    }


}
