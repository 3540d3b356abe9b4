/*
 * Turns the callbacks of a UMShare authorization request into a single result delivered through a
 * CompletableDeferred. onComplete, onCancel and onError each build a WechatLogin.LoginResult and
 * complete the deferred, so the suspended caller resumes with whichever callback fires first.
 * Success carries the platform data parsed into a WechatAuthInfoBean; failures carry a readable
 * reason in the token field.
 */
package app.config5

import log.Logger
import app.login.WechatLogin
import app.model2.WechatAuthInfoBean
import app.util.GsonProvider
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CompletableDeferred

class WechatAuthListener(
    private val deferred: CompletableDeferred<WechatLogin.LoginResult>
) : UMAuthListener {
    /**
     * Nothing happens on start; the deferred is completed only by the later callbacks.
     */
    override fun onStart(media: SHARE_MEDIA?) {
    }

    override fun onComplete(media: SHARE_MEDIA?, resultType: Int, data: MutableMap<String, String>?) {
        Logger.log("ThirdPartyAuthLoginImpl") {
            "WXAuth onComplete resultType:${resultType} data:${data}"
        }
        // Any resultType other than 2, or a null map, is a failure whose token records both values
        // for diagnosis.
        if (resultType != 2 || data == null) {
            val result = WechatLogin.LoginResult(false, null, null).apply {
                token = "WXLogin onComplete resultType:${resultType} data:${data}"
            }
            deferred.complete(result)
            return
        }
        // The string map is serialized to JSON and read back as WechatAuthInfoBean; any Gson
        // exception becomes null and is reported below as a parse failure.
        val infoBean = runCatching { GsonProvider.gson.fromJson(GsonProvider.gson.toJson(data), WechatAuthInfoBean::class.java) }.getOrNull()
        if (infoBean == null) {
            val result = WechatLogin.LoginResult(false, null, null).apply {
                token = "data parse failed"
            }
            deferred.complete(result)
            return
        }
        val result = WechatLogin.LoginResult(true, null, infoBean)
        deferred.complete(result)
    }

    override fun onCancel(media: SHARE_MEDIA, action: Int) {
        val result = WechatLogin.LoginResult(false, null, null).apply {
            token = "user cancel"
            // Cancelling is the only path that sets verified to true.
            verified = true
        }
        deferred.complete(result)
    }

    override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable?) {
        val result = WechatLogin.LoginResult(false, null, null).apply {
            token = throwable?.message
        }
        deferred.complete(result)
    }
}
