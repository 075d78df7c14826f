/*
 * Forwards each attendance request to the DataManager held by AppController, passing itself as the
 * callback. The overall and monthly loads pick the context or null by the loader flag, while the
 * four periodic calls always pass the context. setDetailViewAdapter alone works on views rather
 * than requesting data.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceList;
import com.garritra.cybrainschool.views.adapter.AttendanceDetailAdapter;

import java.util.List;

/**
 * Presenter of the attendance screens (overall tabs, month detail, periodic attendance). Replies
 * go to the screen's updateViews; loader true shows the progress dialog.
 */
public class AttendancePresenter extends ScreenPresenter {
    public AttendancePresenter(Context context) {
        super(context);
    }

    public void getAttendanceData(boolean loader) {
        // Passing null instead of context is the only difference between a loader and a non-loader
        // call.
        AppController.getInstance().getDataManager().retrieveAttendanceData(this, loader ? context : null);
    }

    public void getAttDetailData(String monthId, String yearId, boolean loader) {
        AppController.getInstance().getDataManager().retrieveAttendanceDetail(this, loader ? context : null, monthId, yearId);
    }

    public void setDetailViewAdapter(RecyclerView recyclerView, List<AttendanceList> attendanceList) {
        // A new vertical LinearLayoutManager and adapter replace any earlier ones on each call, so
        // it can be rerun with fresh data.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new AttendanceDetailAdapter(context, attendanceList));
    }

    public void getPeriodicOverallData() {
        AppController.getInstance().getDataManager().getPeriodicOverallData(this, context);
    }

    public void getPeriodicOverallDetails(String subjectId, String toDate, String fromDate) {
        // toDate comes before fromDate in both signatures, so callers must keep that order.
        AppController.getInstance().getDataManager().getPeriodicOverallDetails(subjectId, toDate, fromDate, this, context);
    }

    public void getPeriodicAttMnthDetails(String monthId, String yearId) {
        AppController.getInstance().getDataManager().getPeriodicAttMnthDetails(monthId, yearId, this, context);
    }

    public void getDayWisePAtt(String date) {
        AppController.getInstance().getDataManager().getDayWisePAtt(date, this, context);
    }
}
