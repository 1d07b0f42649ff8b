// Stand-in for AChartEngine (org.achartengine), which no registry serves; written from the app's calls.
// How a whole chart is drawn: visible ranges, labels, grid, margins ({top, left, bottom, right}) and panning.
package org.achartengine.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    Typeface textTypeface = Typeface.DEFAULT;
    boolean inScroll;
    String chartTitle = "";
    float chartTitleTextSize = 15;
    /**
     * Stored only: this stub draws no legend, while AChartEngine draws the series titles below the
     * chart when this is true.
     */
    boolean showLegend = true;
    Paint.Align xLabelsAlign = Paint.Align.CENTER, yLabelsAlign = Paint.Align.CENTER;
    int xLabels = 5, yLabels = 5;
    float xLabelsPadding, yLabelsVerticalPadding = 2;
    int xLabelsColor = 0xFFAAAAAA, yLabelsColor = 0xFFAAAAAA;
    float labelsTextSize = 10;
    double[] panLimits;
    boolean panXEnabled = true, panYEnabled = true, zoomXEnabled = true, zoomYEnabled = true;
    float barSpacing;
    int[] margins = {20, 30, 10, 20};
    int marginsColor = 0;
    int gridColor = 0x33FFFFFF;
    boolean showAxes = true, showGridX;
    double xAxisMin = Double.NaN, xAxisMax = Double.NaN, yAxisMin = Double.NaN, yAxisMax = Double.NaN;

    public void addSeriesRenderer(XYSeriesRenderer renderer) { seriesRenderers.add(renderer); }
    public void setTextTypeface(Typeface typeface) { textTypeface = typeface; }
    public void setInScroll(boolean inScroll) { this.inScroll = inScroll; }
    public void setChartTitle(String title) { chartTitle = title; }
    public void setChartTitleTextSize(float size) { chartTitleTextSize = size; }
    public void setShowLegend(boolean show) { showLegend = show; }
    public void setXLabelsAlign(Paint.Align align) { xLabelsAlign = align; }
    public void setXLabels(int count) { xLabels = count; }
    public void setXLabelsPadding(float padding) { xLabelsPadding = padding; }
    public void setXLabelsColor(int color) { xLabelsColor = color; }
    public void setYLabelsAlign(Paint.Align align) { yLabelsAlign = align; }
    public void setYLabels(int count) { yLabels = count; }
    public void setYLabelsVerticalPadding(float padding) { yLabelsVerticalPadding = padding; }
    /** Only scale 0 is drawn: the chart has one Y axis. */
    public void setYLabelsColor(int scale, int color) { if (scale == 0) yLabelsColor = color; }
    public void setLabelsTextSize(float size) { labelsTextSize = size; }
    /** {xMin, xMax, yMin, yMax} that panning may not leave. */
    public void setPanLimits(double[] limits) { panLimits = limits; }
    /**
     * panYEnabled is stored but never read, so the chart never pans in y. AChartEngine also pans y
     * when it is enabled.
     */
    public void setPanEnabled(boolean x, boolean y) { panXEnabled = x; panYEnabled = y; }
    /**
     * Both flags are stored but never read, so there is no zoom. AChartEngine zooms the enabled
     * axes on a pinch.
     */
    public void setZoomEnabled(boolean x, boolean y) { zoomXEnabled = x; zoomYEnabled = y; }
    public void setBarSpacing(float spacing) { barSpacing = spacing; }
    public void setMargins(int[] margins) { this.margins = margins; }
    public void setMarginsColor(int color) { marginsColor = color; }
    public void setGridColor(int color) { gridColor = color; }
    public void setShowAxes(boolean show) { showAxes = show; }
    public void setShowGridX(boolean show) { showGridX = show; }
    public void setXAxisMin(double min) { xAxisMin = min; }
    public void setXAxisMax(double max) { xAxisMax = max; }
    public void setYAxisMin(double min) { yAxisMin = min; }
    public void setYAxisMax(double max) { yAxisMax = max; }

    /** Scrolls the visible x range by dx units, kept inside the pan limits. */
    public void panX(double dx) {
        if (!panXEnabled || Double.isNaN(xAxisMin) || Double.isNaN(xAxisMax)) return;
        if (panLimits != null) {
            dx = Math.max(panLimits[0] - xAxisMin, Math.min(panLimits[1] - xAxisMax, dx));
        }
        xAxisMin += dx;
        xAxisMax += dx;
    }

    public boolean isPanXEnabled() {
        return panXEnabled;
    }

    public boolean isInScroll() {
        return inScroll;
    }

    /** Pixels per x unit in a chart of this width. */
    public float xScale(int width) {
        return (width - margins[1] - margins[3]) / (float) (xAxisMax - xAxisMin);
    }

    /** Draws the dataset as bars (stacked or side by side) or as lines, with grid, labels and values. */
    public void draw(Canvas canvas, XYMultipleSeriesDataset dataset, int width, int height, boolean bars, boolean stacked) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(textTypeface);
        if (Double.isNaN(xAxisMin) || Double.isNaN(xAxisMax) || Double.isNaN(yAxisMin) || Double.isNaN(yAxisMax)) fitRanges(dataset, stacked);
        canvas.drawColor(marginsColor);
        float titleSpace = chartTitle != null && !chartTitle.isEmpty() && chartTitleTextSize > 0 ? chartTitleTextSize * 1.5f : 0;
        float left = margins[1], right = width - margins[3];
        float top = margins[0] + titleSpace, bottom = height - margins[2] - labelsTextSize - xLabelsPadding;
        if (right <= left || bottom <= top || xAxisMax <= xAxisMin || yAxisMax <= yAxisMin) return;
        float xs = (right - left) / (float) (xAxisMax - xAxisMin);
        float ys = (bottom - top) / (float) (yAxisMax - yAxisMin);

        if (titleSpace > 0) {
            paint.setTextSize(chartTitleTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(xLabelsColor);
            canvas.drawText(chartTitle, width / 2f, margins[0] + chartTitleTextSize, paint);
        }
        paint.setTextSize(labelsTextSize);
        NumberFormat labelFormat = new DecimalFormat("#,###.##");
        for (int i = 0; i <= yLabels && yLabels > 0; i++) {
            double value = yAxisMin + (yAxisMax - yAxisMin) * i / yLabels;
            float y = bottom - (float) (value - yAxisMin) * ys;
            if (showGridX) {
                paint.setColor(gridColor);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(yLabelsColor);
            paint.setTextAlign(yLabelsAlign);
            // Places the label at the plot's left edge, right edge or middle, depending on the
            // alignment. AChartEngine keeps y labels at the axis and uses the alignment only for
            // the text.
            float x = yLabelsAlign == Paint.Align.LEFT ? left : yLabelsAlign == Paint.Align.RIGHT ? right : (left + right) / 2;
            canvas.drawText(labelFormat.format(value), x, y - yLabelsVerticalPadding, paint);
        }
        if (showAxes) {
            paint.setColor(xLabelsColor);
            canvas.drawLine(left, bottom, right, bottom, paint);
            canvas.drawLine(left, top, left, bottom, paint);
        }

        canvas.save();
        canvas.clipRect(left, 0, right, height);
        int count = dataset.getSeriesCount();
        double step = xLabels > 0 ? Math.max(1, Math.ceil(maxItems(dataset) / (double) xLabels)) : 1;
        paint.setColor(xLabelsColor);
        paint.setTextAlign(xLabelsAlign);
        for (double x = Math.ceil(xAxisMin); x <= xAxisMax; x += step) {
            canvas.drawText(labelFormat.format(x), left + (float) (x - xAxisMin) * xs, bottom + xLabelsPadding + labelsTextSize, paint);
        }
        double[] stackBase = new double[maxItems(dataset)];
        float slot = xs * (1 - barSpacing);
        for (int s = 0; s < count; s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = s < seriesRenderers.size() ? seriesRenderers.get(s) : new XYSeriesRenderer();
            paint.setColor(r.color);
            paint.setStrokeWidth(Math.max(2, labelsTextSize / 6));
            float prevX = 0, prevY = 0;
            for (int i = 0; i < series.getItemCount(); i++) {
                double xv = series.getX(i), yv = series.getY(i);
                float cx = left + (float) (xv - xAxisMin) * xs;
                // Each stacked bar starts at the sum of the earlier series' values at the same
                // point index. AChartEngine's STACKED bars all start at the axis and overlap, so
                // its data has to be cumulative already.
                double from = bars && stacked ? stackBase[i] : 0;
                double to = from + yv;
                float yTop = bottom - (float) (Math.max(from, to) - yAxisMin) * ys;
                if (bars) {
                    float barWidth = stacked ? slot : slot / count;
                    float barLeft = stacked ? cx - slot / 2 : cx - slot / 2 + s * barWidth;
                    float yBottom = bottom - (float) (Math.min(from, to) - yAxisMin) * ys;
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(barLeft, yTop, barLeft + barWidth, yBottom, paint);
                    if (stacked) stackBase[i] = to;
                    cx = barLeft + barWidth / 2;
                } else if (i > 0) {
                    canvas.drawLine(prevX, prevY, cx, yTop, paint);
                }
                prevX = cx;
                prevY = yTop;
                if (r.displayChartValues && yv != 0) {
                    paint.setTextSize(r.chartValuesTextSize);
                    paint.setTextAlign(r.chartValuesTextAlign);
                    NumberFormat format = r.chartValuesFormat != null ? r.chartValuesFormat : labelFormat;
                    canvas.drawText(format.format(yv), cx, yTop - r.chartValuesSpacing, paint);
                    paint.setTextSize(labelsTextSize);
                }
            }
        }
        canvas.restore();
    }

    private static int maxItems(XYMultipleSeriesDataset dataset) {
        int max = 0;
        for (int s = 0; s < dataset.getSeriesCount(); s++) max = Math.max(max, dataset.getSeriesAt(s).getItemCount());
        return max;
    }

    /** Ranges not set are taken from the data, half a unit wider in x. */
    private void fitRanges(XYMultipleSeriesDataset dataset, boolean stacked) {
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = 0, maxY = 0;
        double[] sums = new double[maxItems(dataset)];
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                sums[i] += series.getY(i);
                double y = stacked ? sums[i] : series.getY(i);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }
        if (minX > maxX) { minX = 0; maxX = 1; }
        if (Double.isNaN(xAxisMin)) xAxisMin = minX - 0.5;
        if (Double.isNaN(xAxisMax)) xAxisMax = maxX + 0.5;
        if (Double.isNaN(yAxisMin)) yAxisMin = minY;
        if (Double.isNaN(yAxisMax)) yAxisMax = maxY > minY ? maxY : minY + 1;
    }
}
