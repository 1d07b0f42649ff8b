/*
 * A StyleSpan that, on measuring and drawing, puts a Typekit typeface on the paint. apply ORs the
 * span's style with the paint's current one and maps bold or italic to a Typekit face. It falls
 * back to a platform typeface and imitates any missing style with fake bold or skew.
 */
package com.bellemex.milavo.ui.typekit

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan

class TypekitSpan(
    style: Int,
    private val typekit: Typekit
) : StyleSpan(style) {

    companion object {
        private fun apply(paint: Paint, style: Int, typekit: Typekit) {
            val oldStyle = paint.typeface?.style ?: 0
            val fakeStyle = style or oldStyle
            var tf = when (fakeStyle) {
                Typeface.BOLD -> typekit.get(Typekit.Style.Bold)
                Typeface.ITALIC -> typekit.get(Typekit.Style.Regular)
                Typeface.BOLD_ITALIC -> typekit.get(Typekit.Style.Bold)
                else -> null
            }

            if (tf == null) {
                tf = if (paint.typeface != null) {
                    Typeface.create(paint.typeface, fakeStyle) ?: Typeface.defaultFromStyle(fakeStyle)
                } else {
                    Typeface.defaultFromStyle(fakeStyle)
                }
            }

            // Font style update
            if (tf != null) {
                // Example: BOLD_ITALIC resolved to a typeface whose style is BOLD still needs
                // ITALIC, so the text is skewed by -0.25 but not fake-bolded.
                val need = fakeStyle and tf.style.inv()
                paint.isFakeBoldText = (need and Typeface.BOLD) != 0
                paint.textSkewX = if ((need and Typeface.ITALIC) != 0) -0.25f else 0f
            }
            paint.typeface = tf
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        apply(ds, style, typekit)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint, style, typekit)
    }
}
