/*
 * Callback passed with the setCommonConfig JS call. It declares Object as its result class and
 * does nothing with the page's reply, so nothing here depends on what the page answers. The cancel
 * runnable is only stored and handed back; this class never runs it.
 */
package webbridge;

import bridge.BridgeCallback;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nIBridgeManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt$callJs$2\n+ 2 IBridgeManager.kt\ncom/mm/uniapp/webview/jsb/IBridgeManagerKt$callJs$1\n*L\n1#1,69:1\n57#2:70\n*E\n"})
public final class SetCommonConfigCallback implements BridgeCallback<Object> {

   @NotNull
   public final KClass<Object> resultClass = Reflection.getOrCreateKotlinClass(Object.class);

   // Holds whatever was last passed to setCancelRunnable, or null if nothing was.
   @Nullable
   public Runnable cancelRunnable;

   @Override
   @Nullable
   public Runnable getCancelRunnable() {
      return this.cancelRunnable;
   }

   @Override
   @NotNull
   public KClass<Object> getResultClass() {
      return this.resultClass;
   }

   // the page's answer is ignored
   @Override
   public void onResult(@Nullable Object result) {
   }

   @Override
   public void setCancelRunnable(@Nullable Runnable runnable) {
      this.cancelRunnable = runnable;
   }
}
