package com.garritra.cybrainschool.views.view_interface;

import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassInfo;

/**
 * The join button of an online class row was pressed.
 */
public interface OnlineClassesListener {
    void startClass(int pos, OnlineClassInfo classModel);
}
