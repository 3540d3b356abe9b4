/*
 * Declares a setter bound by annotation to the mPackageManager member of android.app.ContextImpl.
 */
package hiddenapi.reflect;

import android.content.pm.PackageManager;

import annotations.MethodInfo;
import annotations.TypeLabel;

@TypeLabel("android.app.ContextImpl")
public interface ContextImplAccess {

    @MethodInfo("mPackageManager")
    void setPackageManager(PackageManager packageManager);
}
