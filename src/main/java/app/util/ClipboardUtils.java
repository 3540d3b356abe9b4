/*
 * Returns the text of the first clipboard item, or an empty string when there is no clipboard
 * service, no clip, no items, or any exception while reading.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final
class ClipboardUtils {
    @NotNull
    public static final String getClipboardText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            ClipData clipData = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
            if (clipData == null) {
                return "";
            }
            if (clipData.getItemCount() < 1) {
                return "";
            }
            // A first item without text fails the null check below, and the catch then turns that
            // into an empty string.
            CharSequence text = clipData.getItemAt(0).getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            return text.toString();
        } catch (Exception ignored) {
            return "";
        }
    }
}
