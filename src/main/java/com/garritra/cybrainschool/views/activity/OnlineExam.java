/*
 * Shows online exams for one date and subject. initView sets the presenter's dateV to today and
 * requests the exam list. Replies come back through updateViews, which sends an OnlineExamBase to
 * setOnlineExamData and a SubjectBase to saveSubjectDataToDB. Subjects load only on the first tap
 * of the subject field, and isDialog asks the next subject reply to open the subject dialog.
 * Picking a date updates the shared calendar, the horizontal calendar and dateV, then asks for
 * exams again.
 */
package com.garritra.cybrainschool.views.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamArray;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamBase;
import com.garritra.cybrainschool.presenter.OnlineExamPresenter;
import com.garritra.cybrainschool.views.adapter.ExamListAdaptor;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.DatePickerListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OnlineExam extends BaseActivity implements UpdateUiViews, DatePickerListener {

    OnlineExamPresenter onlineExamPresenter;
    @BindView(R.id.datePicker_view)
    LinearLayout datePickerViewLayout;
    @BindView(R.id.all_subject)
    public EditText subEdtTxt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.attend_txt_assign_date)
    public EditText txtAssignDate;
    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.nodata_text)
    TextView noDataText;
    @BindView(R.id.school_name)
    TextView mSchoolName;
    /**
     * Set when the subject field is tapped before any subjects are cached. saveSubjectDataToDB
     * clears it before opening the dialog, so a later subject reply does not open the dialog
     * again.
     */
    private boolean isDialog;
    Date date;
    /**
     * Shared with the date picker dialog. onDateSetListener moves it to the picked date, so the
     * next dialog opens on that day.
     */
    public Calendar calendar;
    public String Date;
    /**
     * An empty list means subjects are not loaded yet. A tap then goes to setSubjectData instead
     * of straight to the dialog.
     */
    private ArrayList<SubjectData> subjectData = new ArrayList<>();
    ArrayList<OnlineExamArray> examArray = new ArrayList<>();
    ExamListAdaptor adaptor;
    OnlineExamBase base;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public <T> void updateViews(T t, Context context) {
        // A SubjectBase whose status is false is ignored, so the cached subjects and isDialog keep
        // their values.
        if (t instanceof SubjectBase) {
            SubjectBase subjectBase = (SubjectBase) t;
            if (subjectBase.status) {
                saveSubjectDataToDB(subjectBase);
            }
        } else if (t instanceof OnlineExamBase) {
            base = (OnlineExamBase)t;
            setOnlineExamData();
        }
    }


    @Override
    public void setFooterName(String s) {

    }

    @Override
    public void setActionBarData(String s) {

    }

    @Override
    public void error(String error_text, Context context) {

    }

    /**
     * dateV must be set before setHorizontalCalendar and getExamList, since both take it. The
     * format yyyy-MM-dd pads month and day to two digits, matching the text that onDateSetListener
     * writes.
     */
    public void initView() {
        mActionBarTxt.setText("Online Exam");
        onlineExamPresenter = new OnlineExamPresenter(this, this);
        calendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date();
            calendar.setTime(date);
            onlineExamPresenter.dateV = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        onlineExamPresenter.setHorizontalCalendar(this, onlineExamPresenter.dateV, txtAssignDate);
        onlineExamPresenter.setActionBar("Online Exam");
        onlineExamPresenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME,""));
        mSchoolName.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME,""));
        onlineExamPresenter.getExamList(onlineExamPresenter.subjectId, onlineExamPresenter.dateV);
    }

    @OnClick({R.id.all_subject, R.id.calanderView})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.all_subject:
                if (subjectData.size() > 0) {
                    onlineExamPresenter.showSubjectsDialog(this, subjectData, subEdtTxt);
                } else {
                    isDialog = true;
                    setSubjectData();
                }
                break;

            case R.id.calanderView:
                showDatePickerDialog(txtAssignDate, calendar);
                break;

        }
    }


    private void setSubjectData() {
        // Stored subjects are looked up by the student's enroll number, which is an empty string
        // when none is saved.
        SubjectBase subjectDetail = appDatabase.allSubjectsDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (subjectDetail != null) {
            subjectData.clear();
            subjectData.addAll(subjectDetail.data);
            onlineExamPresenter.getAllSubjects(false, onlineExamPresenter.subjectId);
        } else {
            onlineExamPresenter.getAllSubjects(true, onlineExamPresenter.subjectId);
        }
    }

    private void saveSubjectDataToDB(SubjectBase subjectBase) {
        subjectData.clear();
        subjectData.addAll(subjectBase.data);
        // The waiting dialog opens with the fresh list before the record is stored.
        if (isDialog) {
            isDialog = false;
            onlineExamPresenter.showSubjectsDialog(OnlineExam.this, subjectData, subEdtTxt);
        }
        // Stamping the enroll number lets setSubjectData find this record by the same key later.
        subjectBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.allSubjectsDao().insertMultipleRecord(subjectBase);
    }

    private void showDatePickerDialog(EditText mEditText, Calendar calendar) {
        DatePickerDialog datePickerDialog = common.datePickerDialog(this, this, mEditText, calendar);
        // Days after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onDateSetListener(DatePicker view, int year, int month, int dayOfMonth, EditText mEdtText) {
        // DatePicker months start at zero, hence the +1. For example, month 0 and day 5 become
        // "-01-05" after the year.
        mEdtText.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The time of day stays at the current instant; only year, month and day change.
        cal.set(Calendar.MONTH, month);
        Date date = cal.getTime();
        calendar.setTime(date);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(date);
        // The horizontal calendar covers 12 months back from the picked date. endDate is left at
        // the current instant.
        startDate.add(Calendar.MONTH, -12);
        Calendar endDate = Calendar.getInstance();
        onlineExamPresenter.updateHorizontalCalendar(startDate, endDate, cal, txtAssignDate, this);

        // dateV is read back from the edit text, so it has the same yyyy-MM-dd form as in
        // initView.
        onlineExamPresenter.dateV = mEdtText.getText().toString();
        onlineExamPresenter.getExamList(onlineExamPresenter.subjectId, onlineExamPresenter.dateV);
    }

    public void setOnlineExamData() {
        examArray.clear();
        // The list is cleared first, so a failed or empty response leaves examArray empty and
        // hides the list. A new adapter is built on each success.
        if(base.status && base.data!=null) {
            examArray.addAll(base.data);
            adaptor = new ExamListAdaptor(this, examArray);
            recyclerView.setAdapter(adaptor);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            // The existing adapter, if any, is told to refresh after examArray was emptied above,
            // before the no-data message is shown.
            if (adaptor != null) adaptor.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(base.message);
        }
    }
}
