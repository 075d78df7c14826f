package com.garritra.cybrainschool.views.view_interface;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * A row of a popup list was chosen; editText and type are the ones the popup was opened with.
 */
public interface PopupWindowListener {
    void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type);
}
