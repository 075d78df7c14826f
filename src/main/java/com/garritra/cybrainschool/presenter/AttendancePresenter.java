package com.garritra.cybrainschool.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceList;
import com.garritra.cybrainschool.views.adapter.AttendanceDetailAdapter;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.util.List;

/**
 * Presenter of the attendance screens (overall tabs, month detail, periodic attendance). Replies
 * go to the screen's updateViews; loader true shows the progress dialog.
 */
public class AttendancePresenter implements ResponseCallback {
    private final Context context;
    private final UpdateUiViews updateUiViews;

    public AttendancePresenter(Context context) {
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

    public void setActionBar(String title) {
        updateUiViews.setActionBarData(title);
    }

    public void setFooterName(String name) {
        updateUiViews.setFooterName(name);
    }

    public void getAttendanceData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveAttendanceData(this, loader ? context : null);
    }

    public void getAttDetailData(String monthId, String yearId, boolean loader) {
        AppController.getInstance().getDataManager().retrieveAttendanceDetail(this, loader ? context : null, monthId, yearId);
    }

    public void setDetailViewAdapter(RecyclerView recyclerView, List<AttendanceList> attendanceList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new AttendanceDetailAdapter(context, attendanceList));
    }

    public void getPeriodicOverallData() {
        AppController.getInstance().getDataManager().getPeriodicOverallData(this, context);
    }

    public void getPeriodicOverallDetails(String subjectId, String toDate, String fromDate) {
        AppController.getInstance().getDataManager().getPeriodicOverallDetails(subjectId, toDate, fromDate, this, context);
    }

    public void getPeriodicAttMnthDetails(String monthId, String yearId) {
        AppController.getInstance().getDataManager().getPeriodicAttMnthDetails(monthId, yearId, this, context);
    }

    public void getDayWisePAtt(String date) {
        AppController.getInstance().getDataManager().getDayWisePAtt(date, this, context);
    }
}
