/*
 * Draws a draggable gauge and turns touches into a value from 0 to 100. The angle helpers map a
 * value to a position on the arc and a touch back to a value, and onDraw and updateOnTouch both
 * use them. Setters change the shape and the dp widths, and every change of value passes through
 * updateProgress. That method clamps the value, tells the listener and redraws.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fuel gauge: an arc from 0 (empty) to 100 (full) that the user drags round, with large and small
 * graduation marks. Angles are in degrees from twelve o'clock, clockwise: the arc starts at
 * arcRotation and spans sweepAngle, clockwise or, when not clockwise, the other way round. The
 * defaults (210 and 300) leave the gap at the bottom.
 */
public class MilavoSeekArc extends View {

    /**
     * onProgressChanged is called on every updateProgress: from setProgress with fromUser false,
     * and on each touch down and move with true. The start and stop calls bracket one touch.
     */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(MilavoSeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(MilavoSeekArc seekArc);

        void onStopTrackingTouch(MilavoSeekArc seekArc);
    }

    /**
     * The top of the value scale; the ends of the arc stand for 0 and MAX.
     */
    private static final int MAX = 100;

    private int progress = 0;
    private int arcRotation = 210;
    private int sweepAngle = 300;
    private boolean clockwise = true;
    private int largeGradation = 5;
    private int smallGradation = 4;
    /**
     * Pixels per dp, read once in the constructor; the width setters and the drawing sizes
     * multiply dp values by it.
     */
    private float density;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private OnSeekArcChangeListener listener;

    public MilavoSeekArc(Context context) {
        this(context, null);
    }

    public MilavoSeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MilavoSeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must come before setArcWidth and setProgressWidth below, since they multiply by
        // density; before this line it is still 0, which would give zero widths.
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFD5D9DE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF1FB8A6);
        tickPaint.setColor(0xFF6B7684);
        thumbPaint.setColor(0xFF1FB8A6);
        setArcWidth(4);
        setProgressWidth(4);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Kept within 0 and 100; the listener hears of it (not from the user). */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public int getArcRotation() {
        return arcRotation;
    }

    public void setArcRotation(int arcRotation) {
        this.arcRotation = arcRotation;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(int sweepAngle) {
        // Kept within one full turn, so the arc never wraps over itself.
        this.sweepAngle = Math.max(0, Math.min(360, sweepAngle));
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    /** Width of the progress line, in dp. */
    public void setProgressWidth(int widthDp) {
        progressPaint.setStrokeWidth(widthDp * density);
    }

    /** Width of the background arc, in dp. */
    public void setArcWidth(int widthDp) {
        arcPaint.setStrokeWidth(widthDp * density);
    }

    /** Number of equal parts between large marks (the marks include both ends). */
    public void setLargeGradation(int largeGradation) {
        // At least 1, so onDraw always has a step count above zero and draws both end marks.
        this.largeGradation = Math.max(1, largeGradation);
    }

    /** Number of small marks inside each large part. */
    public void setSmallGradation(int smallGradation) {
        this.smallGradation = Math.max(0, smallGradation);
    }

    private float direction() {
        // Every sweep and angle offset is multiplied by this sign, so one set of formulas serves
        // both directions.
        return clockwise ? 1 : -1;
    }

    /** Canvas angle (0 at three o'clock, clockwise) of a value from 0 to 100. */
    private float canvasAngleOf(float value) {
        // The -90 turns twelve o'clock into the canvas's three-o'clock zero. With the defaults, 0
        // maps to 120 (lower left), 50 to 270 (straight up) and 100 to 420, which is 60 (lower
        // right).
        return arcRotation - 90 + direction() * sweepAngle * value / MAX;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The view is kept square, the smaller of the offered sizes, so the arc is a circle.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The 16dp inset keeps the 8dp-radius thumb, drawn centred on the arc line, inside the
        // view.
        float inset = 16 * density;
        arcRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = canvasAngleOf(0);
        canvas.drawArc(arcRect, start, direction() * sweepAngle, false, arcPaint);
        canvas.drawArc(arcRect, start, direction() * sweepAngle * progress / MAX, false, progressPaint);

        float cx = arcRect.centerX();
        float cy = arcRect.centerY();
        float radius = arcRect.width() / 2;
        // With the defaults, 5 × (4 + 1) = 25 steps give 26 marks. Every fifth mark is large,
        // which makes 6 large marks including both ends.
        int steps = largeGradation * (smallGradation + 1);
        for (int i = 0; i <= steps; i++) {
            boolean large = i % (smallGradation + 1) == 0;
            // Mark i sits at value 100·i/steps; with 25 steps that is every 4 units.
            double angle = Math.toRadians(canvasAngleOf(MAX * i / (float) steps));
            // Marks are drawn inside the arc: the outer end is 6dp in from it, and the inner end
            // is 10dp further for a large mark, 5dp for a small one.
            float outer = radius - 6 * density;
            float inner = outer - (large ? 10 : 5) * density;
            tickPaint.setStrokeWidth((large ? 2 : 1) * density);
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * outer, cy + (float) Math.sin(angle) * outer, tickPaint);
        }

        // The thumb sits on the arc line at the current value's angle.
        double thumb = Math.toRadians(canvasAngleOf(progress));
        canvas.drawCircle(cx + (float) Math.cos(thumb) * radius, cy + (float) Math.sin(thumb) * radius, 8 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent, such as a scrolling container, from taking over the drag once
                // it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                updateOnTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The touched angle along the arc gives the value; a touch in the gap goes to the nearer end.
     */
    private void updateOnTouch(MotionEvent event) {
        // atan2 gives the touch angle in canvas degrees, from -180 to 180, around the arc's
        // centre.
        double touch = Math.toDegrees(Math.atan2(event.getY() - arcRect.centerY(), event.getX() - arcRect.centerX()));
        // This is the distance from the arc's start, measured in the arc's direction and brought
        // into 0..360; the +360 is needed because Java's % keeps the sign. With the defaults, a
        // touch straight up gives atan2 -90, so (-90 - 120) % 360 = -210, then +360 gives 150, and
        // 150/300 gives 50.
        double along = ((touch - canvasAngleOf(0)) * direction() % 360 + 360) % 360;
        if (along > sweepAngle) {
            // A touch in the gap goes to the nearer end. With sweep 300 the gap is 60: along 320
            // is 20 past the end, under 30, so it gives 100; along 350 is 50 past, so it gives 0.
            along = along - sweepAngle < (360 - sweepAngle) / 2.0 ? sweepAngle : 0;
        }
        updateProgress((int) Math.round(along / sweepAngle * MAX), true);
    }

    private void updateProgress(int value, boolean fromUser) {
        // The listener is called even when the clamped value has not changed.
        progress = Math.max(0, Math.min(MAX, value));
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
        invalidate();
    }
}
