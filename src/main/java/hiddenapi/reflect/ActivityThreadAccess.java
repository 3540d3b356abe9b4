/*
 * Declares a getter and setter bound by annotation to the sPackageManager member of
 * android.app.ActivityThread.
 */
package hiddenapi.reflect;

import android.os.IInterface;

import annotations.MethodInfo;
import annotations.TypeLabel;

@TypeLabel("android.app.ActivityThread")
public interface ActivityThreadAccess {

    @MethodInfo(type = 1, value = "sPackageManager")
    IInterface getPackageManager();

    @MethodInfo(type = 1, value = "sPackageManager")
    void setPackageManager(IInterface iInterface);

}
