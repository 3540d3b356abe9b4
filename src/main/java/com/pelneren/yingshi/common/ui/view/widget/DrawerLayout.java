package com.pelneren.yingshi.common.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The home screen's drawer: androidx's DrawerLayout (its DrawerListener, lock modes and open/close
 * calls) whose edge swipe can be refused by a {@link ContentSlideCallback}, so a content page that
 * handles the swipe itself keeps it.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {

    /** Asked on each horizontal swipe whether the drawer may take it (x, y of the touch, true when it moves right). */
    public interface ContentSlideCallback {
        boolean shouldSlide(float x, float y, boolean flag);
    }

    @Nullable
    private ContentSlideCallback contentSlideCallback;
    private float downX;
    private float downY;

    public DrawerLayout(@NonNull Context context) {
        super(context);
    }

    public DrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentSlideCallback(@Nullable ContentSlideCallback callback) {
        this.contentSlideCallback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && contentSlideCallback != null) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (Math.abs(dx) > Math.abs(dy) && !contentSlideCallback.shouldSlide(downX, downY, dx > 0)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
