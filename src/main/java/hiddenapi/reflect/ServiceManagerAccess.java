/*
 * Declares access to android.os.ServiceManager: its sCache map from service name to IBinder, and
 * its getService lookup by name.
 */
package hiddenapi.reflect;

import android.os.IBinder;

import java.util.Map;

import annotations.MethodInfo;
import annotations.MethodMetadata;
import annotations.TypeLabel;

@TypeLabel("android.os.ServiceManager")
public interface ServiceManagerAccess {

    @MethodInfo(type = 1, value = "sCache")
    Map<String, IBinder> getServiceCache();

    @MethodMetadata(type = 1, value = "getService")
    IBinder getService(String serviceName);
}
