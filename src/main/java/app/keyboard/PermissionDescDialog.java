/*
 * Shows a permission description dialog either at once or 500 ms later on the main handler.
 * dismiss cancels a pending delayed show and also closes a dialog already shown.
 */
package app.keyboard;

import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Dialog;
import android.os.Handler;

import app.util.ThreadUtilKt;

@SourceDebugExtension("SMAP\nPermissionContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionDescDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,332:1\n1#2:333\n*E\n")
public final class PermissionDescDialog {
    @org.jetbrains.annotations.Nullable
    public Dialog dialog;
    @org.jetbrains.annotations.Nullable
    public Runnable pendingPost;

    /**
     * Runs on the main handler when the delay expires. The factory may return null, which leaves
     * nothing to dismiss.
     */
    public static final void createDialog(PermissionDescDialog this$0, kotlin.jvm.functions.Function0 $dialogFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($dialogFactory, "$dialogFactory");
        this$0.dialog = (Dialog)$dialogFactory.invoke();
    }

    public final void dismiss() {
        Runnable pendingPost = this.pendingPost;
        if(pendingPost != null) {
            // Removing the pending post stops a dialog from appearing after the results have
            // already arrived.
            Handler mainHandler = ThreadUtilKt.getMainHandler();
            mainHandler.removeCallbacks(pendingPost);
        }
        this.pendingPost = null;
        Dialog dialog = this.dialog;
        if(dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void show(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<? extends Dialog> dialogFactory, boolean immediate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFactory, "dialogFactory");
        if(immediate) {
            this.dialog = (Dialog)dialogFactory.invoke();  // 不延时了
            return;
        }
        Handler mainHandler = ThreadUtilKt.getMainHandler();
        // show does not dismiss an earlier dialog; callers dismiss it first, as PermissionContext
        // does.
        PermissionDescDialog permissionDescDialog = this;
        this.pendingPost = () -> PermissionDescDialog.createDialog(permissionDescDialog, dialogFactory);
        mainHandler.postDelayed(this.pendingPost, 500L);
    }
}
