/*
 * Turns OkHttp's callback-based server-sent events into a Kotlin Flow. createSSEFlow opens a
 * channelFlow, builds a listener bound to that producer scope and passes it to the caller's
 * factory, which starts the EventSource. Each callback (open, event, failure, closed) wraps what
 * it received in a RobotKey tagged with an SseEventType and pushes it with trySend. When
 * collection ends, awaitClose sends an ON_TERM item and cancels the source.
 */
package sse

import app.response.BaseResp
import app.response.ResultUtils
import response.LoginStatusCode
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import log.Logger
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import app.util.GsonProvider

val tag = "FlowEventSourceListener"

/**
 * The function is inline with a reified T so that each TypeToken<T> built below keeps the caller's
 * full generic type, such as a List of some class, when Gson parses it.
 */
inline fun <reified T>createListener(
    collector: ProducerScope<RobotKey<T?>>,
    noToastCodeList: List<Int> = listOf(LoginStatusCode.NEED_LOGIN.code),
) : EventSourceListener{
    return object : EventSourceListener() {
        /**
         * Stays true until the first onEvent call, so the ON_CLOSED item tells collectors whether
         * the stream closed before any event arrived.
         */
        var isFirstEvent: Boolean = true

        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            val sseRespWrapper = RobotKey<T?>(type = SseEventType.ON_CLOSED, id = eventSource.hashCode(), firstEvent = isFirstEvent, eventSource = eventSource)
            Logger.v(tag){"sseRespWrapper:$sseRespWrapper"}
            // trySend does not suspend the OkHttp callback thread; if the channel is closed or
            // full, the item is dropped and the send fails.
            collector.trySend(sseRespWrapper)
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            isFirstEvent = false
            super.onEvent(eventSource, id, type, data)
            val baseResp = try {
                // A parse failure gives null here, so data that is not a BaseResp envelope still
                // goes on to be parsed as T.
                GsonProvider.gson().fromJson<BaseResp<Any>>(data, object : TypeToken<BaseResp<Any>>() {}.type)
            }catch (e:Exception){
                null
            }
            // The toast appears only when an envelope with statusInfo reports failure and its
            // status code is not in noToastCodeList. With the default list, a NEED_LOGIN response
            // is still emitted but shows no toast.
            if(baseResp?.statusInfo != null && baseResp?.isSuccess == false && !(baseResp?.statusInfo?.statusCode in noToastCodeList)){
                ResultUtils.showErrorToast(baseResp)
            }
            val parsedType = object : TypeToken<T>() {}.type
            val parsed = try{
                // Data is parsed as T only when it carries no statusInfo. Envelope messages arrive
                // with parsed set to null and the envelope in baseResp.
                if (baseResp?.statusInfo==null) {
                    GsonProvider.gson().fromJson<Any?>(data, parsedType)
                }else null
            }catch(e:Exception){
                Logger.e(tag) { "try catch  Exception:$e" }
                null
            }
            // These are positional arguments, so their order must match RobotKey's constructor.
            // The id is the source's hashCode, which is the same for every item from one
            // EventSource.
            val sseRespWrapper = RobotKey<T?>(
                SseEventType.ON_EVENT,
                eventSource.hashCode(),
                type,
                data,
                parsed as? T,
                baseResp,
                eventSource
            )
            Logger.v(tag){"sseRespWrapper:$sseRespWrapper"}
            collector.trySend(sseRespWrapper)
        }

        override fun onFailure(eventSource: EventSource, throwable: Throwable?, response: Response?) {
            super.onFailure(eventSource, throwable, response)
            // The response can be null, for example on a network error. Then responseStr is null,
            // and Gson returns null for a null string.
            val responseStr = response?.body?.string()
            val baseResp = try {
                GsonProvider.gson().fromJson<BaseResp<Any>>(responseStr, object : TypeToken<BaseResp<Any>>() {}.type)
            }catch (e:Exception){
                null
            }
            // Unlike onEvent, no noToastCodeList filter is applied here, so any failed envelope
            // shows a toast.
            if(baseResp?.isSuccess==false){
                ResultUtils.showErrorToast(baseResp)
            }
            val parsed = try{
                if (baseResp?.statusInfo==null) {
                    GsonProvider.gson().fromJson<T>(responseStr, object : TypeToken<T>() {}.type)
                }else null
            }catch(e:Exception){
                null
            }
            val sseRespWrapper = RobotKey<T?>(
                SseEventType.ON_FAILURE,
                eventSource.hashCode(),
                throwable = throwable,
                response = response,
                eventSource = eventSource,
                parsed = parsed,
                baseResp = baseResp
            )
            Logger.v(tag){"sseRespWrapper:$sseRespWrapper--responseStr:$responseStr"}
            collector.trySend(sseRespWrapper)
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            super.onOpen(eventSource, response)
            val baseResp = try {
                GsonProvider.gson().fromJson<BaseResp<Any>>(response.body.toString(), object : TypeToken<BaseResp<Any>>() {}.type)
            }catch(e:Exception){
                //忽略
                null
            }
            if(baseResp?.isSuccess==false){
                ResultUtils.showErrorToast(baseResp)
            }
            val parsed = try{
                if (baseResp?.statusInfo==null) {
                    GsonProvider.gson().fromJson<T>(response.body.toString(), object : TypeToken<T>() {}.type)
                }else null
            }catch(e:Exception){
                null
            }
            val sseRespWrapper = RobotKey<T?>(
                SseEventType.ON_OPEN,
                eventSource.hashCode(),
                response = response,
                eventSource = eventSource,
                parsed = parsed,
                baseResp = baseResp
            )
            Logger.v(tag){"sseRespWrapper:$sseRespWrapper"}
            collector.trySend(sseRespWrapper)
        }
    }
}

/**
 * 创建 SSE 流，流关闭时发送 ON_TERM 并取消 EventSource
 * */
suspend inline fun <reified T>createSSEFlow(crossinline g: (EventSourceListener) -> EventSource?): Flow<RobotKey<T?>> = channelFlow<RobotKey<T?>> {
    Logger.v(tag){"sse flow create:$channel"}
    // The factory receives a listener that feeds this channel, and it may return null.
    val eventSource = g(createListener(this))

    // Suspends the producer until the collector cancels or the channel closes, then runs the
    // cleanup block.
    awaitClose {
        val sseRespWrapper = RobotKey<T?>(type = SseEventType.ON_TERM)
        Logger.v(tag){"sseRespWrapper:$sseRespWrapper"}
        trySend(sseRespWrapper)
        Logger.v(tag){"close sse flow:$channel"}
        // Cancelling closes the underlying HTTP connection; the safe call covers a factory that
        // returned no source.
        eventSource?.cancel()
    }
}.buffer()
