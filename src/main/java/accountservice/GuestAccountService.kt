/*
 * Requests an anonymous account from the server; a reply that carries data is logged in as an
 * anonymous session before the callback sees it.
 */
package accountservice

import account.net.AccountEnvironment
import app.account.AccountManager
import app.model2.LoginResultBean
import app.response.BaseResp
import app.session.LoginFrom
import com.pelneren.yingshi.account.AccountApi

/**
 * Guest login: the server makes an anonymous account, which becomes the session.
 */
class GuestAccountService : AccountService {
    override fun attachDepend(depend: AccountEnvironment) {
    }

    override fun request(callback: (BaseResp<LoginResultBean>?) -> Unit) {
        AccountApi.loginAnonymous { resp ->
            resp?.data?.let { AccountManager.login(it, LoginFrom.Anonymous) }
            // Called for every reply, null included, so the caller also learns of a failed
            // request.
            callback(resp)
        }
    }
}
