/*
 * Fills the view's padded area with the image like centre-crop but pinned to the top edge. Each
 * time the view's frame is set, it builds a scale-and-shift matrix from the view and drawable
 * sizes and installs it as the image matrix.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fills itself with the image like centerCrop, but keeps the image's top edge at
 * the top: only the bottom (and the sides, equally) is cut off.
 */
public class TopCenterImageView extends AppCompatImageView {
    /**
     * Every constructor switches to the MATRIX scale type, since ImageView draws with the image
     * matrix only under that type.
     */
    public TopCenterImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCenterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // A drawable without a positive intrinsic size has no ratio to scale by, so it keeps the
        // current matrix.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float viewWidth = r - l - getPaddingLeft() - getPaddingRight();
            float viewHeight = b - t - getPaddingTop() - getPaddingBottom();
            // The larger ratio makes the image cover both sides. For a 200x300 area and a 100x100
            // image the scale is 3, so the image is 300x300. The x shift of -50 cuts 50 px from
            // each side, and the y shift of 0 cuts 100 px from the bottom.
            float scale = Math.max(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f, 0);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
