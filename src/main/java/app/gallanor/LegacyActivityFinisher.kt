package app.gallanor

import android.app.ActivityManager
import android.content.Intent
import android.os.IBinder
import android.os.Message

class LegacyActivityFinisher : MessageListener {

    /**
     * Gets the activity manager service through the hidden static getService() and calls its
     * finishActivity(IBinder, int, Intent, int) overload. Any reflection failure is passed up to
     * the caller.
     */
    private fun finishActivityByToken(token: IBinder) {
        val getServiceMethod = ActivityManager::class.java.getDeclaredMethod("getService")
        val mInstance = getServiceMethod.invoke(null)!!
        val mInstanceClass = mInstance.javaClass
        val method = mInstanceClass.getDeclaredMethod(
            "finishActivity",
            IBinder::class.java,
            Int::class.javaPrimitiveType,
            Intent::class.java,
            Int::class.javaPrimitiveType
        )
        method.isAccessible = true
        // The arguments are the token, 0, no Intent, and 0.
        method.invoke(mInstance, token, 0, null, 0)
    }

    /**
     * Reads a field named "token" from message.obj. Any Exception is printed and swallowed, so a
     * message without that field finishes nothing.
     */
    override fun handleTokenMessage(message: Message) {
        try {
            val obj = message.obj
            val tokenField = obj.javaClass.getDeclaredField("token")
            tokenField.isAccessible = true
            val token = tokenField.get(obj) as IBinder
            finishActivityByToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads "arg1" instead and catches every Throwable, Errors included.
     */
    override fun handleArg1Message(message: Message) {
        try {
            val obj = message.obj
            val tokenField = obj.javaClass.getDeclaredField("arg1")
            tokenField.isAccessible = true
            val token = tokenField.get(obj) as IBinder
            finishActivityByToken(token)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
