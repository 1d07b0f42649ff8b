// Stand-in for AChartEngine (org.achartengine), which no registry serves; written from the app's calls.
// How one series is drawn: its colour and its value labels.
package org.achartengine.renderer;

import android.graphics.Paint;

import java.text.NumberFormat;

public class XYSeriesRenderer {
    int color = 0xFF0000FF;
    boolean displayChartValues;
    float chartValuesTextSize = 10;
    Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
    NumberFormat chartValuesFormat;
    float chartValuesSpacing = 5;

    public void setColor(int color) { this.color = color; }
    public void setDisplayChartValues(boolean display) { displayChartValues = display; }
    public void setChartValuesTextSize(float size) { chartValuesTextSize = size; }
    public void setChartValuesTextAlign(Paint.Align align) { chartValuesTextAlign = align; }
    public void setChartValuesFormat(NumberFormat format) { chartValuesFormat = format; }
    public void setChartValuesSpacing(float spacing) { chartValuesSpacing = spacing; }
}
