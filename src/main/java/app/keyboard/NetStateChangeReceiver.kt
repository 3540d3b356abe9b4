/*
 * Singleton network callback that listens for cellular and Wi-Fi networks and turns their events
 * into onStart3 or onStop3 calls on registered LifecycleAware listeners. onAvailable reports true
 * at once. A validated capability change or a lost network is re-checked one second later on the
 * main handler, using the application's usability or availability helpers. All dispatch goes
 * through notifyNetworkState, which runs the listener loop on the main thread.
 */
package app.keyboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.context.AppContext
import log.Logger
import app.util.ThreadUtilKt.getMainHandler
import app.util.ThreadUtilKt.runOnMainThread
import com.pelneren.yingshi.common.util.isNetworkAvailable
import com.pelneren.yingshi.common.util.isNetworkUsable

/**
 *网络状态监听类
 */
object NetStateChangeReceiver : ConnectivityManager.NetworkCallback() {
    private const val tag = "NetStateChangeReceiver"
    private val networkRequest : NetworkRequest =
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)//数据网络
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)//wifi网络
            .build()

    private val listeners = mutableListOf<LifecycleAware>()

    fun register(context: Context) {
        registerCallback(context)
    }

    fun unregister(context: Context) {
    }

    fun addListener(listener: LifecycleAware?) {
        if (listener == null) return
        // Duplicates are skipped, so each listener gets one call per notification.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: LifecycleAware?) {
        if (listener == null) return
        listeners.remove(listener)
    }

    /**
     * Each call registers this same object again with the system.
     */
    fun registerCallback(context: Context) {
        val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectionManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        notifyNetworkState(true)
        Logger.i(tag) { describeAvailable() }
    }

    private fun describeAvailable(): String {
        return "onAvailable:true"
    }

    /**
     * This can fire several times for one network, so listeners may receive repeated onStart3 or
     * onStop3 calls.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // The result is decided one second later by isNetworkUsable, not by this capability
            // snapshot.
            getMainHandler().postDelayed({ dispatchNetworkValidated(network) }, 1000L)
        }
    }


    override fun onLost(network: Network) {
        super.onLost(network)
        // After the delay, actual availability is re-checked, so losing one network while another
        // is still up can report true.
        getMainHandler().postDelayed({ dispatchLost() }, 1000L)
    }

    private fun dispatchNetworkChange(isAvailable: Boolean) {
        if (isAvailable) {
            listeners.forEach {
                it.onStart3()
            }
        } else {
            listeners.forEach {
                it.onStop3()
            }
        }
    }

    private fun dispatchLost() {
        notifyNetworkState(AppContext.instance.appInfo.application.isNetworkAvailable())
        Logger.i(tag) { describeLost() }
    }

    private fun describeLost(): String {
        return "onLost:" + AppContext.instance.appInfo.application.isNetworkAvailable()
    }

    private fun dispatchNetworkValidated(network: Network) {
        notifyNetworkState(
            AppContext.instance.appInfo.application.isNetworkUsable(network)
        )
    }

    /**
     * The dispatch is routed through runOnMainThread because system callbacks do not arrive on the
     * main thread.
     */
    fun notifyNetworkState(isAvailable: Boolean) {
        runOnMainThread {
            dispatchNetworkChange(isAvailable)
        }
    }
}
