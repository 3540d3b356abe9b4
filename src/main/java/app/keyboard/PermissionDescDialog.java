package app.keyboard;

import Tf.s0_2;

import android.app.Dialog;
import android.os.Handler;

import app.util.ThreadUtilKt;

@s0_2("SMAP\nPermissionContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionContext.kt\ncom/pelneren/yingshi/common/ui/context/PermissionDescDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,332:1\n1#2:333\n*E\n")
public final class PermissionDescDialog {
    @Li.m_2
    public Dialog dialog;
    @Li.m_2
    public Runnable pendingPost;

    public static final void createDialog(PermissionDescDialog this$0, Sf.a_2 $dialogFactory) {
        Tf.L_2.p(this$0, "this$0");
        Tf.L_2.p($dialogFactory, "$dialogFactory");
        this$0.dialog = (Dialog)$dialogFactory.t();
    }

    /**
     * The pending post is removed first, so a delayed dialog cannot appear after dismiss. Calling
     * this repeatedly is harmless.
     */
    public final void dismiss() {
        Runnable pendingPost = this.pendingPost;
        if(pendingPost != null) {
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

    /**
     * The factory may return null, which leaves dialog null. Only the most recent pending post is
     * tracked.
     */
    public final void show(@Li.l_2 Sf.a_2<? extends Dialog> dialogFactory, boolean immediate) {
        Tf.L_2.p(dialogFactory, "dialogFactory");
        if(immediate) {
            this.dialog = (Dialog)dialogFactory.t();  // 不延时了
            return;
        }
        Handler mainHandler = ThreadUtilKt.getMainHandler();
        PermissionDescDialog permissionDescDialog = this;
        this.pendingPost = () -> PermissionDescDialog.createDialog(permissionDescDialog, dialogFactory);
        // Posts to the main handler with a 500 ms delay.
        mainHandler.postDelayed(this.pendingPost, 500L);
    }
}
