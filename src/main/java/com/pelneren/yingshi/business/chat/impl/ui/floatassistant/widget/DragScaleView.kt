/*
 * Shows a resizable frame: a translucent rounded rectangle inset by a transparent handle band on
 * every side, with grip icons at both bottom corners, whose edges or corners the user drags to
 * resize the view. On ACTION_DOWN, onTouch snapshots the view bounds and raw touch point and picks
 * a drag mode from where the finger landed. Each ACTION_MOVE then passes the raw-coordinate delta
 * to the adjust functions, which move the tracked edges and clamp them to the screen and to the
 * size limits. The clamped frame is written back into layout size, margins and layout(), and
 * reported through OnScaleChangeListener, with the final inner size sent on ACTION_UP or
 * ACTION_CANCEL.
 */
package com.pelneren.yingshi.business.chat.impl.ui.floatassistant.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import appcontext.AppContextProvider
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.updateLayoutHeight
import com.pelneren.yingshi.common.util.updateLayoutMargins
import com.pelneren.yingshi.common.util.updateLayoutWidth
import com.pelneren.yingshi.common.util.dp
import com.pelneren.yingshi.common.util.getScreenHeight
import com.pelneren.yingshi.common.util.getScreenWidth
import com.pelneren.yingshi.common.util.resolveColor
import com.pelneren.yingshi.common.util.resolveDrawable
import log.Logger as Lg

/**
 * Registers itself as its own touch listener, so with that registration the v passed to onTouch is
 * this view; alpha goes to 1 on each resize move and to 0 when the gesture ends.
 */
class DragScaleView : View, View.OnTouchListener {
    /**
     * Read once in init from this view's context; the right and bottom edges may go at most
     * handleSize past these values.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Raw screen coordinates of the previous event; deltas are taken from these because view-local
     * coordinates shift while the view itself is being relaid out.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0

    // Frame bounds tracked while a resize gesture is in progress
    private var left = 0
    /**
     * Inside this class left, right, top and bottom mean these fields, not the View's own bounds,
     * which are read through v instead.
     */
    private var right = 0
    private var top = 0
    private var bottom = 0

    // View bounds captured on ACTION_DOWN
    var downLeft = 0
    var downRight = 0
    var downTop = 0
    var downBottom = 0

    val lineWidth = 2.dp
    /**
     * Width of the transparent band between the view bounds and the drawn frame; touches within
     * twice this distance of an edge grab that edge.
     */
    private val handleSize = 20.dp
    /**
     * 0 when no gesture is active, otherwise one of the MODE_ constants chosen on ACTION_DOWN.
     */
    private var dragMode = 0

    /**
     * Limits apply to the inner frame without both handle bands and are fixed at construction; on
     * a 1000 px wide screen the inner width stays between 700 and 900 px.
     */
    val minWidth: Int = (AppContextProvider.app().context().getScreenWidth() * 0.7).toInt()
    val minHeight: Int = (AppContextProvider.app().context().getScreenHeight() * 0.35).toInt()
    val maxHeight: Int = (AppContextProvider.app().context().getScreenHeight() * 0.65).toInt()
    val maxWidth: Int = (AppContextProvider.app().context().getScreenWidth() * 0.9).toInt()

    private var borderPaint: Paint = Paint().apply {
        color = R.color.auxiliary_file_text_button.resolveColor()
        strokeWidth = lineWidth.toFloat()
        style = Paint.Style.STROKE
    }
    private var fillPaint: Paint = Paint().apply {
        color = R.color.black_20.resolveColor()
        style = Paint.Style.FILL
    }
    private var bitmapPaint: Paint = Paint()
    private val cornerRadius: Float = 12.dp.toFloat()
    private val dragBarSize: Float = 16.dp.toFloat()
    val dragbarMargin: Int = 10.dp

    /**
     * Icons are rasterised at 16 dp; if a drawable does not resolve the value is null and onDraw
     * skips that icon.
     */
    val rightDragBar: Bitmap? = R.drawable.chat_drag_right_ic.resolveDrawable()?.toBitmap(16.dp, 16.dp)
    val leftDragBar: Bitmap? = R.drawable.chat_drag_left_ic.resolveDrawable()?.toBitmap(16.dp, 16.dp)

    /**
     * Drawn frame size inside the bands, e.g. a 600 px wide view with 40 px handles gives 520.
     */
    val cutWidth: Int
        get() = width - handleSize * 2
    val cutHeight: Int
        get() = height - handleSize * 2

