// Chart-library stand-in (replaces MPAndroidChart's DefaultValueFormatter): a value with the given
// number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
