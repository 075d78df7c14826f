/*
 * Shows one of four student lists (date sheet, time table, report cards or leave history) in a
 * single RecyclerView, chosen by the "type" intent extra. onCreate binds the views, creates the
 * presenter, logs an event, sets the title, and then calls setSavedData. setSavedData shows any
 * record cached in appDatabase for the stored enrolment number, then asks the presenter for fresh
 * data. Results come back through updateViews, which renders them and caches them again. On a
 * failed response it shows the no-data layout with the server message.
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
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardBean;
import com.garritra.cybrainschool.data.model.notificationModel.DatesheetBase;
import com.garritra.cybrainschool.data.model.notificationModel.TimeTableBase;
import com.garritra.cybrainschool.presenter.DateTimePresenter;
import com.garritra.cybrainschool.views.adapter.DateSheetAdapter;
import com.garritra.cybrainschool.views.adapter.LeaveListAdapter;
import com.garritra.cybrainschool.views.adapter.ReportCardsAdapter;
import com.garritra.cybrainschool.views.adapter.TimeTableAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

public class DateTimeLeave extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mSchoolName)
    TextView mSchoolName;
    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    /**
     * Picks the screen to show. It starts as "" and getString also falls back to "", so the switch
     * statements never receive null, which would throw. Any unknown value, including "", takes the
     * default leave branch.
     */
    private String type="";
    private DateTimePresenter presenter;
    private DateSheetAdapter dateSheetAdapter;
    private TimeTableAdapter timeTableAdapter;
    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @BindView(R.id.noDataText)
    TextView noDataText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_sheet_time_table);
        ButterKnife.bind(this);

        initViews();

        // With no extras at all, no title is set and nothing is loaded: type stays "" and only the
        // work done in initViews has happened.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "");

            switch (type) {
                case "date":
                    logBattleTheEvent(Constants.EVENT_DATESHEET);
                    presenter.setActionBar(getString(R.string.DATE_SHEET));
                    break;
                case "time":
                    logBattleTheEvent(Constants.EVENT_TIME_TABLE);
                    presenter.setActionBar(getString(R.string.TIME_TABLE));
                    break;
                case "report_card":
                    logBattleTheEvent(Constants.EVENT_REPORT_CARDS);
                    presenter.setActionBar(getString(R.string.REPORT_CARDS));
                    break;
                default:
                    logBattleTheEvent(Constants.EVENT_LEAVE_HISTORY);
                    presenter.setActionBar(getString(R.string.LEAVE_DETAILS));
                    break;
            }

            // Must run after the title switch and after initViews, because it calls the presenter
            // that initViews creates.
            setSavedData();
        }
    }

    private void initViews() {
        // Created before the switch in onCreate, which calls presenter.setActionBar; calling
        // initViews later would hit a null presenter.
        presenter = new DateTimePresenter(this);

        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

        setLinearLayoutManager(recyclerView);
    }

    @Override
    public void error(String error_text, Context context) {
        // error_text is not used: every failure shows the same fixed message, and the current list
        // stays as it was.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public <T> void updateViews(T value, Context context) {
        try {
            if (value instanceof DatesheetBase) {
                DatesheetBase base = (DatesheetBase) value;
                if(base.status) {
                    saveDateSheetToDB(base);
                }
                else{
                    _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
                }
            }
            else if(value instanceof TimeTableBase){
                TimeTableBase base = (TimeTableBase) value;
                if(base.status) {
                    saveTimeTableToDB(base);
                }
                else{
                    _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
                }
            }
            else if(value instanceof LeaveListBase){
                LeaveListBase base = (LeaveListBase) value;
                if(base.status) {
                    saveLeaveListToDB(base);
                }
                else{
                    _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
                }
            }
            else if(value instanceof ReportCardBean){
                ReportCardBean base = (ReportCardBean) value;
                if(base.status) {
                    saveReportCardToDB(base);
                }
                else{
                    _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            _utils.setDataGone(recyclerView,noDataLayout,noDataText,getString(R.string.no_data_found));
        }
    }

    @Override
    public void setActionBarData(String actionBarTitle) {
        mActionBarTxt.setText(actionBarTitle);
    }

    @Override
    public void setFooterName(String footerName) {
        mSchoolName.setText(footerName);
    }

    /**
     * The adapter is replaced even when the list is empty, so old rows are cleared. An empty
     * dateSheet then shows base.message in place of the list.
     */
    private void setDateSheetData(DatesheetBase base){
        dateSheetAdapter = new DateSheetAdapter(this, base.dateSheet);
        recyclerView.setAdapter(dateSheetAdapter);

        if ( base.dateSheet.size() == 0) {
            _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
        } else {
            _utils.setDataVisible(recyclerView,noDataLayout);
        }
    }

    private void setTimeTableData(TimeTableBase base){
        timeTableAdapter = new TimeTableAdapter(this, base.timeTables);
        recyclerView.setAdapter(timeTableAdapter);

        if ( base.timeTables.size() == 0) {
            _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
        } else {
            _utils.setDataVisible(recyclerView,noDataLayout);
        }
    }

    private void setReportCardData(ReportCardBean base){
        ReportCardsAdapter adapter = new ReportCardsAdapter(this, base.data);
        recyclerView.setAdapter(adapter);

        if ( base.data.size() == 0) {
            _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
        } else {
            _utils.setDataVisible(recyclerView,noDataLayout);
        }
    }
    /**
     * Renders first, then stamps the current STU_ENROLL_NO on the record before inserting it.
     * getSingleRecord in setSavedData looks rows up by that same key, so without the stamp the
     * cached copy would not be found for this student.
     */
    private void saveDateSheetToDB(DatesheetBase base){
        setDateSheetData(base);
        base.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.dateSheetDao().insertMultipleRecord(base);
    }

    private void saveTimeTableToDB(TimeTableBase base){
        setTimeTableData(base);
        base.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.timeTableDao().insertMultipleRecord(base);
    }

    private void saveLeaveListToDB(LeaveListBase base){
        setLeaveListData(base);
        base.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.leaveListDao().insertMultipleRecord(base);
    }

    private void saveReportCardToDB(ReportCardBean base){
        setReportCardData(base);
        base.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.reportCardDao().insertMultipleRecord(base);
    }

    /**
     * Unlike the other three setters, this one only swaps the adapter. It does not switch between
     * the list and the no-data layout, so an empty leave list leaves visibility unchanged.
     */
    private void setLeaveListData(LeaveListBase base){
        LeaveListAdapter adapter = new LeaveListAdapter(this, base.data);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Cache-first loading. For example, with type "time" and a stored record under the current
     * enrolment number, that record is shown at once and getTimeTableData(false) is called. With
     * no stored record nothing is shown yet and getTimeTableData(true) is called. Either way, the
     * reply arrives in updateViews.
     */
    private void setSavedData(){
        switch (type) {
            case "date":
                DatesheetBase  datesheetBase = appDatabase.dateSheetDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
                if(datesheetBase!=null){
                    setDateSheetData(datesheetBase);
                    presenter.getDateSheetData(false);
                }
                else{
                    presenter.getDateSheetData(true);
                }
                break;
            case "time":
                TimeTableBase  timeTableBase = appDatabase.timeTableDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
                if(timeTableBase!=null){
                    setTimeTableData(timeTableBase);
                    presenter.getTimeTableData(false);
                }
                else{
                    presenter.getTimeTableData(true);
                }
                break;
            case "report_card":
                ReportCardBean  reportCardBean = appDatabase.reportCardDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
                if(reportCardBean!=null){
                    setReportCardData(reportCardBean);
                    presenter.getReportCardData(false);
                }
                else{
                    presenter.getReportCardData(true);
                }
                break;
            default:
                LeaveListBase leaveListBase = appDatabase.leaveListDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
                if(leaveListBase!=null){
                    setLeaveListData(leaveListBase);
                    presenter.getLeaveListData(false);
                }
                else{
                    presenter.getLeaveListData(true);
                }
                break;
        }


    }
}
