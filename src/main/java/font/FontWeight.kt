package font

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import view.binding.TextViewBindings

/**
 * The text's font weight (100-900): set through [TextViewBindings.setFontWeight]; read from the
 * typeface (400 or 700 where the platform has no weight).
 */
var TextView.fontWeight: Int
    get() {
        val face = typeface ?: Typeface.DEFAULT
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) face.weight else if (face.isBold) 700 else 400
    }
    set(value) = TextViewBindings.setFontWeight(this, value)
