/*
 * Declares calls on android.webkit.IWebViewUpdateService$Stub: asInterface wraps an IBinder, and
 * getCurrentWebViewPackage gives the current WebView package's PackageInfo. It also keeps the
 * service name "webviewupdate".
 */
package hiddenapi.reflect;

import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;

import annotations.MethodMetadata;
import annotations.TypeLabel;

@TypeLabel("android.webkit.IWebViewUpdateService$Stub")
public abstract interface WebViewUpdateServiceStubAccess {

    @MethodMetadata(type = 1, value = "asInterface")
    IInterface asInterface(IBinder iBinder);

    @MethodMetadata("getCurrentWebViewPackage")
    PackageInfo getCurrentWebViewPackage();

    String SERVICE_NAME = "webviewupdate";
}
