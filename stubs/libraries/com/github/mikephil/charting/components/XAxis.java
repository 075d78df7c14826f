// Chart-library stand-in (replaces MPAndroidChart's XAxis): the plain bar chart always draws its x
// labels at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    /** Accepted; the plain chart draws its labels in one place. */
    public void setPosition(XAxisPosition pos) {
    }
}
