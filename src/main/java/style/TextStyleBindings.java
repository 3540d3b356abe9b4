package style;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the app's text styles: on true a label is drawn in its style's weight
 * (titles and names bold, medium and semi-bold text emphasized), on false in the regular weight.
 * Primary, secondary and description text keep the regular weight.
 */
public final class TextStyleBindings {
    private TextStyleBindings() {
    }

    private static void weight(TextView view, boolean enabled, boolean bold) {
        if (bold) {
            view.setTypeface(Typeface.create(view.getTypeface(), enabled ? Typeface.BOLD : Typeface.NORMAL));
        } else {
            view.getPaint().setFakeBoldText(enabled);
            view.invalidate();
        }
    }

    @BindingAdapter("textBold")
    public static void setBold(TextView view, boolean enabled) {
        weight(view, enabled, true);
    }

    @BindingAdapter("textMedium")
    public static void setMedium(TextView view, boolean enabled) {
        weight(view, enabled, false);
    }

    @BindingAdapter("textSemiBold")
    public static void setSemiBold(TextView view, boolean enabled) {
        weight(view, enabled, false);
    }

    @BindingAdapter("titleStyle")
    public static void applyTitleStyle(TextView view, boolean enabled) {
        weight(view, enabled, true);
    }

    @BindingAdapter("titleTextStyle")
    public static void applyTitleTextStyle(TextView view, boolean enabled) {
        weight(view, enabled, true);
    }

    @BindingAdapter("titleTvStyle")
    public static void setTitleTextStyle(TextView view, boolean enabled) {
        weight(view, enabled, true);
    }

    @BindingAdapter("nameTextStyle")
    public static void setNameTextStyle(TextView view, boolean enabled) {
        weight(view, enabled, false);
    }

    @BindingAdapter("textStyleEmphasis")
    public static void applyTextStyle(TextView view, boolean enabled) {
        weight(view, enabled, false);
    }

    @BindingAdapter("primaryTextStyle")
    public static void applyPrimaryTextStyle(TextView view, boolean enabled) {
        weight(view, false, false);
    }

    @BindingAdapter("secondaryTextStyle")
    public static void applySecondaryTextStyle(TextView view, boolean enabled) {
        weight(view, false, false);
    }

    @BindingAdapter("secondaryTvStyle")
    public static void setSecondaryTextStyle(TextView view, boolean enabled) {
        weight(view, false, false);
    }

    @BindingAdapter("descTextStyle")
    public static void setDescTextStyle(TextView view, boolean enabled) {
        weight(view, false, false);
    }

    @BindingAdapter("descriptionStyle")
    public static void applyDescriptionStyle(TextView view, boolean enabled) {
        weight(view, false, false);
    }
}
