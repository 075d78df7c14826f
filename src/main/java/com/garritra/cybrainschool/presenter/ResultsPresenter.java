package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * Presenter of ResultsActivity: loads the exam list and one exam's results, and draws the marks
 * chart.
 */
public class ResultsPresenter implements ResponseCallback {
    private final Context context;
    private final UpdateUiViews updateUiViews;

    public ResultsPresenter(Context context) {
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

    public void getUnitExamList(boolean loader) {
        AppController.getInstance().getDataManager().getUnitExamsList(this, loader ? context : null);
    }

    public void retrieveResultData(String examId, boolean loader) {
        AppController.getInstance().getDataManager().getResultData(this, loader ? context : null, examId);
    }

    public void showBarChart(BarChart barChart, ArrayList<BarEntry> entries, String[] labels, float maxMarks) {
        new Common().showExamBarChart(barChart, entries, labels, maxMarks);
    }
}
