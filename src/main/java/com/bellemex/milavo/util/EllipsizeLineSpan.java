/*
 * Draws a span that takes up the rest of its line and cuts its text with an ellipsis where it
 * would pass the right edge. drawBackground records the canvas clip bounds, getSize reports their
 * width, and draw uses the recorded right edge. Both fields start at zero, so getSize returns 0
 * until drawBackground has run.
 */
package com.bellemex.milavo.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;
import android.text.style.ReplacementSpan;

public class EllipsizeLineSpan extends ReplacementSpan implements LineBackgroundSpan {
    int layoutLeft = 0;
    int layoutRight = 0;

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        Rect dimension = new Rect();
        canvas.getClipBounds(dimension);

        this.layoutLeft = dimension.left;
        this.layoutRight = dimension.right;
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return layoutRight - layoutLeft;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        // The width is rounded up so a fractional overflow still counts as not fitting.
        int wordWidth = (int) Math.ceil(paint.measureText(text, start, end));

        if (x + wordWidth < layoutRight) {
            canvas.drawText(text, start, end, x, y, paint);
        } else {
            float ellipsisWidth = paint.measureText("…");
            // breakText counts how many characters fit in the space left after reserving the
            // ellipsis; e.g. right edge 300, x 100 and ellipsis 12 leave 188 px.
            int offset = paint.breakText(text, start, end, true, layoutRight - x - ellipsisWidth, null);

            canvas.drawText(text, start, start + offset, x, y, paint);
            // The ellipsis is drawn right after the measured width of the characters kept.
            canvas.drawText("…", x + paint.measureText(text, start, start + offset), y, paint);
        }
    }
}
