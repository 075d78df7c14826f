// Chart-library stand-in (replaces MPAndroidChart's BarChart): keeps its BarData and axes and draws
// plain coloured bars with the axes' labels; zoom and touch settings are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept but never drawn, whereas the library's BarChart draws right-axis
     * labels while that axis is enabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        float yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : maxY;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float left = dp(32), right = getWidth() - dp(8), top = dp(16), bottom = getHeight() - dp(24);
        float xFrom = minX - 0.5f, xSpan = maxX - minX + 1f;
        float xScale = (right - left) / xSpan;
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);

        // Left axis labels, evenly spaced from minimum to maximum.
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        int count = Math.max(2, axisLeft.getLabelCount());
        // These labels are drawn even after setEnabled(false) on the left axis, and the x labels
        // below are too; the library draws nothing for a disabled axis.
        for (int i = 0; i < count; i++) {
            float v = yMin + (yMax - yMin) * i / (count - 1);
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft),
                    left - dp(4), bottom - (v - yMin) * yScale, paint);
        }

        DefaultValueFormatter valueFormatter = new DefaultValueFormatter(1);
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xFrom) * xScale;
                float half = data.getBarWidth() * xScale / 2f;
                float barTop = bottom - (Math.min(e.getY(), yMax) - yMin) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, Math.min(barTop, bottom), cx + half, bottom, paint);

                paint.setColor(Color.BLACK);
                paint.setTextSize(dp(data.getValueTextSize()));
                float valueY = drawValueAboveBar ? barTop - dp(2) : barTop + dp(12);
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), cx, valueY, paint);
                paint.setTextSize(dp(xAxis.getTextSize()));
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(e.getX(), xAxis), cx, bottom + dp(14), paint);
            }
        }
    }
}
