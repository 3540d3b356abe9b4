/*
 * Draws a translucent white parallelogram. Its top edge runs from mid-width to the right edge and
 * its bottom edge runs from the left edge to mid-width. The path is built from the canvas size on
 * the first draw and reused after that.
 */
package com.pelneren.yingshi.business.chat.impl.ui.otheranswer.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.pelneren.yingshi.business.chat.impl.R

class LightSweepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : View(context, attrs, defAttrStyle) {

    var path: Path? = null

    private val paint = Paint().apply {
        color = context.getColor(R.color.white_40)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val c = canvas ?: return
        c.save()
        val halfWidth = c.width * 0.5f
        // The path keeps the size of the first canvas; assigning null to the public path makes the
        // next draw rebuild it. For example, a 200×100 canvas gives the points (100,0), (200,0),
        // (100,100) and (0,100).
        if (path == null) {
            path = Path().apply {
                moveTo(halfWidth, 0f)
                lineTo(c.width.toFloat(), 0f)
                lineTo(halfWidth, c.height.toFloat())
                lineTo(0f, c.height.toFloat())
                lineTo(halfWidth, 0f)
            }
        }
        path?.let {
            c.drawPath(it, paint)
        }
        c.restore()
    }
}
