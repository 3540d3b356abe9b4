/*
 * Declares asInterface of android.content.pm.IPackageManager$Stub for wrapping an IBinder, and
 * keeps the package service's name.
 */
package hiddenapi.reflect;

import android.os.IBinder;
import android.os.IInterface;

import annotations.MethodMetadata;
import annotations.TypeLabel;

@TypeLabel("android.content.pm.IPackageManager$Stub")
public interface PackageManagerStubAccess {

    @MethodMetadata(type = 1, value = "asInterface")
    IInterface asInterface(IBinder iBinder);

    String SERVICE_NAME = "package";
}
