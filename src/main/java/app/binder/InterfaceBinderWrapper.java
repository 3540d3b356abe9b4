/*
 * Presents an IInterface as an IBinder that forwards each binder call to the interface's own
 * binder. The one exception is queryLocalInterface, which answers with an interface object instead
 * of going through the binder. The optional local-interface override is guarded by the instance
 * monitor, which its getter, setter and queryLocalInterface share. The other forwarding methods
 * take no lock.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

//    目的在于让接收方绑定它时，获得它实现的接口，而不是IBinder
public class InterfaceBinderWrapper implements IBinder {

    /**
     * Interface returned by queryLocalInterface while no override is set.
     */
    public final IInterface ownInterface;

    /**
     * Binder of ownInterface, captured once at construction; every forwarded call goes to it.
     */
    public final IBinder binder;

    /**
     * Override for queryLocalInterface; null means fall back to ownInterface.
     */
    public IInterface localInterface;

    // 默认自己就是本地接口
    public InterfaceBinderWrapper(final IInterface ownInterface) {
        this.ownInterface = ownInterface;
        // asBinder is called here, so ownInterface must be non-null, and the forwarding target
        // stays fixed for this wrapper's lifetime.
        this.binder = ownInterface.asBinder();
    }

    // 特殊场景可以由外部设置
    public InterfaceBinderWrapper(final IInterface ownInterface, final IInterface localInterface) {
        this(ownInterface);
        // Passing null here gives the same result as the one-argument constructor.
        setLocalInterface(localInterface);
    }

    public synchronized IInterface getLocalInterface() {
        return localInterface;
    }

    public synchronized void setLocalInterface(final IInterface localInterface) {
        this.localInterface = localInterface;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) throws RemoteException {
        binder.dump(fd, args);
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
        binder.dumpAsync(fd, args);
    }

    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args, android.os.ShellCallback callback, android.os.ResultReceiver resultReceiver) throws RemoteException {
        binder.shellCommand(in, out, err, args, callback, resultReceiver);
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        return binder.getInterfaceDescriptor();
    }

    @Override
    public boolean isBinderAlive() {
        return binder.isBinderAlive();
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {
        binder.linkToDeath(recipient, flags);
    }

    @Override
    public boolean pingBinder() {
        return binder.pingBinder();
    }

    @Override
    public synchronized IInterface queryLocalInterface(String descriptor) {
        // 本地查询时，若未设置过，将返回自己。如果设置过，则返回设置的对象
        if (localInterface == null) {
            return ownInterface;
        } else {
            return localInterface;
        }
    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder.transact(code, data, reply, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return binder.unlinkToDeath(recipient, flags);
    }

}
