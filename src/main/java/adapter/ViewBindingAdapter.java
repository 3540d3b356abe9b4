/*
 * Maps binding attributes onto a TextView's paint, typeface and paint flags, and onto plain View
 * state. Most text attributes go through setMedium, which toggles the paint's fake-bold stroke, so
 * they share one look under different names. textBold instead derives a new typeface, underline
 * edits a single paint flag, and textAppearance applies a style resource. The view-state adapters
 * pass the flag straight to the matching View setter, or to ViewCompat for the heading.
 */
package adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * The data-binding adapters for text style and simple view state that the generated bindings
 * call with a flag: a true flag applies the style or state, a false one clears it.
 */
public final class ViewBindingAdapter {

    /**
     * Private, so the class can only hold static binding adapters and cannot be instantiated from
     * outside.
     */
    private ViewBindingAdapter() {
    }

    /** Medium weight: the regular face drawn with a fake-bold stroke. */
    @BindingAdapter("textMedium")
    public static void setMedium(TextView view, boolean enabled) {
        // Fake bold thickens the stroke of whatever typeface is set, so it also works on a face
        // with no bold weight; it lives on the paint, not the typeface, so it can be combined with
        // textBold.
        view.getPaint().setFakeBoldText(enabled);
        // Changing the paint directly does not schedule a redraw, so the view is invalidated for
        // the new stroke to show at once.
        view.invalidate();
    }

    @BindingAdapter("fakeBold")
    public static void setFakeBold(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("textBold")
    public static void setBold(TextView view, boolean enabled) {
        // Typeface.create derives the style from the current face, so the family set in XML is
        // kept; false asks for NORMAL, which drops a bold style the face had, and a null current
        // typeface falls back to the default family.
        view.setTypeface(Typeface.create(view.getTypeface(), enabled ? Typeface.BOLD : Typeface.NORMAL));
    }

    @BindingAdapter("primaryTextStyle")
    public static void applyPrimaryTextStyle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("secondaryTextStyle")
    public static void applySecondaryTextStyle(TextView view, boolean enabled) {
        setMedium(view, false);
    }

    @BindingAdapter("titleStyle")
    public static void applyTitleStyle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("titleTextStyle")
    public static void applyTitleTextStyle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("itemStyle")
    public static void applyItemStyle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("bodyStyle")
    public static void applyBodyStyle(TextView view, boolean enabled) {
        setMedium(view, false);
    }

    @BindingAdapter("textStyle")
    public static void applyTextStyle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("textFont")
    public static void applyTextFont(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("textFlag")
    public static void applyTextFlag(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("textStyleEnabled")
    public static void setTextStyleEnabled(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("effectEnabled")
    public static void setEffectEnabled(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("topicTitle")
    public static void bindTopicTitle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("sectionTitle")
    public static void bindSectionTitle(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("expertLabel")
    public static void bindExpertLabel(TextView view, boolean enabled) {
        setMedium(view, enabled);
    }

    @BindingAdapter("underline")
    public static void setUnderline(TextView view, boolean enabled) {
        int flags = view.getPaintFlags();
        // Sets or clears only the underline bit and keeps the other flags, such as anti-aliasing;
        // calling it twice with true leaves the bit set, not toggled.
        view.setPaintFlags(enabled ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    @BindingAdapter("textSelectable")
    public static void setTextSelectable(TextView view, boolean enabled) {
        view.setTextIsSelectable(enabled);
    }

    @BindingAdapter("textAppearance")
    public static void textAppearance(TextView view, @StyleRes int style) {
        // A style id of 0 is no resource, so a binding that passes 0 leaves the current text
        // appearance untouched.
        if (style != 0) {
            TextViewCompat.setTextAppearance(view, style);
        }
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(View view, boolean visible) {
        // Same behaviour as visible under a second attribute name.
        setVisible(view, visible);
    }

    @BindingAdapter("focusable")
    public static void setFocusable(View view, boolean focusable) {
        view.setFocusable(focusable);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("enabledState")
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("selectedState")
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    @BindingAdapter("accessibilityHeading")
    public static void setAccessibilityHeading(View view, boolean heading) {
        // Going through ViewCompat lets the heading flag be set without the caller checking the
        // platform version.
        ViewCompat.setAccessibilityHeading(view, heading);
    }
}
