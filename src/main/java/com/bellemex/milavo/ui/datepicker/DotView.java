/*
 * Draws one anti-aliased circle in a fixed colour, centred in the view's area inside its padding.
 */
package com.bellemex.milavo.ui.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled dot as large as the view, marking a month or day in the timeline.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1FB8A6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is half the shorter side, so the dot fits the padded area: 20x10 px of
        // content gives a radius of 5, centred at (10, 5) past the padding.
        canvas.drawCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2, Math.min(width, height) / 2, paint);
    }
}
