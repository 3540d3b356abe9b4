/*
 * Draws 13 rounded bars, centred in the view, whose heights bounce up and down like a voice
 * waveform. LineHandler runs on the main looper and drives every change. MSG_REDRAW advances each
 * bar one frame, invalidates the view and queues itself again about every 16 ms. MSG_SCALE
 * retargets every bar's height and restarts the cycle. onSizeChanged starts the loop, setCancel
 * switches the bar colour, and releaseHandler stops the loop.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import com.pelneren.yingshi.common.util.dp
import java.util.Random
import kotlin.math.max

/**
 * 声音波形
 */
class WaveformView : View {
    companion object {
        private const val TAG = "WaveformView"

        private const val MSG_REDRAW = 0x01
        private const val MSG_SCALE = 0x03

        private const val COLOR_ACTIVE = "#FFFFFF"
        private const val COLOR_INACTIVE = "#66676A"

        private val BASE_HEIGHT = dp(21)
        private val LINE_WIDTH = dp(3)
        private val LINE_SPACING = dp(4.5f)

        /**
         * This is the base half-cycle in ms, and each bar's period is DURATION / ratio. A ratio of
         * 1 gives 400 ms, 0.571 gives about 700 ms and 0.15 gives about 2666 ms, so shorter bars
         * move more slowly.
         */
        private const val DURATION = 400
    }

    private var interpolator: Interpolator = BounceInterpolator()
    private var sizeDp = 15
    private val minScale = 0.42f
    private val maxScale = 1f
    private var scale = minScale

    /**
     * This holds the state of one bar. Its bounds are centred on the origin and length is the full
     * height it swings to. When direction is true the bar shrinks, and when false it grows.
     * Progress runs from 0 to 1 within one half-cycle of period ms.
     */
    class DrawLine {
        var bounds: RectF? = null
        var length = 0f
        var offset = 0f
        var direction = true
        var scale = 1f
        var progress = 0f
        var period = 0
    }

    /**
     * There are 13 height ratios against BASE_HEIGHT, symmetric around the central 1f bar.
     */
    private val barRatios =
        floatArrayOf(0.15f, .286f, .571f, .286f, .15f, .571f, 1f, .571f, .15f, .286f, .571f, .286f, .15f)

    var drawLines = mutableListOf<DrawLine>()

    private var paint: Paint? = null

    private var pendingIndex: Int = 0
    var lineHandler: LineHandler? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint().apply {
            color = Color.parseColor(COLOR_INACTIVE)
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        lineHandler = LineHandler()
        sizeDp = dp(sizeDp.toFloat())
        initLines()
    }

    fun setCancel(cancel: Boolean) {
        if (cancel) {
            paint?.color = Color.parseColor(COLOR_ACTIVE)
        } else {
            paint?.color = Color.parseColor(COLOR_INACTIVE)
        }
    }

    /**
     * The target travels as a boxed Int in msg.obj, and the MSG_SCALE branch casts it back.
     */
    fun scaleLines(scale: Int) {
        val msg = Message.obtain()
        msg.obj = scale
        msg.what = MSG_SCALE
        lineHandler?.sendMessage(msg)
    }

    /**
     * This clears pending messages and drops the view's reference. After it, scaleLines and
     * onSizeChanged send nothing.
     */
    fun releaseHandler() {
        lineHandler?.removeCallbacksAndMessages(null)
        lineHandler = null
    }

    private fun initLines() {
        // Clearing first lets a rebuild replace the bars instead of appending to them.
        drawLines.clear()
        barRatios.forEach { ratio ->
            val lineHeight = BASE_HEIGHT * ratio
            val lineBounds = RectF(
                -LINE_WIDTH.toFloat() / 2,
                -lineHeight / 2,
                LINE_WIDTH.toFloat() / 2,
                lineHeight / 2
            )

            val drawLine = DrawLine()
            drawLine.length = lineHeight
            drawLine.bounds = lineBounds
            // This random start is overwritten on the first MSG_REDRAW tick.
            drawLine.offset = Random().nextFloat() * lineHeight
            drawLine.scale = ratio
            drawLine.period = (DURATION * (1.0f / ratio)).toInt()
            drawLines.add(drawLine)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first layout starts the redraw loop, and from then on the handler keeps it running.
        lineHandler?.sendEmptyMessage(MSG_REDRAW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        val mPaint = paint ?: return
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        // This shifts left by half the total span so the middle bar sits at the view centre. For
        // 13 bars that is 6 steps of LINE_WIDTH + LINE_SPACING.
        canvas.translate(-(drawLines.size - 1) * 1.0f / 2 * (LINE_WIDTH + LINE_SPACING), 0f)

        drawLines.forEach { drawLine ->
            drawLine.bounds?.let {
                // The 5 px corner radius rounds each bar. Its position comes from the running
                // canvas translation, not from its bounds.
                canvas.drawRoundRect(it, 5f, 5f, mPaint)
                canvas.translate((LINE_WIDTH + LINE_SPACING).toFloat(), 0f)
            }
        }

        canvas.restore()
    }

    /**
     * Messages run on the main thread's looper, the same thread as onDraw.
     */
    inner class LineHandler : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            when (msg.what) {
                MSG_REDRAW -> {
                    drawLines.forEach { drawLine ->
                        val increment = 16f / drawLine.period
                        val newProgress = drawLine.progress + increment
                        val interpolated = interpolator.getInterpolation(newProgress)

                        var newHeight = if (drawLine.direction) {
                            drawLine.length * (1 - interpolated)
                        } else {
                            drawLine.length * interpolated
                        }

                        // When progress reaches 1, the bar reverses direction and starts the next
                        // half-cycle from 0.
                        if (newProgress >= 1f) {
                            drawLine.direction = !drawLine.direction
                            drawLine.progress = 0f
                        } else {
                            drawLine.progress = newProgress
                        }

                        // A floor of 10 px keeps every bar visible at the low point of its swing.
                        newHeight = max(newHeight, 10f)
                        drawLine.bounds?.let {
                            it.top = -newHeight * 1.0f / 2
                            it.bottom = newHeight * 1.0f / 2
                        }
                        drawLine.offset = newHeight
                    }

                    this@WaveformView.invalidate()

                    // Dropping any pending redraw first keeps a single loop queued, even when
                    // onSizeChanged or MSG_SCALE also sends MSG_REDRAW.
                    removeMessages(MSG_REDRAW)
                    // 1000/60 in integer maths is 16 ms, which matches the 16f frame used for the
                    // increment.
                    sendEmptyMessageDelayed(MSG_REDRAW, 1000L / 60)
                }

                MSG_SCALE -> {
                    val targetHeight = msg.obj as Int
                    // For example, a bar with scale 0.571 and a target of 50 gets a length of
                    // 28.55. Its direction is set to false, so it grows toward that height from
                    // progress 0.
                    drawLines.forEach { drawLine ->
                        drawLine.progress = 0f
                        drawLine.direction = false
                        drawLine.length = drawLine.scale * targetHeight
                    }
                    sendEmptyMessage(MSG_REDRAW)
                }
            }
        }
    }
}
