/*
 * Implements the onDown, onMove and onUp callbacks of BlockTouchConstraintLayout.MovementListener
 * with empty bodies, so touch events passed to it have no effect.
 */
package com.pelneren.yingshi.common.ui.layout;

import android.view.MotionEvent;

/**
 * @Description: 空实现MovementListener
 */
public class NoOpBlockTouchListener implements BlockTouchConstraintLayout.MovementListener {

    @Override
    public void onUp(MotionEvent ev) {
    }

    @Override
    public void onMove(MotionEvent ev) {
    }

    @Override
    public void onDown(MotionEvent ev) {
    }
}
