package com.garritra.cybrainschool.views.view_interface;

/**
 * The yes or no button of a custom alert dialog was pressed.
 */
public interface AlertDialogListener {
    void positiveBtnPressed();

    void negativeBtnPressed();
}
