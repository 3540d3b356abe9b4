/*
 * Extension helpers that let a caller pass a Kotlin function instead of a BridgeCallback. callJs
 * wraps the function in a CallbackAdapter and forwards it to callJsWithCallBack.
 */
package bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IBridgeManagerKt {
    public static final <T> void callJs(IBridgeManager $this$callJs, String methodName, Object param, Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter($this$callJs, "<this>");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        $this$callJs.callJsWithCallBack(methodName, param, new CallbackAdapter(callback));
    }

    public static void callJs$default(IBridgeManager $this$callJs_u24default, String methodName, Object param, Function1 callback, int mask, Object handler) {
        // Defaults are applied before the null checks. With mask 4, a missing callback becomes
        // NoOpCallback and the callback check passes. With mask 6, the call sends no payload and
        // discards any reply.
        if ((mask & 2) != 0) {
            param = null;
        }

        if ((mask & 4) != 0) {
            callback = NoOpCallback.INSTANCE;
        }

        Intrinsics.checkNotNullParameter($this$callJs_u24default, "<this>");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        $this$callJs_u24default.callJsWithCallBack(methodName, param, new CallbackAdapter(callback));
    }
}
