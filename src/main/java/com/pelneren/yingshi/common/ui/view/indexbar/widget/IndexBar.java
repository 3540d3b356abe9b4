package com.pelneren.yingshi.common.ui.view.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import list.BaseListItem;

/**
 * The alphabet bar beside an indexed list: it shows the index tags of the list's rows top to
 * bottom; touching a tag scrolls the list's layout manager to the first row of that tag and, with
 * the overlay on, shows the tag large while the finger is down.
 */
public class IndexBar extends View {

    private final List<String> tags = new ArrayList<>();
    private final List<Integer> firstPositions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private LinearLayoutManager layoutManager;
    private boolean showOverlay;
    @Nullable
    private PopupWindow overlay;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /** Whether a touched tag is also shown large in the middle of the screen. */
    public IndexBar setShowOverlay(boolean showOverlay) {
        this.showOverlay = showOverlay;
        return this;
    }

    /** The layout manager of the list this bar scrolls. */
    public IndexBar setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The list's rows, in list order: the bar shows each index tag once, at its first row; rows
     * without a tag are skipped. Null clears the bar.
     */
    public IndexBar setIndexes(@Nullable List<? extends BaseListItem> items) {
        tags.clear();
        firstPositions.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseListItem item = items.get(i);
                if (!item.hasIndexTag() || tags.contains(item.getIndexTag())) continue;
                tags.add(item.getIndexTag());
                firstPositions.add(i);
            }
        }
        requestLayout();
        return this;
    }

    /** The tags the bar shows, top to bottom. */
    public List<String> getIndexes() {
        return new ArrayList<>(tags);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float line = paint.getFontSpacing();
        int width = (int) (paint.measureText("W") + line) + getPaddingLeft() + getPaddingRight();
        int height = (int) (line * tags.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float rowHeight() {
        int inner = getHeight() - getPaddingTop() - getPaddingBottom();
        return tags.isEmpty() ? 0f : Math.min(paint.getFontSpacing() * 1.5f, inner / (float) tags.size());
    }

    private float top() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight() * tags.size()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float y = top();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (String tag : tags) {
            canvas.drawText(tag, x, y + row / 2f - (fm.ascent + fm.descent) / 2f, paint);
            y += row;
        }
    }

    /** The index of the tag at this height of the bar, or -1 with no tags. */
    public int indexAt(float y) {
        if (tags.isEmpty()) return -1;
        float row = rowHeight();
        int index = row <= 0 ? 0 : (int) ((y - top()) / row);
        return Math.max(0, Math.min(tags.size() - 1, index));
    }

    /** Scrolls the list to the first row of the tag at this index. */
    public void selectIndex(int index) {
        if (index < 0 || index >= tags.size()) return;
        if (layoutManager != null) layoutManager.scrollToPositionWithOffset(firstPositions.get(index), 0);
        if (showOverlay && index != pressedIndex) showOverlay(tags.get(index));
        pressedIndex = index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                selectIndex(indexAt(event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                hideOverlay();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void showOverlay(String tag) {
        if (getWindowToken() == null) return;
        if (overlay == null) {
            TextView text = new TextView(getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(0x99000000);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
            overlay = new PopupWindow(text, size, size, false);
        }
        ((TextView) overlay.getContentView()).setText(tag);
        if (!overlay.isShowing()) overlay.showAtLocation(this, Gravity.CENTER, 0, 0);
    }

    private void hideOverlay() {
        if (overlay != null && overlay.isShowing()) overlay.dismiss();
    }

    @Override
    protected void onDetachedFromWindow() {
        hideOverlay();
        super.onDetachedFromWindow();
    }

    /** The tag shown large while the finger is down, or null. */
    @Nullable
    public String getOverlayText() {
        return overlay != null && overlay.isShowing() ? ((TextView) overlay.getContentView()).getText().toString() : null;
    }
}
