/*
 * Adds horizontal spacing to the left and right of every item in the RecyclerView it decorates. It
 * overrides the position-based getItemOffsets overload and leaves the top and bottom offsets
 * unchanged.
 */
package app.share.binder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtil;

import kotlin.Deprecated;

public final class ShareChatItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    @Deprecated(message = "Deprecated in Java")
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With 6 dp on each side, two neighbouring items end up 12 dp apart.
        outRect.left = DisplayUtil.dpToPx(6);
        outRect.right = DisplayUtil.dpToPx(6);
    }
}