    var listener: OnScaleChangeListener? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    init {
        setOnTouchListener(this)
        updateScreenSize()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Fill is painted before the border over the same rectangle, so the stroke is not covered.
        canvas.drawRoundRect(
            handleSize.toFloat(),
            handleSize.toFloat(),
            (width - handleSize).toFloat(),
            (height - handleSize).toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )

        canvas.drawRoundRect(
            handleSize.toFloat(),
            handleSize.toFloat(),
            (width - handleSize).toFloat(),
            (height - handleSize).toFloat(),
            cornerRadius,
            cornerRadius,
            borderPaint
        )

        // Both icons sit dragbarMargin above the bottom edge, one at each side, so they lie partly
        // in the handle band.
        rightDragBar?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                width - dragbarMargin - dragBarSize,
                height - dragbarMargin - dragBarSize,
                bitmapPaint
            )
        }
        leftDragBar?.let { bitmap ->
            canvas.drawBitmap(
                bitmap,
                dragbarMargin.toFloat(),
                height - dragbarMargin - dragBarSize,
                bitmapPaint
            )
        }
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val e = event
        val action = e.action

        // Frame snapshot and mode are set before handleAction, since its ACTION_DOWN branch and
        // every later move read them.
        if (action == MotionEvent.ACTION_DOWN) {
            left = v.left
            right = v.right
            top = v.top
            bottom = v.bottom
            lastTouchX = e.rawX.toInt()
            lastTouchY = e.rawY.toInt()

            // Hit testing uses view-local coordinates, unlike the raw coordinates used for deltas.
            dragMode = resolveDragMode(v, e.x.toInt(), e.y.toInt())
        }

        handleAction(v, e, action)
        invalidate()
        return true
    }

    /**
     * Applies one event to the tracked frame; only edge and corner modes resize, while MODE_MOVE
     * and 0 leave the bounds alone and just advance the last touch point.
     */
    fun handleAction(v: View, e: MotionEvent, action: Int) {
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = e.rawX.toInt() - lastTouchX
                val dy = e.rawY.toInt() - lastTouchY

                // Corner modes move one horizontal and one vertical edge; each adjust call clamps
                // on its own, so the axes stay independent.
                when (dragMode) {
                    MODE_TOP_LEFT -> {
                        adjustLeft(v, dx)
                        adjustTop(v, dy)
                    }

                    MODE_TOP_RIGHT -> {
                        adjustRight(v, dx)
                        adjustTop(v, dy)
                    }

                    MODE_BOTTOM_LEFT -> {
                        adjustLeft(v, dx)
                        adjustBottom(v, dy)
                    }

                    MODE_BOTTOM_RIGHT -> {
                        adjustRight(v, dx)
                        adjustBottom(v, dy)
                    }

                    MODE_TOP -> adjustTop(v, dy)
                    MODE_LEFT -> adjustLeft(v, dx)
                    MODE_BOTTOM -> adjustBottom(v, dy)
                    MODE_RIGHT -> adjustRight(v, dx)
                    else -> {}
                }

                // Margins and listener deltas compare the new frame with v's current bounds, so
                // they must be computed before v.layout replaces those bounds, or every delta
                // would read zero.
                if (dragMode != MODE_MOVE) {
                    alpha = 1.0f
                    v.updateLayoutHeight(bottom - top, false)
                    v.updateLayoutWidth(right - left, false)
                    // Each margin shifts by how far its edge moved, e.g. a left edge going from
                    // 100 to 80 turns a left margin of 30 into 80 + 30 - 100 = 10.
                    v.updateLayoutMargins(
                        left + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - v.left,
                        top + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - v.top,
                        v.right + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - right,
                        v.bottom + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - bottom,
                        false
                    )
                    // Deltas from the current bounds: negative left or top and positive right or
                    // bottom mean that edge moved outwards.
                    listener?.onDragMoved(
                        left - v.left,
                        top - v.top,
                        right - v.right,
                        bottom - v.bottom
                    )
                    v.layout(left, top, right, bottom)
                }

                // Updated on every move, including MODE_MOVE, so the next delta is incremental
                // rather than measured from the touch-down point.
                lastTouchX = e.rawX.toInt()
                lastTouchY = e.rawY.toInt()
            }

            // Reports the inner size, e.g. a 760 x 600 frame with 20 px handles gives 720 x 560.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                alpha = 0.0f
                Lg.e(TAG) { "ACTION_UP:oriLeft-$left, oriTop-$top, oriRight-$right, oriBottom-$bottom" }
                listener?.onScaleFinished(
                    right - left - handleSize * 2,
                    bottom - top - handleSize * 2
                )
                v.updateLayoutHeight(bottom - top, false)
                v.updateLayoutWidth(right - left, false)
                // Clearing the mode means later moves resize nothing until the next ACTION_DOWN
                // picks a new mode.
                dragMode = 0
                z = 0.0f
            }

            // Runs after onTouch has stored the frame and mode; the raised z draws the view above
            // its siblings for the rest of the gesture.
            MotionEvent.ACTION_DOWN -> {
                z = 100f
                downLeft = v.left
                downRight = v.right
                downTop = v.top
                downBottom = v.bottom
            }
        }
    }

    private fun updateScreenSize() {
        screenHeight = context.getScreenHeight()
        screenWidth = context.getScreenWidth()
    }

    // Picks the edge or corner under the touch point; MODE_MOVE when the touch is away from every edge
    fun resolveDragMode(v: View, touchX: Int, touchY: Int): Int {
        // Bands are twice handleSize deep, covering the transparent band plus the same depth
        // inside the frame, and corners are tested first; e.g. with 40 px handles and an 800 px
        // wide view, touchX 790 is 10 from the right edge, under 80, so a right-side mode results.
        val left = v.left
        val right = v.right
        val bottom = v.bottom
        val top = v.top

        return when {
            touchX < handleSize * 2 && touchY < handleSize * 2 -> MODE_TOP_LEFT
            touchY < handleSize * 2 && right - left - touchX < handleSize * 2 -> MODE_TOP_RIGHT
            touchX < handleSize * 2 && bottom - top - touchY < handleSize * 2 -> MODE_BOTTOM_LEFT
            (right - left - touchX) < handleSize * 2 && bottom - top - touchY < handleSize * 2 -> MODE_BOTTOM_RIGHT
            touchX < handleSize * 2 -> MODE_LEFT
            touchY < handleSize * 2 -> MODE_TOP
            (right - left - touchX) < handleSize * 2 -> MODE_RIGHT
            bottom - top - touchY < handleSize * 2 -> MODE_BOTTOM
            else -> MODE_MOVE
        }
    }

    /**
     * Moves the tracked left edge, lets it overhang the parent by at most handleSize, then pulls
     * the inner width into range by moving this same edge; e.g. with 40 px handles and minWidth
     * 700, right 900 and left 150 give 670, so left becomes 900 - 80 - 700 = 120.
     */
    private fun adjustLeft(v: View, dx: Int) {
        left += dx
        if (left < -handleSize) left = -handleSize
        // Measured after the overhang clamp, so the width limits take precedence over it.
        val remaining = right - left - handleSize * 2
        if (remaining < minWidth) left = right - handleSize * 2 - minWidth
        if (remaining > maxWidth) left = right - handleSize * 2 - maxWidth
    }

    /**
     * Mirror of adjustLeft for the right edge, with screenWidth + handleSize as the outer limit.
     */
    private fun adjustRight(v: View, dx: Int) {
        right += dx
        if (right > screenWidth + handleSize) right = screenWidth + handleSize
        val remaining = right - left - handleSize * 2
        if (remaining < minWidth) right = left + handleSize * 2 + minWidth
        if (remaining > maxWidth) right = left + handleSize * 2 + maxWidth
    }

    /**
     * Same scheme vertically: the bottom is capped at screenHeight + handleSize and the inner
     * height is kept between minHeight and maxHeight by moving the bottom.
     */
    private fun adjustBottom(v: View, dy: Int) {
        bottom += dy
        if (bottom > screenHeight + handleSize) bottom = screenHeight + handleSize
        val rem = bottom - top - handleSize * 2
        if (rem < minHeight) bottom = top + handleSize * 2 + minHeight
        if (rem > maxHeight) bottom = top + handleSize * 2 + maxHeight
    }

    /**
     * The top may overhang by handleSize; an inner height out of range is corrected by moving the
     * top while the bottom stays fixed.
     */
    private fun adjustTop(v: View, dy: Int) {
        top += dy
        if (top < -handleSize) top = -handleSize
        val rem = bottom - top - handleSize * 2
        if (rem < minHeight) top = bottom - handleSize * 2 - minHeight
        if (rem > maxHeight) top = bottom - handleSize * 2 - maxHeight
    }

    /**
     * Shifts the view by dx, dy; when an edge passes its limit, the opposite edge is recomputed
     * from the view's width or height, so the size never changes.
     */
    private fun moveView(v: View, dx: Int, dy: Int) {
        var l = v.left + dx
        var t = v.top + dy
        var r = v.right + dx
        var b = v.bottom + dy

        if (l < -handleSize) {
            l = -handleSize
            r = l + v.width
        }
        if (r > screenWidth + handleSize) {
            r = screenWidth + handleSize
            l = r - v.width
        }
        if (t < -handleSize) {
            t = -handleSize
            b = t + v.height
        }
        if (b > screenHeight + handleSize) {
            b = screenHeight + handleSize
            t = b - v.height
        }

        v.layout(l, t, r, b)
    }

    /**
     * onDragMoved fires on each resize move with per-edge pixel deltas; onScaleFinished fires on
     * up or cancel with the inner frame size.
     */
    interface OnScaleChangeListener {
        fun onScaleFinished(width: Int, height: Int)
        fun onDragMoved(left: Int, top: Int, right: Int, bottom: Int)
    }


    /**
     * Mode values are compared only for equality and are all non-zero, since 0 marks no active
     * gesture.
     */
    companion object {
        const val TAG = "DragScaleView"
        const val MODE_TOP_LEFT = 17
        const val MODE_TOP_RIGHT = 18
        const val MODE_BOTTOM_LEFT = 19
        const val MODE_BOTTOM_RIGHT = 20
        const val MODE_TOP = 21
        const val MODE_LEFT = 22
        const val MODE_BOTTOM = 23
        const val MODE_RIGHT = 24
        const val MODE_MOVE = 25
    }
}
