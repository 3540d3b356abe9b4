package accountservice

import app.login.Dependent
import app.model2.LoginResultBean
import app.response.BaseResp

/**
 * The account made for a device that has no login yet: [request] asks the server for one.
 */
interface AccountService : Dependent {
    fun request(callback: (BaseResp<LoginResultBean>?) -> Unit)
}
