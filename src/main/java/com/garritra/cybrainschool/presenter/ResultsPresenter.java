/*
 * Sends the results screen's two requests to the shared DataManager with this presenter as the
 * callback, so each reply comes back through ScreenPresenter.success to the screen's updateViews.
 * The loader flag only decides whether the screen or null is passed as the request's context; the
 * chart is drawn by handing everything to a new Common.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.views.common.Common;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * Presenter of ResultsActivity: loads the exam list and one exam's results, and draws the marks
 * chart.
 */
public class ResultsPresenter extends ScreenPresenter {
    public ResultsPresenter(Context context) {
        super(context);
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
