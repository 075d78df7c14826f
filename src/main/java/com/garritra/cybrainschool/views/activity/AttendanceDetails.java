/*
 * Shows one month's attendance for the student whose enrollment number is in shared preferences: a
 * heading, day counts, a per-day list and a pie chart. onCreate reads the short month name and
 * year id from the intent and turns the name into a month number. It then shows any row cached in
 * the local database under a key of enrollment number, month and year, and asks
 * AttendancePresenter for fresh data. The presenter answers through updateViews, which stores a
 * successful DetailBase under the same key and redraws it through setDetailData. month and yearId
 * must be set before setSavedData runs, because both the cache key and the fetch use them.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.presenter.AttendancePresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AttendanceDetails extends BaseActivity implements UpdateUiViews {

    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @BindView(R.id.txt_heading)
    TextView txtHeading;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txt_absent_days)
    TextView absentDays;

    @BindView(R.id.txt_leaves_days)
    TextView leaveDays;

    @BindView(R.id.txt_total_days)
    TextView totalDays;

    @BindView(R.id.txt_present_days)
    TextView presentDays;

    @BindView(R.id.actionBarTxt)
    TextView mActionBarTxt;

    @BindView(R.id.schoolName)
    TextView mSchoolName;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    /**
     * Month number as text, such as "3"; if the month name cannot be parsed it stays empty, and
     * the cache key becomes the enrollment number, "-" and the year id.
     */
    private String month = "";
    private String yearId = "";

    private AttendancePresenter presenter;

    /**
     * Short month name from the "month_id" extra, such as "Mar"; it is only used to derive month.
     */
    String monthId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attandence_detail);
        ButterKnife.bind(this);
        logBattleTheEvent(Constants.EVENT_ATTENDANCE_DETAIL);
        // initViews must run before setSavedData, because it creates the presenter that
        // setSavedData calls.
        initViews();
        // Without extras nothing is read from the cache or fetched.
        if (getIntent().getExtras() != null) {
            monthId = getIntent().getStringExtra("month_id");
            yearId = getIntent().getStringExtra("year_id");
            System.out.println("-----------Month from monthid "+monthId);
            try {
                // Convert the short month name into its 1-based month number
                SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.ENGLISH);
                java.util.Date dt = sdf.parse(monthId);
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTime(dt);
                // Calendar.MONTH counts from zero, so "Mar" gives 2 and month becomes "3".
                month  = String.valueOf(cal.get(java.util.Calendar.MONTH)+1);
                System.out.println("-----------Month from calender "+month);
            } catch (Exception e){
                e.printStackTrace();
            }

            setSavedData();
        }

    }

    private void initViews() {
        presenter = new AttendancePresenter(this);

        presenter.setActionBar("ATTENDANCE");
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

    }


    @Override
    public void error(String error_text, Context mContext) {
        // Shows a fixed connection message whatever error_text holds.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public <T> void updateViews(T data, Context mContext) {
        try {
            // A value of any other type throws here and ends in the catch below, which shows the
            // no-data message.
            DetailBase detailBase = (DetailBase) data;
            // A false status leaves the screen as it is and shows detailBase.message in a dialog.
            if (detailBase.status) {
                saveAttandanceDataToDB(detailBase);
            } else {
                common.showCustomAlertDialog(mContext, detailBase.message);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            if (mContext != null) {
                common.showSneakBar(mContext, getString(R.string.no_data_found));
            }
        }
    }


    @Override
    public void setActionBarData(String text) {
        mActionBarTxt.setText(text);
    }

    @Override
    public void setFooterName(String name) {
        mSchoolName.setText(name);
    }

    private void saveAttandanceDataToDB(DetailBase detailBase) {
        setDetailData(detailBase);
        // Must build the same key as setSavedData or the cached row is never found again. For
        // example, enrollment "E12" with month "3" and year id "7" gives "E123-7".
        detailBase.enrollMonth = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "") + month + "-" + yearId;
        appDatabase.attDetailDao().insertMultipleRecord(detailBase);
    }

    private void setSavedData() {
        String cacheKey = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "") + month + "-" + yearId;
        DetailBase detailBase = appDatabase.attDetailDao().getSingleRecord(cacheKey);
        // A cached row is drawn at once and still refreshed; the last argument to getAttDetailData
        // is true only when nothing was cached.
        if (detailBase != null) {
            setDetailData(detailBase);
            presenter.getAttDetailData(month, yearId, false);
        } else {
            presenter.getAttDetailData(month, yearId, true);
        }
    }

    private void setDetailData(DetailBase detailBase) {
        String monthRemoved = "";
        String yearRemoved = "";
        // The month field may carry the year after a dash: "Mar-Y" splits into "Mar" and "Y",
        // giving the heading "Attendance - Mar Y"; without a dash the year part stays empty.
        if (detailBase.data.month != null && !detailBase.data.month.equals("")) {
            if (detailBase.data.month.contains("-")) {
                String[] monthArray = detailBase.data.month.split("-");
                monthRemoved = monthArray[0];
                yearRemoved = monthArray[1];
            } else {
                monthRemoved = detailBase.data.month;
            }
        } else {
            monthRemoved = detailBase.data.month;
        }
        txtHeading.setText("Attendance" + " - " + monthRemoved + " " +yearRemoved);
        float present = detailBase.data.graphData.presentPercent;
        float absent = detailBase.data.graphData.absentPercent;
        float leave = detailBase.data.graphData.leavePercent;
        presentDays.setText(String.valueOf(detailBase.data.graphData.presentdays));
        absentDays.setText(String.valueOf(detailBase.data.graphData.absentdays));
        leaveDays.setText(String.valueOf(detailBase.data.graphData.leavedays));
        totalDays.setText(String.valueOf(detailBase.data.graphData.totaldays));

        // An empty list leaves whatever adapter the RecyclerView already has, such as one set from
        // the cached row.
        if (detailBase.data.attendanceList.size() > 0) {

            presenter.setDetailViewAdapter(recyclerView, detailBase.data.attendanceList);

        }

        // Zero percentages get no slice, so 80 present, 20 absent and 0 leave give two entries
        // labelled "80.0 %" and "20.0 %".
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (present != 0.0) {
            entries.add(new PieEntry(present, String.valueOf(present) + " %"));
        }
        if (absent != 0.0) {
            entries.add(new PieEntry(absent, String.valueOf(absent) + " %"));
        }

        if (leave != 0.0) {
            entries.add(new PieEntry(leave, String.valueOf(leave) + " %"));
        }
        // If all three are zero the chart is not set up; otherwise the helper gets all three raw
        // values, zeros included.
        if (entries.size() > 0) {
            pieChart.setEntryLabelTextSize(10f);
            common.setCommonPieChart(pieChart, entries, this, present, absent, leave);
        }
    }
}
