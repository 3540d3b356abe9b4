/*
 * Formats phone numbers for display with four middle characters hidden, and reports whether the
 * device has a ringing or active call.
 */
package app.util

import android.content.Context
import android.telephony.TelephonyManager
import app.context.AppContext

/**
 * 手机号相关工具类
 */
object PhoneUtils {
    /**
     * 部分隐藏手机号
     * @param data 手机号字符串
     * @return 隐藏中间四位的手机号
     */
    fun maskPhoneNumber(data: String?): String? {
        var data: String? = data
        val pos = data?.indexOf("+") ?: 0
        if (data.isNullOrEmpty()) {
            return data
        }
        // With a plus sign, the visible head is sized from what follows it: "+8613812345678" has
        // length 14 and pos 0, so index is 9/2+1 = 5, giving "+8613****45678"; without one,
        // "13812345678" gives "138****5678".
        val index = if (pos != -1) {
            (data!!.length - 1 - pos - 4) / 2 + 1
        } else {
            3
        }
        // Input shorter than index+4 characters is masked up to its end.
        val secpos = (index + 4).coerceIn(0, data!!.length)
        val headData = data.substring(0, index.coerceIn(0, data.length))
        val endData = data.substring(secpos)
        data = "$headData****$endData"
        return data
    }

    /**
     * 是否正在通话
     */
    fun isInCall(): Boolean {
        var result = false
        try {
            val telephonyManager = AppContext.instance.appInfo.application
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.callState != TelephonyManager.CALL_STATE_IDLE) {
                result = true
            }
        } catch (e: Exception) {
            // Any exception is reported as not being in a call.
            return false
        }
        return result
    }
}
