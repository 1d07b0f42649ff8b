// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// A marker image from a drawable resource or a bitmap; getBitmap decodes the resource.
package com.naver.maps.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class OverlayImage {
    private final int resourceId;
    private final Bitmap bitmap;

    private OverlayImage(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId, null);
    }

    public static OverlayImage fromBitmap(Bitmap bitmap) {
        return new OverlayImage(0, bitmap);
    }

    public Bitmap getBitmap(Context context) {
        if (bitmap != null) return bitmap;
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (decoded != null) return decoded;
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable == null) return null;
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(drawn));
        return drawn;
    }
}
