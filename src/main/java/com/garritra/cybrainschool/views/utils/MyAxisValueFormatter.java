/*
 * Labels each marks-axis value with the nearest whole number: 72.5 becomes 73 and 72.4 becomes 72.
 */
package com.garritra.cybrainschool.views.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels of the marks axis: whole numbers.
 */
public class MyAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(Math.round(value));
    }
}
