/*
 * Image view that clips its drawing to a rectangle with rounded corners. The radius comes from the
 * first styled attribute or a setter, both in dp scaled by screen density. onMeasure turns the
 * radius into a path sized to the view, and onDraw clips the canvas to that path before the image
 * is drawn.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bellemex.milavo.R;

public class RoundedRectangleImageView extends AppCompatImageView {

    private Path mRoundedRectPath;
    private RectF mRectF;
    private float mRadius;

    public RoundedRectangleImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(attrs);
        init(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRadius(attrs);
        init(context);
    }

    private void init(Context context) {
        // A zero radius, from the plain constructor or an attribute set to 0, falls back to 2dp,
        // e.g. 6px at density 3.
        if (mRadius == 0) {
            float density = context.getResources().getDisplayMetrics().density;
            mRadius = 2 * density;
        }

        mRoundedRectPath = new Path();
        mRectF = new RectF();
    }

    private void setRadius(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedRectangleImageView, 0, 0);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Index 0 is read with a default of 2, so a missing attribute also gives 2dp.
        mRadius = a.getFloat(0, 2) * density;
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The path is rebuilt on every measure, so it follows both the current size and the
        // current radius.
        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mRoundedRectPath.reset();
        mRoundedRectPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw makes the image itself, not just a background, take the
        // rounded shape.
        canvas.clipPath(mRoundedRectPath);
        super.onDraw(canvas);
    }

    public void setRadius(int radius) {
        // Unlike in the constructors, a 0 here is kept and gives square corners. requestLayout
        // leads to a new measure pass, which rebuilds the path with this radius.
        mRadius = radius * getContext().getResources().getDisplayMetrics().density;
        requestLayout();
    }
}
