/*
 * Draws a ring gauge: a full inactive-coloured circle as the track, then an arc starting at the
 * top whose sweep is proportional to a value from 0 to 100. The drawing bounds are computed on
 * size change and inset so the stroke fits inside the view. setGaugeValue clamps the value and
 * requests a redraw. A full gauge switches from the accent colour to the warning colour.
 */
package com.bellemex.milavo.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import net.milavo.android.mds.foundation.color.MDSColor

class CircularGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * A 2dp stroke, converted to pixels using the display density.
     */
    private val defaultStrokeWidth = context.resources.displayMetrics.density * 2f
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = defaultStrokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Each of these getters recolours and returns the same shared Paint, so each must be read just
     * before the draw call that uses it.
     */
    private val warningPaint: Paint
        get() = defaultPaint.apply {
            color = MDSColor.backgroundWarning
        }

    private val accentPaint: Paint
        get() = defaultPaint.apply {
            color = MDSColor.backgroundAccent
        }

    private val backgroundPaint: Paint
        get() = defaultPaint.apply {
            color = MDSColor.indicatorLinearInactive
        }

    private var gaugeValue: Float = 0f
    private val gaugeRect = RectF()
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the stroke width is inset because a stroke is centred on its path and would
        // otherwise be clipped at the edges.
        val padding = defaultStrokeWidth / 2
        gaugeRect.set(
            padding,
            padding,
            w - padding,
            h - padding,
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw background circle
        canvas.drawArc(
            gaugeRect,
            0f,
            360f,
            false,
            backgroundPaint,
        )

        // Draw progress arc
        val sweepAngle = (gaugeValue / 100f) * 360f
        // Example: a value of 25 sweeps 90°, a quarter ring. Since values are clamped, only
        // exactly 100 uses the warning colour.
        val paint = if (gaugeValue >= 100f) warningPaint else accentPaint
        // A start angle of -90° puts the arc's start at 12 o'clock, and it sweeps clockwise.
        canvas.drawArc(
            gaugeRect,
            -90f,
            sweepAngle,
            false,
            paint,
        )
    }

    fun setGaugeValue(value: Float) {
        // Clamping keeps the sweep between 0° and 360°.
        gaugeValue = value.coerceIn(0f, 100f)
        invalidate()
    }
}
