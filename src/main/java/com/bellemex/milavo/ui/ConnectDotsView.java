/*
 * Draws one connecting line between on-screen views over an offscreen bitmap that matches the
 * view's size. On each draw, if views have been supplied, their positions are turned into a list
 * of points, and the path joins them in order. Without views, it joins whatever list was given
 * through setPoints instead. Each view may be paired with an inner view of the same index, whose
 * width centers the line ends horizontally. clear must have run at a nonzero size before the first
 * draw, since onDraw paints mBitmap.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.bellemex.milavo.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectDotsView extends View {
    private static final int BACKGROUND = 0x00000000;
    private static final int TOUCH_TOLERANCE_DP = 24;
    private static final int BALL_RADIUS_DP = 14;

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mPaint;
    private List<View> mViews = new ArrayList<>();
    private List<View> mInnerViews = new ArrayList<>();
    /**
     * Reused as the output list: each draw with views set empties it and refills it, so a list
     * read from getPoints changes on the next frame.
     */
    private List<Point> mPoints = new ArrayList<>();
    private int mTouchTolerance;
    private int mLastPointIndex = 0;
    private boolean isPathStarted = false;

    public ConnectDotsView(Context context) {
        super(context);
        mCanvas = new Canvas();
        mPath = new Path();
        initPaint();
    }

    public ConnectDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCanvas = new Canvas();
        mPath = new Path();
        initPaint();
    }

    public ConnectDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCanvas = new Canvas();
        mPath = new Path();
        initPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recreating the bitmap here keeps it matched to the new size.
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        canvas.drawBitmap(mBitmap, 0, 0, null);

        // With no views, the point list is left as is, so points from setPoints are drawn
        // unchanged.
        final int size = mViews.size();
        if (size > 0) {
            mPoints.clear();
            for (int i = 0; i < size; i++) {
                View view = mViews.get(i);
                int paddingLeft = 0;
                if (mInnerViews != null) {
                    View innerView = mInnerViews.get(i);
                    // Half the width difference is the inset that centers the inner view. A 200 px
                    // view around a 100 px inner view gives 50 px, so the line ends 50 px in from
                    // each edge.
                    paddingLeft = (view.getMeasuredWidth() - innerView.getMeasuredWidth()) / 2;
                }

                // The first view adds only its left end and the last view only its right end.
                // Middle views add their right end and then their left end. With three views the
                // path runs v0 left, v1 right, v1 left, v2 right.
                if (i == 0) {
                    // The y coordinate is the view's top padding plus the ball radius in pixels,
                    // not its position in the parent, so the line sits at ball height.
                    mPoints.add(new Point(view.getLeft() + paddingLeft, view.getPaddingTop() + DimensionUtils.dp2px(BALL_RADIUS_DP)));
                } else {
                    mPoints.add(new Point(view.getRight() - paddingLeft, view.getPaddingTop() + DimensionUtils.dp2px(BALL_RADIUS_DP)));

                    if (i < size - 1) {
                        mPoints.add(new Point(view.getLeft() + paddingLeft, view.getPaddingTop() + DimensionUtils.dp2px(BALL_RADIUS_DP)));
                    }
                }
            }
        }

        mPath.reset();
        boolean start = true;
        for (int i = 0; i < mPoints.size(); i++) {
            final Point point = mPoints.get(i);
            if (start) {
                // The first point starts the path and each later point adds a straight segment to
                // it.
                mPath.moveTo(point.x, point.y);
                start = false;
            } else {
                mPath.lineTo(point.x, point.y);
            }
        }

        canvas.drawPath(mPath, mPaint);
    }

    public void setPaint(Paint paint) {
        mPaint = paint;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void clear() {
        if (getWidth() > 0 && getHeight() > 0) {
            // If the view has no size yet, no bitmap is made and the old one, if any, stays.
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mBitmap.eraseColor(BACKGROUND);
            mCanvas.setBitmap(mBitmap);
        }
        invalidate();
    }

    public List<Point> getPoints() {
        return mPoints;
    }

    /**
     * Points set here are replaced on the next draw whenever views are set.
     */
    public void setPoints(List<Point> points) {
        mPoints = points;
    }

    public List<View> getViews() {
        return mViews;
    }

    /**
     * When innerViews is not null it must have at least as many entries as views, since each index
     * is read. Neither setter redraws, so call invalidate for changes to show.
     */
    public void setViews(List<View> views, List<View> innerViews) {
        this.mViews = views;
        this.mInnerViews = innerViews;
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(0xFFEEEEEE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(8f);
        mTouchTolerance = DimensionUtils.dp2px(TOUCH_TOLERANCE_DP);
    }
}
