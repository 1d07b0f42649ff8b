/*
 * Adds a custom draw pass to the AppCompat seek bar: ticks are painted first, the stock track and
 * thumb over them, then the progress number above the thumb. The constructor raises the top
 * padding so the number has room. The tick and text x positions use the same fraction of the
 * padded width, so the number lines up with its tick.
 */
package com.bellemex.milavo.ui.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar over whole steps from 0 to max (android:max), with a tick at each step and the
 * selected value written above the thumb.
 */
public class DiscreteSeekBar extends AppCompatSeekBar {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(0xFF9AA0A6);
        valuePaint.setColor(0xFF202124);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(12 * density);
        // Room above the track for the value.
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), (int) (18 * density)), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int max = getMax();
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = getResources().getDisplayMetrics().density * 2;
        if (max > 0) {
            for (int i = 0; i <= max; i++) {
                // Tick i sits at i/max of the padded width: with max 4 and 200 px, ticks fall at
                // 0, 50, 100, 150 and 200 px past the left padding.
                canvas.drawCircle(left + width * i / (float) max, centerY, radius, tickPaint);
            }
        }
        super.onDraw(canvas);
        if (max > 0) {
            // With max 0 nothing extra is drawn, which avoids dividing by zero.
            float thumbX = left + width * getProgress() / (float) max;
            // The text baseline is 4 dp (twice the tick radius) above the top of the track area,
            // inside the 18 dp minimum top padding.
            canvas.drawText(String.valueOf(getProgress()), thumbX, getPaddingTop() - radius * 2, valuePaint);
        }
    }
}
