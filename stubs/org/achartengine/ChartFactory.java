// Stand-in for AChartEngine (org.achartengine), which no registry serves; written from the app's calls.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class ChartFactory {
    private ChartFactory() {
    }

    /**
     * Unlike AChartEngine, this skips the check that the dataset and the renderer have equal
     * series counts.
     */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        return new GraphicalView(context, dataset, renderer, false, false);
    }

    public static GraphicalView getBarChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        return new GraphicalView(context, dataset, renderer, true, type == BarChart.Type.STACKED);
    }
}
