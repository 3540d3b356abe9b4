/*
 * Declares setters bound by annotation to the primaryCpuAbi and nativeLibraryRootDir members of
 * android.content.pm.ApplicationInfo.
 */
package hiddenapi.reflect;

import annotations.MethodInfo;
import annotations.TypeLabel;

@TypeLabel("android.content.pm.ApplicationInfo")
public interface ApplicationInfoAccess {

    @MethodInfo("primaryCpuAbi")
    void setPrimaryCpuAbi(String abi);

    @MethodInfo("nativeLibraryRootDir")
    void setNativeLibraryRootDir(String path);
}
