/*
 * Manages one binder connection under a single lock. The first connect obtains a binder, wraps it
 * in a proxy and attaches it. Any later connect after a disconnect reattaches the cached proxy and
 * does not obtain a new binder. Subclasses supply the four abstract hooks, and connect and
 * disconnect call them while holding the lock.
 */
package app.binder;

import android.os.IBinder;

public abstract class BinderConnection {

    /**
     * Guards connected, bound, proxy and binder inside connect, disconnect and isConnected.
     */
    public final Object lock = new Object();

    // 是否已创建过 proxy 与 binder
    public boolean connected;

    // 当前是否处于绑定中
    public boolean bound;

    public InterfaceBinderWrapper proxy;

    public IBinder binder;

    public InterfaceBinderWrapper getProxy() {
        return proxy;
    }

    public abstract IBinder obtainBinder();

    public abstract void releaseBinder(final IBinder binder);

    public abstract InterfaceBinderWrapper createProxy(final IBinder binder);

    public abstract void attachProxy(final InterfaceBinderWrapper proxy);

    public final void connect() {
        synchronized (lock) {
            if (bound) {
                return; // 同一对象防重入
            }
            if (connected) { // 将会复用上次绑定好的proxy绑定新的连接
                attachProxy(proxy);
            } else {
                // Binder and proxy are stored only after attachProxy returns, so if any hook
                // throws, connected stays false and the next connect starts over from
                // obtainBinder.
                IBinder obtainBinder = obtainBinder();
                InterfaceBinderWrapper createProxy = createProxy(obtainBinder);
                attachProxy(createProxy);
                binder = obtainBinder;
                proxy = createProxy;
                connected = true;
            }
            bound = true;
        }
    }

    public boolean isConnected() {
        synchronized (lock) {
            return bound; // 这里取的bound，而不是connected，说明是否还在绑定中，而非是否建立过连接。
        }
    }

    public final boolean disconnect() {
        synchronized (lock) {
            // 只是解除引用，已创建好的proxy和binder仍然有效
            // 另外，这里disconnect失败至少有两种可能：
            // 1. 就没connect成功过
            // 2. disconnect接口重入
            if (bound) {
                // Releases the cached binder but keeps the binder and proxy fields, so the next
                // connect takes the reattach path.
                releaseBinder(binder);
                bound = false;
                return true;
            }
            return false;
        }
    }

}
