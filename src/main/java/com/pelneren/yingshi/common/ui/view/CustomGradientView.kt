/*
 * Fills the view with a top-to-bottom gradient whose colors are blends of two endpoint colors.
 * colorOffsets hold the blend ratio of each stop, and gradientPositions hold where each stop sits
 * along the height. Each setter triggers a redraw, which rebuilds the shader.
 */
package com.pelneren.yingshi.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

class CustomGradientView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    data class ColorStop(val stopAt: Float, val colorRatio: Float)

    private var fromColor = 0

    private var toColor = 2500134

    /**
     * By default, blends of 0.1, 0.5 and 1 sit at 0%, 38% and 75% of the height. Below 75%, CLAMP
     * keeps the last color.
     */
    private var gradientPositions: FloatArray = floatArrayOf(0f, 0.38f, 0.75f)
    private var colorOffsets: FloatArray = floatArrayOf(0.1f, 0.5f, 1f)

    fun setGradient(fromColorValue: Int, toColorValue: Int, colorStopList: List<ColorStop>) {
        fromColor = fromColorValue
        toColor = toColorValue
        val pairs = colorStopList.map { it.stopAt to it.colorRatio }
        // Index i of both arrays comes from the same ColorStop, so positions and colors stay
        // paired.
        val (positions, offsets) = pairs.map { it.first }.toFloatArray() to pairs.map { it.second }.toFloatArray()
        gradientPositions = positions
        colorOffsets = offsets
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        val gradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            colorOffsets.map { ColorUtils.blendARGB(fromColor, toColor, it) }
                .toIntArray(), gradientPositions, Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    fun setFromColor(colorIntValue: Int) {
        fromColor = colorIntValue
        invalidate()
    }

    fun setToColor(colorIntValue: Int) {
        toColor = colorIntValue
        invalidate()
    }
}
