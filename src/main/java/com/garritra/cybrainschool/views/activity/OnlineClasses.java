/*
 * Shows the online classes for one date, filtered by subject and teacher, and lets the student
 * join a class. The presenter does all fetching and hands every result back through updateViews,
 * which branches on the response type: class lists refill the shared classInfos list, subject and
 * teacher lists are cached in the database, and join-permission replies finish the join flow.
 * Joining takes several calls in order: the adaptor's listener stores pos and classModel, asks the
 * presenter for permission, and the JoinClassStatus reply then either starts the class or opens a
 * choice dialog. Once a class has been picked, onResume and onPause send meeting logs for it.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherBase;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.data.model.onlineclassModel.JoinClassStatus;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassBase;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassInfo;
import com.garritra.cybrainschool.data.model.onlineclassModel.SaveOnlineCLassLogs;
import com.garritra.cybrainschool.presenter.OnlineClassPresenter;
import com.garritra.cybrainschool.views.adapter.OnlineClassAdaptor;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.OnlineClassesListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OnlineClasses extends BaseActivity implements UpdateUiViews {

    @BindView(R.id.online_class_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.all_subject)
    public EditText subEdtTxt;
    @BindView(R.id.all_teacher)
    public EditText teacherEdtTxt;

    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.edt_search)
    EditText mEdtDateSearch;
    @BindView(R.id.school_name)
    TextView mSchoolName;

    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_txt)
    TextView noDataText;

    @BindView(R.id.home_Image)
    ImageView homeImage;
    @BindView(R.id.txt_assign_date)
    EditText txt_assign_date;

    OnlineClassAdaptor adaptor;
    /**
     * Set when a filter field is tapped while its list is still empty. The next subject or teacher
     * response then opens the picker once and clears the flag. error() also clears it, so a later
     * response does not pop up a dialog unasked.
     */
    private boolean isDialog;
    private ArrayList<SubjectData> subjectData = new ArrayList<>();
    private ArrayList<TeacherData> teacherData = new ArrayList<>();
    public ArrayList<OnlineClassInfo> classInfos = new ArrayList<>();
    OnlineClassPresenter onlineClassPresenter;
    Handler handler;

    int id;
    public String Date;
    String message;
    /**
     * Hold the class picked in the listener until the JoinClassStatus reply arrives. onResume and
     * onPause also read classModel to log meeting times for it.
     */
    int pos;
    String m_date;
    boolean fromNotification;
    OnlineClassInfo classModel;
    /**
     * isTimerRunning allows only one delayed reload to be pending at a time. isPageDestroy stops a
     * pending reload from fetching after the activity is gone.
     */
    Boolean isTimerRunning = false, isPageDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_classses);

        ButterKnife.bind(this);
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // The id and m_date extras are stored here but are not read anywhere else in this
            // class.
            id = bundle.getInt("id");
            m_date = bundle.getString("m_date", "");
            message = bundle.getString("message", "");
            fromNotification = bundle.getBoolean("fromNotification", false);
            // The dialog appears only for a non-blank message, so a missing or whitespace-only
            // extra shows nothing.
            if (message != null && message.trim().length() > 0){
               common.showCustomAlertDialog(OnlineClasses.this,message);
            }
        }
    }


    public void initView() {
        onlineClassPresenter = new OnlineClassPresenter(this, this);

        try {
            // The presenter's current date is held as a day-month-year string. Every class fetch
            // reuses it until something else changes presenter.dateV.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            onlineClassPresenter.dateV = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txt_assign_date.setText(onlineClassPresenter.dateV);

        // The calendar receives the same date string and the date field, so it starts on the date
        // shown in txt_assign_date.
        onlineClassPresenter.setHorizontalCalendar(this,onlineClassPresenter.dateV,txt_assign_date);

        onlineClassPresenter.setActionBar("Online Classes");
        onlineClassPresenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

        mSchoolName.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

        homeImage.setVisibility(View.GONE);
        setLinearLayoutManager(recyclerView);

        teacherEdtTxt.setText(R.string.select_teacher);
        subEdtTxt.setText(R.string.select_subject);
        teacherEdtTxt.setCompoundDrawables(null, null, null, null);
        // Clearing the compound drawables removes any icons set in the layout from both filter
        // fields.
        subEdtTxt.setCompoundDrawables(null, null, null, null);

        // The first load passes true; the swipe refresh, the timed reload, onResume and
        // setSavedData all pass false.
        onlineClassPresenter.getAllClasses(true, onlineClassPresenter.subjectId, onlineClassPresenter.dateV, onlineClassPresenter.teacherId);

        // A swipe refresh reloads with the current filters. The spinner is stopped in updateViews
        // or error, whichever the presenter calls.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onlineClassPresenter.getAllClasses(false, onlineClassPresenter.subjectId, onlineClassPresenter.dateV, onlineClassPresenter.teacherId);
            }
        });

    }

    @OnClick({R.id.all_subject, R.id.all_teacher})
    public void onClick(View view) {
        // If a list is already loaded, its picker opens at once. Otherwise isDialog is set and the
        // list is loaded, and the picker opens when saveSubjectDataToDB or saveTeacherDataToDB
        // receives the response.
        switch (view.getId()) {
            case R.id.all_subject:
                if(subjectData.size() > 0)
                    onlineClassPresenter.showSubjectsDialog(this, subjectData, subEdtTxt);
                else {
                    isDialog = true;
                    setSubjectData();
                }
                break;
            case R.id.all_teacher:
                if (teacherData.size() > 0) {
                    onlineClassPresenter.showTeachersDialog(this, teacherData, teacherEdtTxt);
                } else {
                    isDialog = true;
                    setTeacherData();
                }
                break;
        }
    }

    private void setSubjectData() {
        /* Get all Subject from DB & set subject details */
        SubjectBase table = appDatabase.allSubjectsDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        // On a cache hit the list is filled but no dialog is shown, and isDialog stays true. The
        // fresh network result then opens the picker. On a miss the fetch passes true instead of
        // false.
        if (table != null) {
            subjectData.clear();
            subjectData.addAll(table.data);
            onlineClassPresenter.getAllSubjects(false, onlineClassPresenter.subjectId);
        } else {
            onlineClassPresenter.getAllSubjects(true, onlineClassPresenter.subjectId);
        }
    }

    private void setTeacherData() {
        /* Get all Teachers from DB & set teacher details */
        TeacherBase table = appDatabase.allTeachersDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (table != null) {
            teacherData.clear();
            teacherData.addAll(table.data);
            onlineClassPresenter.getAllTeachers(false);
        } else {
            onlineClassPresenter.getAllTeachers(true);
        }
    }

    /**
     * Replaces the in-memory list before the picker opens, so the dialog shows the newest data. It
     * then stamps the record with the student's enrollment number and stores it. This is the same
     * key setSubjectData reads back.
     */
    private void saveSubjectDataToDB(SubjectBase subjectBase) {
        subjectData.clear();
        subjectData.addAll(subjectBase.data);
        if (isDialog) {
            isDialog = false;
            onlineClassPresenter.showSubjectsDialog(this, subjectData, subEdtTxt);
        }
        subjectBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.allSubjectsDao().insertMultipleRecord(subjectBase);
    }

    private void saveTeacherDataToDB(TeacherBase teacherBase) {
        teacherData.clear();
        teacherData.addAll(teacherBase.data);
        if (isDialog) {
            isDialog = false;
            onlineClassPresenter.showTeachersDialog(this, teacherData, teacherEdtTxt);
        }
        teacherBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.allTeachersDao().insertMultipleRecord(teacherBase);
    }

    public void clearText() {
        teacherEdtTxt.setText(R.string.select_teacher);
        subEdtTxt.setText(R.string.select_subject);
    }

    @Override
    public <T> void updateViews(T response, Context context) {

        // Every response type stops the refresh spinner, not only class lists.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        if (response instanceof OnlineClassBase) {
            OnlineClassBase base = (OnlineClassBase) response;
            if (base.status) {
                classInfos.clear();
                // With an empty result, classInfos is left cleared and the adaptor is only
                // notified, so the list empties. The list stays visible and the no-data layout
                // stays hidden, because those are set after this branch.
                if (base.data.size() > 0) {
                    classInfos.addAll(base.data);

                    // The delay is 10000 ms, or 10 seconds. Each successful non-empty class
                    // response schedules one reload, and that reload's own response schedules the
                    // next. So the list keeps refreshing about every 10 seconds while it has
                    // classes, and the chain stops after an empty or failed result.
                    Long delayTime = 10000L;
                    if (handler == null) {
                        handler = new Handler();
                    }

                    // Reload the class list once after the delay while the page is alive
                    if (!isPageDestroy && !isTimerRunning) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (!isPageDestroy)
                                    onlineClassPresenter.getAllClasses(false, onlineClassPresenter.subjectId, onlineClassPresenter.dateV, onlineClassPresenter.teacherId);
                                // This is reset whether or not the fetch ran, so the next class
                                // response can schedule another reload.
                                isTimerRunning = false;
                            }
                        }, delayTime);
                        isTimerRunning = true;
                    }

                    // The adaptor shares classInfos, so a reload only notifies it and the list keeps
                    // its scroll position.
                    if (adaptor == null) {
                        adaptor = new OnlineClassAdaptor(this, classInfos);
                        adaptor.setListener(listener);
                        recyclerView.setAdapter(adaptor);
                    }
                    adaptor.notifyDataSetChanged();

                } else {
                    if (adaptor != null) {
                        adaptor.notifyDataSetChanged();
                    }
                }
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                // A false status hides the list and shows the no-data layout along with the
                // server's message.
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                common.showSneakBar(OnlineClasses.this, base.message);
            }
        } else if (response instanceof SubjectBase) {
            final SubjectBase base = (SubjectBase) response;
            if (base.status) {
                saveSubjectDataToDB(base);
            }
        } else if (response instanceof TeacherBase) {
            final TeacherBase base = (TeacherBase) response;
            if (base.status) {
                saveTeacherDataToDB(base);
            }
        } else if (response instanceof SaveOnlineCLassLogs) {
            final SaveOnlineCLassLogs base = (SaveOnlineCLassLogs) response;
            if (base.status) {
                Log.d("MeetingLog", base.message);
            } else {
                Log.d("MeetingLog", base.message);
            }
        }
        // Only an IsJoin of "Y" with a true status continues. JoinUsingZoomClient equal to "Y",
        // ignoring case, opens the choice dialog; a null or any other value starts the class
        // directly. Both paths use the pos and classModel stored by the listener.
        if (response instanceof JoinClassStatus) {
            final JoinClassStatus base = (JoinClassStatus) response;
            if (base.status && base.data.IsJoin.equalsIgnoreCase("Y")) {
                if (base.data.JoinUsingZoomClient != null && base.data.JoinUsingZoomClient.equalsIgnoreCase("Y")) {
                    showJoinOptions(pos, classModel);
                } else {
                    onlineClassPresenter.startClass(pos, classModel);
                }
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        swipeRefreshLayout.setRefreshing(false);
        isDialog = false;
        common.showSneakBar(this, error_text);
    }

    @Override
    public void setActionBarData(String name) {
        mActionBarTxt.setText(name);
    }

    @Override
    public void setFooterName(String name) {
        mSchoolName.setText(name);
    }

    /**
     * Fills the list from a cached record and always sets a new adaptor when there is data. When
     * the data is empty and no adaptor exists yet, nothing is attached to the RecyclerView.
     */
    void setOnlineclasses(OnlineClassBase base) {
        classInfos.clear();
        if (base.data.size() > 0) {
            classInfos.addAll(base.data);
            adaptor = new OnlineClassAdaptor(this, classInfos);
            adaptor.setListener(listener);
            recyclerView.setAdapter(adaptor);
        } else {
            if (adaptor != null) {
                adaptor = new OnlineClassAdaptor(this, classInfos);
                adaptor.setListener(listener);
                recyclerView.setAdapter(adaptor);
                adaptor.notifyDataSetChanged();
            }
        }
    }


    /**
     * Taps on a class only record the selection and ask the presenter for permission. The actual
     * start happens in updateViews when the permission reply arrives.
     */
    OnlineClassesListener listener = new OnlineClassesListener() {
        @Override
        public void startClass(int pos, OnlineClassInfo classModel) {
            OnlineClasses.this.pos = pos;
            OnlineClasses.this.classModel = classModel;
            onlineClassPresenter.IsOnlineClassPermit();
        }


    };


    /**
     * The dialog can be closed only by choosing an option, since back presses and outside touches
     * are disabled. One option calls startClass and the other startClassZoom, and each closes the
     * dialog afterwards.
     */
    void showJoinOptions(int pos, OnlineClassInfo classModel) {

        View view = getLayoutInflater().inflate(R.layout.layout_join_class_options, null, false);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view);
        alert.setCancelable(false);
        AlertDialog simpleDlg = alert.create();
        simpleDlg.setCanceledOnTouchOutside(false);
        simpleDlg.show();
        view.findViewById(R.id.lnrJoinClassCSM).setOnClickListener(v -> {
            onlineClassPresenter.startClass(pos, classModel);
            simpleDlg.cancel();
        });
        view.findViewById(R.id.lnrJoinClassZoom).setOnClickListener(v -> {
            onlineClassPresenter.startClassZoom(pos, classModel);
            simpleDlg.cancel();
        });
    }

    /**
     * Shows the cached class list straight away, then fetches classes for currentDate. Without a
     * cache it also fetches the teacher and subject lists.
     */
    public void setSavedData(String currentDate) {
        OnlineClassBase table = appDatabase.onlineClassDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (table != null) {
            setOnlineclasses(table);
            onlineClassPresenter.getAllClasses(false, onlineClassPresenter.subjectId, currentDate, onlineClassPresenter.teacherId);
        } else {
            onlineClassPresenter.getAllClasses(false, onlineClassPresenter.subjectId, currentDate, onlineClassPresenter.teacherId);
            onlineClassPresenter.getAllTeachers(false);
            onlineClassPresenter.getAllSubjects(false, onlineClassPresenter.teacherId);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The time uses a 12-hour clock with an AM/PM marker. Resume sends the flags "Y","N" with
        // the time in the first time slot. onPause sends "N","Y" with the time in the second slot.
        // Nothing is sent until a class has been picked.
        String logtime = new SimpleDateFormat("hh:mm a").format(new Date());
        if (classModel != null)
            AppController.getInstance().getDataManager().saveMeetingLogs(onlineClassPresenter, null, classModel.mId, classModel.meetingId, "Y", "N", logtime, "");
        // The list is reloaded on every return to the screen, as well as by the timed reload.
        onlineClassPresenter.getAllClasses(false, onlineClassPresenter.subjectId, onlineClassPresenter.dateV, onlineClassPresenter.teacherId);
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts MainActivity in a new task and clears the
        // existing one. This screen is therefore not left as the only one in the task.
        if (fromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String logtime = new SimpleDateFormat("hh:mm a").format(new Date());
        if (classModel != null)
            AppController.getInstance().getDataManager().saveMeetingLogs(onlineClassPresenter, null, classModel.mId, classModel.meetingId, "N", "Y", "", logtime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler's callbacks are not removed here. A pending reload still runs, but it sees
        // this flag and skips the fetch.
        isPageDestroy = true;
    }
}
