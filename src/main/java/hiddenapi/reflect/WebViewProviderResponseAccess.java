/*
 * Declares a getter and setter bound by annotation to the packageInfo member of
 * android.webkit.WebViewProviderResponse.
 */
package hiddenapi.reflect;

import android.content.pm.PackageInfo;

import annotations.MethodInfo;
import annotations.TypeLabel;

@TypeLabel("android.webkit.WebViewProviderResponse")
public interface WebViewProviderResponseAccess {

    @MethodInfo("packageInfo")
    PackageInfo getPackageInfo();

    @MethodInfo("packageInfo")
    void setPackageInfo(PackageInfo packageInfo);
}
