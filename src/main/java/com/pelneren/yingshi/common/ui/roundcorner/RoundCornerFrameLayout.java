/*
 * The children are clipped through the view's outline. The outline provider reports a rounded
 * rectangle of the view's full size with the current radius, and clipToOutline keeps drawing
 * inside it. The radius is held in pixels.
 */
package com.pelneren.yingshi.common.ui.roundcorner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A frame layout whose children are clipped to a rounded rectangle (dialog cards), 12dp unless set. */
public class RoundCornerFrameLayout extends FrameLayout {
    private float radius;

    public RoundCornerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The 12dp default is turned into pixels with the display density (density 3 gives 36px).
        // setRadius, however, takes pixels directly.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is built, so the outline follows
                // size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Without this, the outline would keep the old radius until something else rebuilt it.
        invalidateOutline();
    }

    public float getRadius() {
        return radius;
    }
}
