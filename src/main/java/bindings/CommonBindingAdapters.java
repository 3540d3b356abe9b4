package bindings;

import android.graphics.Paint;
import android.widget.TextView;

/** Binding adapters the data-binding classes call: setTextFlag makes a text (fake) bold or plain. */
public final class CommonBindingAdapters {
    private CommonBindingAdapters() {
    }

    public static void setTextFlag(TextView view, boolean bold) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(bold ? flags | Paint.FAKE_BOLD_TEXT_FLAG : flags & ~Paint.FAKE_BOLD_TEXT_FLAG);
    }
}
