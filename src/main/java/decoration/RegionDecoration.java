package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import list.BaseListItem;

/**
 * Group headers of the region list: above the first row of each index group it leaves room for
 * a header and draws the group's tag there; the header of the group at the top of the list stays
 * pinned while its rows scroll under it and is pushed up by the next group's header. Rows without
 * a tag (the pinned regions on top) get no header.
 */
public class RegionDecoration extends RecyclerView.ItemDecoration {

    private final List<BaseListItem> data = new ArrayList<>();
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final int headerHeight;
    private final int textStart;

    public RegionDecoration(@NonNull Context context, @Nullable List<? extends BaseListItem> data) {
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (30 * density);
        textStart = (int) (20 * density);
        backgroundPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        setData(data);
    }

    public RegionDecoration setData(@Nullable List<? extends BaseListItem> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        return this;
    }

    public RegionDecoration setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return this;
    }

    /** Text size in pixels. */
    public RegionDecoration setTextSize(int px) {
        textPaint.setTextSize(px);
        return this;
    }

    public RegionDecoration setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    /** True when the row at this position starts a group with a tag, so a header stands above it. */
    public boolean isGroupStart(int position) {
        if (position < 0 || position >= data.size()) return false;
        BaseListItem item = data.get(position);
        if (!item.hasIndexTag()) return false;
        return position == 0 || !item.getGroupTag().equals(data.get(position - 1).getGroupTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(position)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - lp.topMargin;
            drawHeader(c, left, right, bottom - headerHeight, data.get(position).getGroupTag());
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= data.size() || !data.get(position).hasIndexTag()) return;
        String tag = data.get(position).getGroupTag();
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up as it arrives.
        if (position + 1 < data.size() && !tag.equals(data.get(position + 1).getGroupTag())
                && first.getBottom() < top + headerHeight) {
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    }

    private void drawHeader(Canvas c, int left, int right, int top, String tag) {
        c.drawRect(left, top, right, top + headerHeight, backgroundPaint);
        textPaint.getTextBounds(tag, 0, tag.length(), bounds);
        c.drawText(tag, left + textStart, top + (headerHeight + bounds.height()) / 2f, textPaint);
    }
}
