package com.garritra.cybrainschool.views.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels of the subjects axis: the x value is the subject's index; other values get no label.
 */
public class SubjectXAxisFormatter extends ValueFormatter {

    private final String[] subjectsNames;

    public SubjectXAxisFormatter(String[] subjectsNames) {
        this.subjectsNames = subjectsNames;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= subjectsNames.length || Math.abs(value - index) > 0.01f) {
            return "";
        }
        return subjectsNames[index];
    }
}
