package drawing;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.util.DisplayUtil;

/**
 * Drawing objects and corner radii shared by the code-block spans in app.span: the badge line at
 * the top of a fenced code block rounds its top corners, the block's last line its bottom corners.
 */
public final class SpanDefaults {
    /** Corner radius of the code block, 8dp. */
    private static final float RADIUS = DisplayUtil.dpToPxFloat(8.0f);

    /** Path radii (top-left, top-right, bottom-right, bottom-left pairs): top corners rounded. */
    public static final float[] badgeRadius = {RADIUS, RADIUS, RADIUS, RADIUS, 0f, 0f, 0f, 0f};

    /** Path radii: bottom corners rounded. */
    public static final float[] roundedRadius = {0f, 0f, 0f, 0f, RADIUS, RADIUS, RADIUS, RADIUS};

    private SpanDefaults() {
    }

    public static Rect rect() {
        return new Rect();
    }

    public static RectF rectF() {
        return new RectF();
    }

    public static Paint paint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
