/*
 * The image is clipped through the view's outline. A radius of zero or more gives a rounded
 * rectangle with that many pixels. A negative radius, the -1 default, takes half the shorter side
 * instead, so a square view becomes a circle.
 */
package com.pelneren.yingshi.common.ui.roundcorner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a rounded rectangle; without a radius set it is clipped to a circle (avatars). */
public class RoundCornerImageView extends AppCompatImageView {
    private float radius = -1f;

    public RoundCornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a 100×60 view with no radius set, r is 30, which gives a pill shape with
                // round ends. A radius of 8 gives 8px corners.
                float r = radius >= 0 ? radius : Math.min(view.getWidth(), view.getHeight()) / 2f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        // setRadius(-1) goes back to half the shorter side; invalidateOutline rebuilds the outline
        // with the new value.
        this.radius = radius;
        invalidateOutline();
    }

    public float getRadius() {
        return radius;
    }
}
