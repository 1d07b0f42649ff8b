/*
 * Draws a price range chart: a grey area whose top edge slopes from the plot's bottom-left to its
 * top-right spans the whole price range, a blue area marks the grade's sub-range on that slope,
 * min and max prices are labelled under the ends, and a dot with a label marks the average. A
 * price maps to x = left + (price − min) × baseWidth / (max − min), with its height on the same
 * slope. create fills a parent with one chart; sizes and paints are fixed at construction and
 * reused by onDraw. Charts from the one- or two-argument constructors have no price and draw only
 * the model area.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.server.data.McMarketPrice;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.contextbase.FontUtils;

public class MarketPriceChartView extends View {

    /**
     * Margins in pixels: left is used on both sides of the plot, and the plot height also loses
     * top, bottom and a further 22dp, so a view H tall and W wide gets baseHeight H − 86dp and
     * baseWidth W − 20dp.
     */
    private final int left = DimensionUtils.dp2px(10);
    private final int top = DimensionUtils.dp2px(30);
    private final int bottom = DimensionUtils.dp2px(34);
    private int width = 0;
    private int height = 0;
    private int baseWidth = 0;
    private int baseHeight = 0;

    /**
     * An empty grade skips the grade area; the grade is also passed to averagePrice.
     */
    private String grade = "";

    private Path modelPath = new Path();
    private Paint modelPaint = new Paint();
    private Paint modelStrokePaint = new Paint();

    private Path gradePath = new Path();
    private Paint gradePaint = new Paint();
    private Paint gradeStrokePaint = new Paint();

    private McMarketPrice marketPrice;

    /**
     * Replaces whatever the parent holds with one chart built from the parent's current getWidth
     * and getHeight, which are zero until the parent has been laid out.
     */
    public static void create(Context context, ViewGroup parent, McMarketPrice marketPrice, String grade) {
        parent.removeAllViews();
        parent.setVisibility(View.VISIBLE);
        parent.invalidate();
        parent.measure(0, 0);
        parent.addView(new MarketPriceChartView(context, marketPrice, grade, parent.getWidth(), parent.getHeight()));
    }

    public MarketPriceChartView(Context context) {
        super(context);
    }

    public MarketPriceChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketPriceChartView(Context context, McMarketPrice marketPrice, String grade, final int width, final int height) {
        super(context);

        this.marketPrice = marketPrice;
        this.grade = grade;
        this.width = width;
        this.height = height;
        baseHeight = height - top - bottom - DimensionUtils.dp2px(22);
        baseWidth = width - left - left;

        init();
    }

    public void init() {
        // Vertical gradient from top down to height − top, clamped beyond that, fading the fill to
        // transparent toward the bottom.
        LinearGradient modelGradient = new LinearGradient(0.f, top, 0, height - top,
                Color.rgb(0xE5, 0xE5, 0xE5), Color.TRANSPARENT, Shader.TileMode.CLAMP);
        modelPaint.setShader(modelGradient);
        modelPaint.setAntiAlias(true);

        modelStrokePaint.setColor(Color.rgb(0xC2, 0xC2, 0xC2));
        modelStrokePaint.setStrokeWidth(DimensionUtils.dp2px(2));
        modelStrokePaint.setStyle(Paint.Style.FILL);
        modelStrokePaint.setTextSize(DimensionUtils.dp2px(14));
        modelStrokePaint.setAntiAlias(true);
        if (!FontUtils.shared().checkUseSystemFont()) {
            modelStrokePaint.setTypeface(FontUtils.shared().getDefaultTypeface());
        }

        LinearGradient gradeGradient = new LinearGradient(0.f, top, 0, height - top,
                Color.rgb(0xC4, 0xDE, 0xEF), Color.TRANSPARENT, Shader.TileMode.CLAMP);
        gradePaint.setShader(gradeGradient);
        gradePaint.setAntiAlias(true);

        gradeStrokePaint.setColor(Color.rgb(0x00, 0x71, 0xB9));
        gradeStrokePaint.setStrokeWidth(DimensionUtils.dp2px(2));
        gradeStrokePaint.setStyle(Paint.Style.FILL);
        gradeStrokePaint.setTextAlign(Paint.Align.CENTER);
        gradeStrokePaint.setTextSize(DimensionUtils.dp2px(14));
        gradeStrokePaint.setAntiAlias(true);
        gradeStrokePaint.setTypeface(FontUtils.shared().getDefaultTypeface());
        if (!FontUtils.shared().checkUseSystemFont()) {
            gradeStrokePaint.setTypeface(FontUtils.shared().getDefaultTypeface());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order sets the stacking: the grade area covers the model area, and the average dot
        // and its label are drawn last, on top.
        drawModelGraph(canvas);
        drawGradeGraph(canvas);
        drawText(canvas);
        drawAverage(canvas);
    }

    private void drawModelGraph(Canvas canvas) {
        double modelStartX = left, modelEndX = left + baseWidth;
        double modelStartY = top + baseHeight, modelEndY = top;

        if (marketPrice != null) {
            // A single price is drawn as a flat line through the vertical middle
            if (marketPrice.getMinUsedCarPrice() == marketPrice.getMaxUsedCarPrice()) {
                // Equal to top + baseHeight / 2.
                double center = (top * 2 + baseHeight) / 2.0;
                modelStartY = center;
                modelEndY = center;
            }
        }

        drawGraph(canvas, modelPath, (float) modelStartX, (float) modelStartY, (float) modelEndX, (float) modelEndY,
                modelPaint, modelStrokePaint);
    }

    private void drawGradeGraph(Canvas canvas) {
        if (checkPassWithoutGrade()) {
            return;
        }

        final double revision = getRevision();
        // Grade bounds mapped to plot x. With min 1000, max 3000 and baseWidth 400, revision is
        // 0.2; grade min 1500 maps to 100 and grade max 2500 to 400 − 500 × 0.2 = 300, giving y
        // values top + 0.75 × baseHeight and top + 0.25 × baseHeight on the same slope as the
        // model line.
        double gradeStartX = (marketPrice.getMinUsedCarGradePrice() - marketPrice.getMinUsedCarPrice()) * revision;
        double gradeEndX = baseWidth - ((marketPrice.getMaxUsedCarPrice() - marketPrice.getMaxUsedCarGradePrice()) * revision);
        double gradeStartY = top + baseHeight * (1.0 - (gradeStartX / baseWidth));
        double gradeEndY = top + baseHeight * (1.0 - (gradeEndX / baseWidth));

        // The x values are relative to the plot, so left is added only when drawing.
        drawGraph(canvas, gradePath, left + (float) gradeStartX, (float) gradeStartY, left + (float) gradeEndX, (float) gradeEndY,
                gradePaint, gradeStrokePaint);
    }

    private void drawGraph(Canvas canvas, Path path, float startX, float startY, float endX, float endY,
                           Paint modelPaint, Paint strokePaint) {
        // Each closed path runs from the view's bottom edge up to the line and back down, so the
        // fill reaches below the plot under the price labels; reset keeps the previous frame's
        // shape from accumulating.
        path.reset();
        path.moveTo(startX, height);
        path.lineTo(startX, startY);
        path.lineTo(endX, endY);
        path.lineTo(endX, height);
        path.close();

        canvas.drawPath(path, modelPaint);
        canvas.drawLine(startX, startY, endX, endY, strokePaint);
    }

    private void drawAverage(Canvas canvas) {
        if (marketPrice == null) {
            return;
        }

        final double price = marketPrice.averagePrice(grade);
        final double revision = getRevision();

        // Same price-to-position mapping as the grade area, so the dot sits on the sloped edge.
        double averageX = (price - marketPrice.getMinUsedCarPrice()) * revision;
        double averageY = (float) (top + baseHeight * (1 - (averageX / baseWidth)));

        // With a zero range revision is 1, so the computed position is meaningless. The dot is
        // placed at the middle of the plot width instead, shifted right by left when drawn.
        if (marketPrice.getMinUsedCarPrice() == marketPrice.getMaxUsedCarPrice()) {
            averageX = baseWidth / 2.0;
            averageY = top * 2 + baseHeight;
            averageY /= 2;
        }

        canvas.drawCircle(left + (float) averageX, (float) averageY, DimensionUtils.dp2px(7), gradeStrokePaint);

        double range = getRange();
        // Share of the way from min to max, used to keep the label inside the view near either
        // end. With a zero range an average equal to min gives NaN, which matches neither test,
        // and the alignment stays as last set on the shared paint, where it also remains for later
        // draws.
        double rate = (price - marketPrice.getMinUsedCarPrice()) / range;
        if(rate<0.2){
            gradeStrokePaint.setTextAlign(Paint.Align.LEFT);
        } else if(rate>0.8){
            gradeStrokePaint.setTextAlign(Paint.Align.RIGHT);
        }
        gradeStrokePaint.setFakeBoldText(true);
        String avgPrirce=  MilavoString.format("평균 %s만원", MilavoString.comma(price/10000.0));
        // A positive base mileage switches the label to the other format.
        if(marketPrice.getBaseMileage()>0){
            avgPrirce=  MilavoString.format("%s만원 예상", MilavoString.comma(price/10000.0));
        }
        // The baseline sits one text size above the dot's centre.
        canvas.drawText(avgPrirce,
                left + (float) averageX, (float) averageY - gradeStrokePaint.getTextSize(), gradeStrokePaint);
    }

    private void drawText(Canvas canvas) {
        if (marketPrice == null) {
            return;
        }

        modelStrokePaint.setTextAlign(Paint.Align.LEFT);
        // The min label starts at x 0 and the max label ends at width, both on a baseline left
        // pixels above the bottom, with prices divided by 10000.
        canvas.drawText(MilavoString.comma(marketPrice.getMinUsedCarPrice() / 10000.0),
                0, (float) height - left, modelStrokePaint);

        modelStrokePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(MilavoString.comma(marketPrice.getMaxUsedCarPrice() / 10000.0),
                (float) width, (float) height - left, modelStrokePaint);
    }

    private double getRange() {
        double minPrice = marketPrice.getMinUsedCarPrice();
        double maxPrice = marketPrice.getMaxUsedCarPrice();
        return maxPrice - minPrice;
    }

    /**
     * Pixels per price unit across the plot width; 1 when the range is zero so no division by zero
     * occurs here.
     */
    private double getRevision() {
        double range = getRange();
        return range != 0 ? (double) baseWidth / range : 1;
    }

    /**
     * True when the grade area would add nothing or cannot be placed: no price, no grade, a zero
     * grade range, an average equal to either grade bound, or a grade range matching the whole
     * model range.
     */
    private boolean checkPassWithoutGrade() {
        if (marketPrice == null) {
            return true;
        }

        if (TextUtils.isEmpty(this.grade)) {
            return true;
        }

        if (marketPrice.getMinUsedCarGradePrice() == marketPrice.getMaxUsedCarGradePrice()) {
            return true;
        }

        if (marketPrice.getMinUsedCarGradePrice() == marketPrice.getAverageUsedCarGradePrice()) {
            return true;
        }

        if (marketPrice.getAverageUsedCarGradePrice() == marketPrice.getMaxUsedCarGradePrice()) {
            return true;
        }

        if (marketPrice.getMinUsedCarGradePrice() == marketPrice.getMinUsedCarPrice() &&
            marketPrice.getMaxUsedCarGradePrice() == marketPrice.getMaxUsedCarPrice()) {
            return true;
        }

        return false;
    }

}
