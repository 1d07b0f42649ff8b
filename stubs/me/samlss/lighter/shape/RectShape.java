// Stand-in for Lighter (me.samlss.lighter), which no registry serves; written from the app's calls.
// A rounded rectangle around the highlighted view, cut out of the dimmed background.
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectShape {
    private final float xRadius, yRadius, blurRadius;

    public RectShape(float xRadius, float yRadius, float blurRadius) {
        this.xRadius = xRadius;
        this.yRadius = yRadius;
        this.blurRadius = blurRadius;
    }

    public void draw(Canvas canvas, RectF area, Paint paint) {
        canvas.drawRoundRect(area, xRadius, yRadius, paint);
    }
}
