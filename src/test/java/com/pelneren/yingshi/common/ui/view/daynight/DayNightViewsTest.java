/*
 * Builds views with day and night colour attributes from a Robolectric AttributeSet and checks
 * four things: they swap text colour and background whenever setIsNightMode flips, they start in
 * night mode under the "night" qualifier, they keep the day value when no night value is given,
 * and they leave a background set in code untouched when they have no such attributes. Each test
 * builds a fresh activity with an AppCompat light theme as the views' context.
 */
package com.pelneren.yingshi.common.ui.view.daynight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.pelneren.yingshi.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day/night colour switch of the common views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayNightViewsTest {

    /**
     * These constants parse the same strings that textAttrs puts into the attribute set, so each
     * assertion compares against exactly the value the view was given.
     */
    private static final int DAY_TEXT = Color.parseColor("#FF14151A");
    private static final int NIGHT_TEXT = Color.parseColor("#FFFFFFFF");
    private static final int DAY_BG = Color.parseColor("#FFEEEEEE");
    private static final int NIGHT_BG = Color.parseColor("#FF222222");

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    private AttributeSet textAttrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dayTextColor, "#FF14151A")
                .addAttribute(R.attr.nightTextColor, "#FFFFFFFF")
                .addAttribute(R.attr.dayBackground, "#FFEEEEEE")
                .addAttribute(R.attr.nightBackground, "#FF222222")
                .build();
    }

    @Test
    public void textViewSwitchesItsColoursWithTheMode() {
        BaseTextView view = new BaseTextView(activity(), textAttrs());

        // In the default configuration the view starts in day mode, with the day colours applied
        // at construction.
        assertFalse(view.isNightMode());
        assertEquals(DAY_TEXT, view.getCurrentTextColor());
        assertEquals(DAY_BG, ((ColorDrawable) view.getBackground()).getColor());

        view.setIsNightMode(true);
        assertTrue(view.isNightMode());
        assertEquals(NIGHT_TEXT, view.getCurrentTextColor());
        assertEquals(NIGHT_BG, ((ColorDrawable) view.getBackground()).getColor());

        // Switching back restores the day colours, so the switch works both ways rather than only
        // once.
        view.setIsNightMode(false);
        assertEquals(DAY_TEXT, view.getCurrentTextColor());
        assertEquals(DAY_BG, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "night")
    public void viewStartsInTheModeOfItsConfiguration() {
        DayNightTextView view = new DayNightTextView(activity(), textAttrs());

        assertTrue(view.isNightMode());
        assertEquals(NIGHT_TEXT, view.getCurrentTextColor());
    }

    @Test
    public void missingNightValueKeepsTheDayValue() {
        // Only dayBackground is given; with no nightBackground, night mode must keep the day
        // colour rather than clear the background.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dayBackground, "#FFEEEEEE")
                .build();
        DayNightFrameLayout view = new DayNightFrameLayout(activity(), attrs);

        view.setIsNightMode(true);
        assertEquals(DAY_BG, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void viewWithoutDayNightAttributesKeepsItsOwnLook() {
        DayNightView view = new DayNightView(activity());
        // The background is set in code after construction; with no day/night attributes,
        // switching to night must leave it red.
        view.setBackgroundColor(Color.RED);

        view.setIsNightMode(true);
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }
}
