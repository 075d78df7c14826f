package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.AppController;

/**
 * Presenter of DateTimeLeave: loads the date sheet, time table, report cards or leave history.
 * loader true shows the progress dialog (nothing cached yet).
 */
public class DateTimePresenter extends ScreenPresenter {
    public DateTimePresenter(Context context) {
        super(context);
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
