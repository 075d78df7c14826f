/*
 * Keeps one Calendar as the day on screen. onCreate, the two arrows and the date picker all change
 * that Calendar and then call loadDay. loadDay formats the day, shows it, and asks the
 * AttendancePresenter for that day's periods. The presenter answers through updateViews, error and
 * setActionBarData. The presenter must exist before the first loadDay, which is why it is created
 * just before that call.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.DaywisePeriodicAttBase;
import com.garritra.cybrainschool.presenter.AttendancePresenter;
import com.garritra.cybrainschool.views.adapter.PeriodicAttDetailAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day's periods (home page's periodic attendance card): starts on today; the arrows and the
 * date picker change the day.
 */
public class DaywisePeriodicAtt extends BaseActivity implements UpdateUiViews {
    /**
     * Locale.ENGLISH keeps the digits and the "dd-MM-yyyy" form the same whatever the device
     * language is.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Starts at the current date and time, and is changed in place, never replaced.
     */
    private final Calendar day = Calendar.getInstance();
    private TextView mActionBarTxt, dateText;
    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private AttendancePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daywise_periodic_att);
        mActionBarTxt = findViewById(R.id.actionBarTxt);
        dateText = findViewById(R.id.att_date);
        recyclerView = findViewById(R.id.daywise_recycler);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataText = findViewById(R.id.no_data_text);
        setLinearLayoutManager(recyclerView);
        findViewById(R.id.prev_day).setOnClickListener(v -> moveDays(-1));
        findViewById(R.id.next_day).setOnClickListener(v -> moveDays(1));
        // The picker is given day as its starting date. Its month is zero-based, as Calendar.set
        // expects, and the time of day is left as it was.
        dateText.setOnClickListener(v -> common.datePickerDialog(this, (view, year, month, dayOfMonth, edt) -> {
            day.set(year, month, dayOfMonth);
            loadDay();
        }, null, day).show());

        // Built before the first loadDay, which calls the presenter.
        presenter = new AttendancePresenter(this);
        presenter.setActionBar("PERIODIC ATTENDANCE");
        loadDay();
    }

    private void moveDays(int days) {
        // Adding to DAY_OF_MONTH carries over month and year ends: from 01-03-2024, moving -1
        // gives 29-02-2024.
        day.add(Calendar.DAY_OF_MONTH, days);
        loadDay();
    }

    private void loadDay() {
        String date = dateFormat.format(day.getTime());
        dateText.setText(date);
        presenter.getDayWisePAtt(date);
    }

    @Override
    public <T> void updateViews(T data, Context context) {
        if (data instanceof DaywisePeriodicAttBase) {
            DaywisePeriodicAttBase base = (DaywisePeriodicAttBase) data;
            // The list is shown only when the status is true and there is at least one row.
            // Otherwise the server's message is shown, or the no_data_found string when that
            // message is null.
            if (base.status && base.data != null && !base.data.isEmpty()) {
                // A new adapter is set for each day instead of changing the old one.
                recyclerView.setAdapter(new PeriodicAttDetailAdapter(this, base.data));
                _utils.setDataVisible(recyclerView, noDataLayout);
            } else {
                _utils.setDataGone(recyclerView, noDataLayout, noDataText,
                        base.message != null ? base.message : getString(R.string.no_data_found));
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }

    @Override
    public void setFooterName(String name) {
    }
}
