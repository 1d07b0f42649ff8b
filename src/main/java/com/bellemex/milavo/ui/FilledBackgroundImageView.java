/*
 * Fills the empty area around a fitted image with the image's own colour. Whenever layout changes
 * the view's bounds, it reads the bitmap's top-left pixel and sets that colour as the background
 * of both this view and its parent.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

/**
 * Fit center로 설정 했을 때, 빈공백영역을 이미지와 같은 색상으로 채우려고 구현.
 */
public class FilledBackgroundImageView extends AppCompatImageView {

    /**
     * Taken from the current BitmapDrawable on each frame change.
     */
    private Bitmap mBitmap = null;

    public FilledBackgroundImageView(Context context) {
        super(context);
    }

    public FilledBackgroundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilledBackgroundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // setFrame runs during layout; the colour is recomputed only when the bounds actually
        // changed.
        boolean changed = super.setFrame(l, t, r, b);

        if (changed && getDrawable() != null) {
            try {
                if (getDrawable() instanceof BitmapDrawable) {
                    // For other drawable types, the bitmap from an earlier BitmapDrawable is
                    // reused.
                    mBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
                }

                if (mBitmap != null) {
                    // %2s pads a one-digit hex part with a space that then becomes 0: red 10,
                    // green 255, blue 0 give "#ff0aff00".
                    String hexColor = MilavoString.format("#ff%2s%2s%2s", Integer.toHexString(Color.red(mBitmap.getPixel(0, 0))), Integer.toHexString(Color.green(mBitmap.getPixel(0, 0))), Integer.toHexString(Color.blue(mBitmap.getPixel(0, 0)))).replace(" ", "0");
                    // The parent must be a RelativeLayout; otherwise its cast fails after this
                    // view's background is set, and the error is logged.
                    setBackgroundColor(ParseUtils.parseColor(hexColor));
                    ((RelativeLayout) getParent()).setBackgroundColor(ParseUtils.parseColor(hexColor));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return changed;
    }
}
