/*
 * Builds MaxHeightRecyclerView inside a Robolectric activity and checks how its height cap is set
 * and applied. The cap comes from the maxHeight attribute, from setMaxHeight, or is left unset.
 * Measuring with AT_MOST and EXACTLY specs shows the cap limits the first case and leaves the
 * second alone.
 */
package com.pelneren.yingshi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.pelneren.yingshi.common.ui.view.MaxHeightRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** First-commit classes reading the app's own resources (its styleables) under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    private Activity activity() {
        // setup() takes the activity through create, start and resume, giving the view a themed
        // context.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void maxHeightRecyclerViewReadsItsMaxHeightFromTheAppStyleable() {
        // "120px" is a pixel value, so the view reads exactly 120 with no density scaling.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.pelneren.yingshi.R.attr.maxHeight, "120px")
                .build();
        MaxHeightRecyclerView view = new MaxHeightRecyclerView(activity(), attrs);

        assertEquals(120, view.getMaxHeight());
    }

    @Test
    public void maxHeightCapsAtMostAndKeepsExactly() {
        MaxHeightRecyclerView view = new MaxHeightRecyclerView(activity());
        // A minimum height of 500 above the cap of 120 shows the cap wins under AT_MOST.
        view.setMinimumHeight(500);
        view.setMaxHeight(120);
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);

        view.measure(width, View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        assertTrue(view.getMeasuredHeight() <= 120);

        // An EXACTLY spec of 400 is kept even though the cap is 120.
        view.measure(width, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(400, view.getMeasuredHeight());
    }

    @Test
    public void withoutTheAttributeThereIsNoCap() {
        MaxHeightRecyclerView view = new MaxHeightRecyclerView(activity(), null);

        // A null AttributeSet leaves the cap at UNSET_MAX_HEIGHT.
        assertEquals(MaxHeightRecyclerView.UNSET_MAX_HEIGHT, view.getMaxHeight());
    }
}
