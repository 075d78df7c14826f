// Chart-library stand-in (replaces MPAndroidChart 3.1's ValueFormatter): subclasses override
// getFormattedValue(float) or, for axis labels, getAxisLabel(float, AxisBase).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
