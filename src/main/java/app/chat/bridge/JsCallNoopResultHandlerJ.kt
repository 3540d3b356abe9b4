package app.chat.bridge

import bridge.BridgeCallback

/**
 * Discards the JS reply; any value, including null, is accepted.
 */
class JsCallNoopResultHandlerJ : BridgeCallback<Any> {
    override val resultClass = Any::class
    override var runnable: Runnable? = null
    override fun onResult(result: Any?) {
    }
}
