// Chart-library stand-in (replaces MPAndroidChart's YAxis): the plain bar chart draws the left
// axis's labels outside the plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    /** Accepted; the plain chart draws its labels in one place. */
    public void setPosition(YAxisLabelPosition pos) {
    }
}
