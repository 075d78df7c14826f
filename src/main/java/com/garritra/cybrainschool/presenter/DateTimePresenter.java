package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * Presenter of DateTimeLeave: loads the date sheet, time table, report cards or leave history.
 * loader true shows the progress dialog (nothing cached yet).
 */
public class DateTimePresenter implements ResponseCallback {
    private final Context context;
    private final UpdateUiViews updateUiViews;

    public DateTimePresenter(Context context) {
        this.context = context;
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public <T> void success(T response, Context context) {
        updateUiViews.updateViews(response, context);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        updateUiViews.error(String.valueOf(throwable), context);
    }

    public void setActionBar(String name) {
        updateUiViews.setActionBarData(name);
    }

    public void setFooterName(String name) {
        updateUiViews.setFooterName(name);
    }

    public void getDateSheetData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveDateSheetData(this, loader ? context : null);
    }

    public void getTimeTableData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveTimeTableData(this, loader ? context : null);
    }

    public void getReportCardData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveResultsPdf(this, loader ? context : null);
    }

    public void getLeaveListData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveListData(this, loader ? context : null);
    }
}
