/*
 * Declares the platform IPackageManager stub methods used here (package info lookups, installer
 * name and component enabled state) as abstract methods on a ReflectiveDispatcher subclass.
 * TypeLabel names the platform class, and each MethodMetadata names the target method, so
 * overloads share one name and differ only in their parameters.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import app.dispatch.ReflectiveDispatcher;

import annotations.MethodMetadata;

import annotations.TypeLabel;

@TypeLabel("android.content.pm.IPackageManager$Stub")
public abstract class PackageManagerStub extends ReflectiveDispatcher {

    @MethodMetadata("asBinder")
    public abstract IBinder asBinder();

    @MethodMetadata("getPackageInfo")
    public abstract PackageInfo getPackageInfo(String packageName, int flags);

    @MethodMetadata("getPackageInfo")
    public abstract PackageInfo getPackageInfo(String packageName, int flags, int userId);

    /**
     * The two overloads that take a userId differ only in whether flags is an int or a long, and
     * both carry the same platform method name.
     */
    @MethodMetadata("getPackageInfo")
    public abstract PackageInfo getPackageInfo(String packageName, long flags, int userId);

    @MethodMetadata("getInstallerPackageName")
    public abstract String getInstallerPackageName(String packageName);

    @MethodMetadata("getComponentEnabledSetting")
    public abstract int getComponentEnabledSetting(ComponentName name);

    @MethodMetadata("getComponentEnabledSetting")
    public abstract int getComponentEnabledSetting(ComponentName name, int userId);
}
