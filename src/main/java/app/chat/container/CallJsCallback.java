/*
 * Bridge callback for a script call whose answer is not needed. MaxClawViewDelegate.onPlay passes
 * a new one with each showClawConfig call.
 */
package app.chat.container;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.reflect.KClass;

import bridge.BridgeCallback;

@SourceDebugExtension({"SMAP\nIBridgeManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt$callJs$2\n+ 2 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt$callJs$1\n*L\n1#1,69:1\n57#2:70\n*E\n"})
public final class CallJsCallback implements BridgeCallback<Object> {
    // The declared result type is Object, the widest type, so the callback asks for no narrower
    // result type.
    @NonNull
    public final KClass<Object> resultClass = Reflection.getOrCreateKotlinClass(Object.class);
    // Kept only so the bridge can store and read it through the accessors below; this class never
    // runs it.
    @Nullable
    public Runnable cancelRunnable;

    @Override
    @NonNull
    public KClass<Object> getResultClass() {
        return this.resultClass;
    }

    @Override
    @Nullable
    public Runnable getCancelRunnable() {
        return this.cancelRunnable;
    }

    @Override
    public void setCancelRunnable(@Nullable Runnable runnable) {
        this.cancelRunnable = runnable;
    }

    // The script's result is not used.
    @Override
    public void onResult(@Nullable Object object) {
    }
}
