/*
 * Bridge callback that accepts a result of any type, keeps only the cancel runnable it is handed,
 * and discards every result.
 */
package app.chat.bridge

import bridge.BridgeCallback

class JsCallNoopResultHandlerJ : BridgeCallback<Any> {
    private var cancel: Runnable? = null
    override fun getResultClass() = Any::class
    override fun getCancelRunnable() = cancel
    override fun setCancelRunnable(runnable: Runnable?) {
        cancel = runnable
    }
    override fun onResult(result: Any?) {
    }
}
