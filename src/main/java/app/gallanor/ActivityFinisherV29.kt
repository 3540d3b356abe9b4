package app.gallanor

import android.app.ActivityManager
import android.app.servertransaction.ClientTransaction
import android.os.IBinder
import android.os.Message
import java.lang.reflect.Method

class ActivityFinisherV29 : MessageListener {

    /**
     * Takes the public method named "finishActivity" that has four parameters, as it is called
     * with four arguments. If nothing matches, the !! throws NullPointerException.
     */
    private fun finishActivityByToken(token: IBinder) {
        val getServiceMethod = ActivityManager::class.java.getDeclaredMethod("getService")
        val mInstance = getServiceMethod.invoke(null)!!
        val methods = mInstance.javaClass.methods
        var method: Method? = null
        for (i in methods) {
            if (i.name == "finishActivity" && i.parameterTypes.size == 4) {
                method = i
                break
            }
        }
        method!!.isAccessible = true
        method.invoke(mInstance, token, 0, null, 0)
    }

    private fun handleClientTransaction(message: Message) {
        val obj = message.obj as ClientTransaction
        val token = obj.activityToken
        finishActivityByToken(token)
    }

    private fun handleActivityTokenMethod(message: Message) {
        val obj = message.obj
        val methodTransaction =
            obj.javaClass.getDeclaredMethod("getActivityToken").invoke(obj) as IBinder
        finishActivityByToken(methodTransaction)
    }

    private fun handleActivityTokenField(message: Message) {
        val obj = message.obj
        val field = obj.javaClass.getDeclaredField("mActivityToken")
        field.isAccessible = true
        val fieldTransaction = field.get(obj) as IBinder
        finishActivityByToken(fieldTransaction)
    }

    override fun handleTokenMessage(message: Message) {
        // Each way of reading the activity token is tried in turn
        try {
            // The order is the ClientTransaction cast, then getActivityToken(), then the
            // mActivityToken field. Each later step runs only if the one before it threw. The last
            // failure is only printed.
            handleClientTransaction(message)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                handleActivityTokenMethod(message)
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    handleActivityTokenField(message)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * arg1 messages are ignored here.
     */
    override fun handleArg1Message(message: Message) {}
}
