package adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that give a label the app's emphasized (medium-weight) text: on true the text
 * is drawn bold, on false it is drawn plain. Titles of list items, groups and status rows use them.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    private static void emphasize(TextView view, boolean enabled) {
        view.getPaint().setFakeBoldText(enabled);
        view.invalidate();
    }

    @BindingAdapter("textEffect")
    public static void enableTextEffect(TextView view, boolean enabled) {
        emphasize(view, enabled);
    }

    @BindingAdapter("textStyle")
    public static void enableTextStyle(TextView view, boolean enabled) {
        emphasize(view, enabled);
    }

    @BindingAdapter("statusTitleStyle")
    public static void applyStatusTitleStyle(TextView view, boolean enabled) {
        emphasize(view, enabled);
    }

    @BindingAdapter("groupTitleStyle")
    public static void applyGroupTitleStyle(TextView view, boolean enabled) {
        emphasize(view, enabled);
    }

    @BindingAdapter("labelStyle")
    public static void applyLabelStyle(TextView view, boolean enabled) {
        emphasize(view, enabled);
    }
}
