/*
 * Shows the school calendar: a month label, that month's holidays and events, and a per-month
 * count of both. The field month holds the shown month. The arrow buttons move it through
 * showMonth, which sends two requests for the new month. The per-month summary is requested once,
 * from onCreate. Replies come back to success, which picks one of three TextViews by the reply's
 * class; failure only shows a message.
 */
package com.garritra.cybrainschool;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garritra.cybrainschool.data.model.EventHolidayModel.EventHolidayBase;
import com.garritra.cybrainschool.data.model.EventModel.EventBean;
import com.garritra.cybrainschool.data.model.EventModel.EventData;
import com.garritra.cybrainschool.data.model.EventModel.MonthWiseBean;
import com.garritra.cybrainschool.data.model.EventModel.MonthWiseData;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The school calendar (menu "holidays"): the holidays and the events of one month, which the
 * arrows change, and how many of each every month of the year has.
 */
public class AcademicCalender extends BaseActivity implements ResponseCallback {

    /**
     * The shown month, pinned to day 1. Every format() call reads it, so showMonth must move it
     * before formatting or relabelling.
     */
    private final Calendar month = Calendar.getInstance();
    private TextView monthText, holidays, events, summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_calender);
        monthText = findViewById(R.id.cal_month);
        holidays = findViewById(R.id.cal_holidays);
        events = findViewById(R.id.cal_events);
        summary = findViewById(R.id.cal_summary);
        // Day 1 stops add(MONTH) from clamping. From the 31st, stepping into a 30-day month lands
        // on the 30th, and later steps would keep that shortened day. Day 1 also makes the
        // yyyy-MM-dd requests carry the first of the month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        findViewById(R.id.cal_prev).setOnClickListener(v -> showMonth(-1));
        findViewById(R.id.cal_next).setOnClickListener(v -> showMonth(1));
        // A step of 0 labels and loads the current month without moving it.
        showMonth(0);
        // Sent once, with the starting month's first day; the arrows never repeat it, so the
        // summary does not change when the month does.
        AppController.getInstance().getDataManager().getholidayslistmonthwise(format("yyyy-MM-dd"), this, null);
    }

    /**
     * A negative step goes back. The holiday list gets the full yyyy-MM-dd date and the events get
     * only yyyy-MM.
     */
    private void showMonth(int step) {
        month.add(Calendar.MONTH, step);
        monthText.setText(format("MMMM yyyy"));
        AppController.getInstance().getDataManager().getholidayslist(this, format("yyyy-MM-dd"), this);
        AppController.getInstance().getDataManager().getEventHolidays(format("yyyy-MM"), this, null);
    }

    /**
     * The English locale keeps month names from following the device language.
     */
    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(month.getTime());
    }

    @Override
    public <T> void success(T response, Context context) {
        // An EventBean fills the holidays view and an EventHolidayBase fills the events view. When
        // status is false, the server message is shown in place of the list. Replies of any other
        // class are ignored.
        if (response instanceof EventBean) {
            EventBean base = (EventBean) response;
            holidays.setText(base.status ? lines(base.data) : base.message);
        } else if (response instanceof EventHolidayBase) {
            EventHolidayBase base = (EventHolidayBase) response;
            events.setText(base.status ? lines(base.data) : base.message);
        } else if (response instanceof MonthWiseBean) {
            MonthWiseBean base = (MonthWiseBean) response;
            StringBuilder text = new StringBuilder();
            // A false status skips the loop, and the view gets base.message; trim drops the last
            // newline.
            if (base.status) {
                for (MonthWiseData row : base.data)
                    text.append(getString(R.string.month_count, row.month_name, row.holidays, row.events)).append('\n');
            }
            summary.setText(base.status ? text.toString().trim() : base.message);
        }
    }

    /**
     * Builds one line per row as date, three spaces, title. An empty list gives an empty string.
     */
    private static String lines(List<EventData> rows) {
        StringBuilder text = new StringBuilder();
        for (EventData row : rows)
            text.append(row.date).append("   ").append(row.title).append('\n');
        return text.toString().trim();
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // All three requests share this one message, and the views keep their old text.
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
