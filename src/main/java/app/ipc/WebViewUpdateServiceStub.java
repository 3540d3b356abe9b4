/*
 * Declares the binder, the provider lookup and the multi-process query of the platform
 * IWebViewUpdateService stub as annotated abstract methods on a ReflectiveDispatcher subclass.
 */
package app.ipc;

import android.os.IBinder;

import app.dispatch.ReflectiveDispatcher;

import annotations.MethodMetadata;

import annotations.TypeLabel;

@TypeLabel("android.webkit.IWebViewUpdateService$Stub")
public abstract class WebViewUpdateServiceStub extends ReflectiveDispatcher {

    @MethodMetadata("asBinder")
    public abstract IBinder asBinder();

    @MethodMetadata("waitForAndGetProvider")
    public abstract Object waitForAndGetProvider();

    @MethodMetadata("isMultiProcessEnabled")
    public abstract boolean isMultiProcessEnabled();
}
