// Stand-in for AChartEngine (org.achartengine), which no registry serves; written from the app's calls.
package org.achartengine.chart;

public final class BarChart {
    /** DEFAULT: the series' bars side by side; STACKED: each series' bar on top of the previous ones. */
    public enum Type {
        DEFAULT, STACKED
    }

    private BarChart() {
    }
}
