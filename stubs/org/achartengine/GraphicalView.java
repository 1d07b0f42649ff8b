// Stand-in for AChartEngine (org.achartengine), which no registry serves; written from the app's calls.
// The chart view: draws through its renderer and pans the x range on a horizontal drag.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final boolean bars, stacked;
    private float lastX;

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, boolean bars, boolean stacked) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        this.bars = bars;
        this.stacked = stacked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas, dataset, getWidth(), getHeight(), bars, stacked);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles only x panning. Unlike AChartEngine, it ignores the renderer's y pan and zoom
        // flags, so there is no y panning and no pinch zoom.
        if (!renderer.isPanXEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (renderer.isInScroll() && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = renderer.xScale(getWidth());
                if (scale > 0) {
                    renderer.panX((lastX - event.getX()) / scale);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            default:
                return true;
        }
    }
}
