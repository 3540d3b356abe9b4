package app.util;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class DialogExtKt {
    public static final void setFullScreen(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public static final void setBottomSheetLayout(@NonNull Dialog dialog) {
        Window win = dialog.getWindow();
        if (win != null) {
            View decorView = win.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            // The layout is MATCH_PARENT wide and WRAP_CONTENT high, and the
            // cleared decor padding lets the dialog reach the screen edges.
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }
}
