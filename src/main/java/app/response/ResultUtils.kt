package app.response

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.chat.model3.BaseResponseKt
import network.NetworkManager
import response.LoginStatusCode

/** Success checks of the app's envelopes (BaseResp, and the BaseRespHolder responses) and their error toast. */
object ResultUtils {

    @JvmStatic
    fun isSuccess(resp: BaseResp<*>?): Boolean = resp != null && resp.isSuccess

    @JvmStatic
    fun isSuccess(resp: BaseRespHolder?): Boolean = resp != null && BaseResponseKt.isSuccess(resp.getBaseResp())

    @JvmStatic
    fun isSuccessful(resp: BaseResp<*>?): Boolean = isSuccess(resp)

    @JvmStatic
    fun success(resp: BaseResp<*>?): Boolean = isSuccess(resp)

    @JvmStatic
    fun success(resp: BaseRespHolder?): Boolean = isSuccess(resp)

    /** The payload of a successful response, else null. */
    @JvmStatic
    fun <T> getData(resp: BaseResp<T>?): T? = if (isSuccess(resp)) resp?.data else null

    /** Shows the error of a failed response; returns whether it failed. */
    @JvmStatic
    fun handleError(resp: BaseResp<*>?): Boolean {
        if (isSuccess(resp)) return false
        showErrorToast(resp)
        return true
    }

    @JvmStatic
    fun handleError(resp: BaseRespHolder?): Boolean {
        if (isSuccess(resp)) return false
        toast(resp?.baseResp?.readStatusMsg())
        return true
    }

    /** Toasts the response's error message, when it has one (a need-login answer stays silent). */
    @JvmStatic
    fun showErrorToast(resp: BaseResp<*>?) {
        if (resp == null || resp.code == LoginStatusCode.NEED_LOGIN.code) return
        toast(resp.errorMessage)
    }

    private fun toast(message: String?) {
        if (message.isNullOrEmpty()) return
        val context = runCatching { NetworkManager.context }.getOrNull() ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
