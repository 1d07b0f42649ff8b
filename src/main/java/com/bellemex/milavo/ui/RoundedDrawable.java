/*
 * Draws a bitmap through a shader, clipped to a circle. onBoundsChange fits the shader's matrix to
 * the bounds, and draw fills the circle with it.
 */
package com.bellemex.milavo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap cropped to a circle (such as a profile photo): the bitmap is scaled to cover the
 * bounds, centred, and only the largest circle inside the bounds shows.
 */
public class RoundedDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BitmapShader shader;

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // With CLAMP, the edge pixels would be stretched beyond the bitmap, but the matrix below
        // always makes the bitmap cover the bounds.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The larger ratio makes the bitmap cover the bounds, and the centring below crops the
        // overflow. For example, a 200×100 bitmap in 100×100 bounds gets scale max(0.5, 1) = 1 and
        // is shifted left by (100 - 200)/2 = -50.
        float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f,
                bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The largest circle that fits the bounds; with non-square bounds, the longer side is
        // cropped.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because everything outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
