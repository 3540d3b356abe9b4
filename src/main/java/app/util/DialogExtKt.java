package app.util;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public final class DialogExtKt {
    public static final void setFullScreen(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }

    public static final void setBottomSheetLayout(@NonNull Dialog dialog) {
        Window win = dialog.getWindow();
        if (win != null) {
            View decorView = win.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            // 80 is Gravity.BOTTOM. The layout is MATCH_PARENT wide and WRAP_CONTENT high, and the
            // cleared decor padding lets the dialog reach the screen edges.
            win.setGravity(80);
            win.setLayout(-1, -2);
        }

    }
}
