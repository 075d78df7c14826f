package com.garritra.cybrainschool.views.view_interface;

import android.content.Context;

/**
 * A screen that a presenter fills: the response data, an error text, the action bar title and
 * the footer name.
 */
public interface UpdateUiViews {
    <T> void updateViews(T data, Context context);

    void error(String error_text, Context context);

    void setActionBarData(String data);

    void setFooterName(String name);
}
