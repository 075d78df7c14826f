package com.garritra.cybrainschool.views.view_interface;

import android.widget.DatePicker;
import android.widget.EditText;

/**
 * A date was set in a picker opened for mEdtText; month is 0-based as the picker gives it.
 */
public interface DatePickerListener {
    void onDateSetListener(DatePicker view, int year, int month, int dayOfMonth, EditText mEdtText);
}
