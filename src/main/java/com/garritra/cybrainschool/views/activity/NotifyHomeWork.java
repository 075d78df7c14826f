/*
 * Shows one of two lists in a single activity: school notices when the "type" extra is "notify",
 * and otherwise the homework for a chosen date. Each load first shows any record cached in
 * appDatabase under the student's enroll number (plus the date for homework), then asks
 * NotifyWorkPresenter to fetch fresh data. The presenter reports back through updateViews, which
 * routes each result by its runtime type to a set/save pair: the set method fills the shared list
 * and adapter, and the save method writes the result back to the cache. Swipe refresh raises the
 * page counter nextData and sets isrefresh, so later results are appended instead of replacing the
 * list. The search box filters whichever list is active, and the date picker resets paging and
 * reloads homework for the picked day.
 */
package com.garritra.cybrainschool.views.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherBase;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkData;
import com.garritra.cybrainschool.data.model.notificationModel.NotifyBase;
import com.garritra.cybrainschool.data.model.notificationModel.NotifyData;
import com.garritra.cybrainschool.presenter.NotifyWorkPresenter;
import com.garritra.cybrainschool.views.adapter.HomeWorkAdapter;
import com.garritra.cybrainschool.views.adapter.NotificationAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.DatePickerListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements UpdateUiViews so the presenter can push results, errors, the title and the footer
 * name into the screen, and DatePickerListener to receive the date picked in the calendar dialog.
 */
public class NotifyHomeWork extends BaseActivity implements UpdateUiViews, DatePickerListener {

    @BindView(R.id.header_layout) LinearLayout headerLayout;
    @BindView(R.id.main_layout) LinearLayout mMainLayout;
    @BindView(R.id.cancel_text) TextView cancelText;
    @BindView(R.id.actionbar_layout) LinearLayout actionBarLayout;
    @BindView(R.id.month_btn) public EditText mMonthEdtTxt;
    @BindView(R.id.sender_btn) EditText mSenderEdtTxt;
    @BindView(R.id.show_homework) public LinearLayout showHomework;
    @BindView(R.id.edt_search) EditText mEdtDateSearch;
    @BindView(R.id.txt_search_msg) TextView txtSearchMsg;
    @BindView(R.id.text_show) TextView txtShowWork;
    @BindView(R.id.calanderView) ImageView calanderImageView;
    @BindView(R.id.txt_assign_date) public EditText txtAssignDate;
    @BindView(R.id.button_layout) LinearLayout buttonLayout;
    @BindView(R.id.datePicker_view) LinearLayout datePickerViewLayout;
    @BindView(R.id.horizontal_calendar) public HorizontalCalendarView horizontalCalendarView;
    @BindView(R.id._viewLine) View viewLine;
    @BindView(R.id._notificationRecycler) RecyclerView notificationRecycler;
    @BindView(R.id.user_school_name) TextView mSchoolName;
    @BindView(R.id.no_data_layout) LinearLayout noDataLayout;
    @BindView(R.id.noDataText) TextView noDataText;
    @BindView(R.id.relative_layout) RelativeLayout relativeLayout;
    @BindView(R.id.homeImage) ImageView homeImage;
    @BindView(R.id.back_imageButton) ImageView backImage;
    @BindView(R.id.action_bar_txt) TextView mActionBarTxt;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeRefreshLayout;

    private NotifyWorkPresenter presenter;
    private HomeWorkAdapter homeWorkAdapter;
    private NotificationAdapter notificationAdapter;

    /**
     * The same list instance is handed to HomeWorkAdapter, so clearing or adding to it changes
     * what the adapter shows once notifyDataSetChanged is called.
     */
    public ArrayList<HomeWorkData> homeWorkList = new ArrayList<>();
    /**
     * Full set of loaded notices; the pinned view, the search filter and the read-status updates
     * all start from this list, and NotificationAdapter is built on it.
     */
    private ArrayList<NotifyData> notifyDateTimeData = new ArrayList<>();
    /**
     * Subset of notifyDateTimeData whose favorite flag is set, rebuilt each time the pinned view
     * is switched on.
     */
    private ArrayList<NotifyData> pinnedData = new ArrayList<>();
    /**
     * An empty list means subjects are not loaded yet, so tapping the subject selector loads them
     * before showing the dialog.
     */
    private ArrayList<SubjectData> subjectData = new ArrayList<>();
    private ArrayList<TeacherData> teacherData = new ArrayList<>();

    /**
     * 0 while all notices are shown and 1 while only pinned notices are shown; flipped by
     * homePressed.
     */
    private int homeClicked;
    /**
     * Date the screen is showing; set from the "date" extra, in setSavedData and when a date is
     * picked.
     */
    public Calendar calendar;
    /**
     * A type of "notify" selects notice mode and any other value selects homework mode; todaysDate
     * uses the dd-MM-yyyy form that the homework cache keys depend on.
     */
    private String type, todaysDate;
    /**
     * Homework date in dd-MM-yyyy form, reused by swipe refresh so later pages stay on the same
     * day.
     */
    public String dateVal = "";
    /**
     * Page number sent to the presenter: starts at 1, goes up by one on each swipe refresh and
     * returns to 1 when a new date is picked.
     */
    public int nextData = 1;
    /**
     * Set when a selector is tapped before its list exists; the matching save method opens the
     * dialog when data arrives and then clears the flag.
     */
    private boolean isDialog;
    /**
     * Set by the swipe listener; while true, the set methods append pages to the list and a failed
     * notice load shows only a snack bar.
     */
    public boolean isrefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before the extras are read, because it creates the presenter and the
        // calendar that the code below uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_inbox_work);
        ButterKnife.bind(this);
        initViews();
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            dateVal = getIntent().getStringExtra("date");
            System.out.println("Date Value IS" + dateVal);
            Date date;
            try {
                // The extra is expected in dd-MM-yyyy form; on a ParseException the calendar keeps
                // the current time set in initViews.
                date = new SimpleDateFormat("dd-MM-yyyy").parse(dateVal);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Notice mode uses a two-column grid, shows the pin toggle icon and hides the date and
            // teacher/subject controls.
            if (type.equals("notify")) {
                horizontalCalendarView.setVisibility(View.GONE);
                logBattleTheEvent(Constants.EVENT_NOTIFICATION_SCREENS);
                txtSearchMsg.setText(R.string.search_notify);
                notificationRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                presenter.setActionBar("NOTICE BOARD");
                homeImage.setImageResource(R.mipmap.bigger_unclicked);
                buttonLayout.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else {
                logBattleTheEvent(Constants.EVENT_HOME_WORK);
                txtSearchMsg.setVisibility(View.GONE);
                txtShowWork.setVisibility(View.VISIBLE);
                presenter.setActionBar(getString(R.string.HOME_WORK_ASSIGN));
                datePickerViewLayout.setVisibility(View.VISIBLE);
                showHomework.setVisibility(View.VISIBLE);
                horizontalCalendarView.setVisibility(View.VISIBLE);
                presenter.setHorizontalCalendar(this, dateVal, txtAssignDate);
                notificationRecycler.setPadding(12, 10, 0, 0);
                headerLayout.setBackgroundColor(getResources().getColor(R.color.light_gray));
                mSenderEdtTxt.setText(R.string.select_teacher);
                mMonthEdtTxt.setText(R.string.select_subject);
                mMonthEdtTxt.setCompoundDrawables(null, null, null, null);
                mSenderEdtTxt.setCompoundDrawables(null, null, null, null);
                txtAssignDate.setVisibility(View.VISIBLE);
                System.out.println("Date IS" + dateVal);
            }
            // Registered only after type is set, because the watcher reads type on every
            // keystroke.
            addTextChangeListener();
            todaysDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            // With no date, today's date is loaded. saveHomeworkDataToDB compares against
            // todaysDate to decide whether to cache.
            if (dateVal != null && !dateVal.equals("")) {
                setSavedData(dateVal, calendar.getTime());
            } else {
                dateVal = todaysDate;
                setSavedData(todaysDate, calendar.getTime());
            }
        }
    }

    /**
     * In notice mode this toggles between all notices and pinned ones; for example, with three
     * notices of which one is a favorite, the first tap shows that single notice and the next tap
     * restores all three. In homework mode it returns to MainActivity instead.
     */
    @Override public void homePressed(View view) {
        if (type.equals("notify")) {
            // No adapter means nothing has been loaded yet, so there is nothing to toggle.
            if (notificationAdapter == null) return;
            if (homeClicked == 0) {
                homeImage.setImageResource(R.mipmap.bigger_clicked);
                homeClicked = 1;
                pinnedData.clear();
                for (int i = 0; i < notifyDateTimeData.size(); i++) {
                    if(notifyDateTimeData.get(i).favorite) pinnedData.add(notifyDateTimeData.get(i));
                }
                notificationAdapter.updateList(pinnedData);
                // An empty pinned list swaps the recycler for the no-data layout; the other branch
                // makes the recycler visible again.
                if (pinnedData.size() == 0) _utils.setDataGone(notificationRecycler, noDataLayout, noDataText, getString(R.string.no_data_found));
            } else {
                homeImage.setImageResource(R.mipmap.bigger_unclicked);
                homeClicked = 0;
                notificationAdapter.updateList(notifyDateTimeData);
                _utils.setDataVisible(notificationRecycler, noDataLayout);
            }
            notificationAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity starts
            // as its only activity and back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void addTextChangeListener(){
        mEdtDateSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Adapters are null until the first load completes, so typing earlier does
                // nothing. Homework filtering is delegated to the presenter, which is given the
                // full homeWorkList.
                if (type.equals("notify")) {
                    if (notificationAdapter != null) filterList(charSequence.toString());
                } else {
                    if (homeWorkAdapter != null)
                        presenter.filterListWork(charSequence.toString(), homeWorkList, homeWorkAdapter);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Matches the text against the heading and against the detail after HTML is stripped by
     * Html.fromHtml, both lowercased, so "exam" matches a heading "Exam Notice". An empty string
     * matches every notice, and filtering always starts from the full list, not the pinned subset.
     */
    public void filterList(String charString) {
        ArrayList<NotifyData> filteredList = new ArrayList<>();
        for (NotifyData notifyData : notifyDateTimeData) {
            String message = String.valueOf(Html.fromHtml(notifyData.notice_detail));
            if (notifyData.notice_heading.toLowerCase().contains(charString.toLowerCase()) ||
                    message.toLowerCase().contains(charString.toLowerCase())) filteredList.add(notifyData);
        }
        notificationAdapter.updateList(filteredList);
        // Zero matches switch to the no-data layout, and any match brings the recycler back.
        if (filteredList.size() == 0) _utils.setDataGone(notificationRecycler, noDataLayout, noDataText, getString(R.string.no_data_found));
        else _utils.setDataVisible(notificationRecycler, noDataLayout);
    }

    private void initViews() {
        // The presenter is created first because the footer name and every later load go through
        // it; the school name falls back to "" when nothing is stored.
        presenter = new NotifyWorkPresenter(this, this);
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        setStatusBarHeight(mMainLayout, 0, 0, 0, 0);
        calendar = Calendar.getInstance();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Each pull asks for the next page. A null type, which happens when the activity
            // started without extras, falls through to the homework request using dateVal and the
            // presenter's current teacherId.
            @Override public void onRefresh() {
                isrefresh = true;
                nextData = nextData + 1;
                if (type != null && type.equals("notify")) presenter.getNotificationData(nextData, false);
                else presenter.retrieveHomeWorkData(dateVal, true, "", presenter.teacherId, String.valueOf(nextData));
            }
        });
    }

    @Override public void setStatusBarGradiant() {
        // From API 21 the layout is drawn under a transparent status bar, which is why initViews
        // pads mMainLayout by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The search message opens search mode and cancel closes it. The calendar icon opens the date
     * picker. The teacher and subject selectors show their dialog right away when the list exists,
     * or load it first.
     */
    @OnClick ({R.id.txt_search_msg, R.id.cancel_text, R.id.sender_btn, R.id.month_btn, R.id.calanderView}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_search_msg:
                actionBarLayout.setBackgroundColor(Color.WHITE);
                backImage.setVisibility(View.GONE);
                mActionBarTxt.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
                mEdtDateSearch.setVisibility(View.VISIBLE);
                homeImage.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                // From API 23 the status bar gets dark icons to stay readable on the white search
                // bar; on API 21 and 22 a colored status bar is used instead, and the layout
                // margin is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMainLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        getWindow().setStatusBarColor(getResources().getColor(R.color.purpule));
                    }
                }
                mMainLayout.setPadding(10, 15, 0, 15);
                mEdtDateSearch.requestFocus();
                common.showKeyboard(this, mEdtDateSearch);
                break;
            case R.id.cancel_text:
                // Clearing the text fires the watcher with an empty string, which in notice mode
                // reruns filterList and brings back every notice.
                mEdtDateSearch.setText("");
                actionBarLayout.setBackground(getResources().getDrawable(R.drawable.gradient_color_comb));
                backImage.setVisibility(View.VISIBLE);
                mActionBarTxt.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.GONE);
                mEdtDateSearch.setVisibility(View.GONE);
                homeImage.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
                // Hides the keyboard only if it is showing, then restores the status-bar padding
                // removed when search mode opened.
                if (common.isKeyboardShown(relativeLayout, this)) common.hideKeyBoared(this);
                setStatusBarHeight(mMainLayout, 0, 0, 0, 0);
                break;
            case R.id.calanderView:
                showDatePickerDialog(txtAssignDate, calendar);
                break;
            case R.id.sender_btn:
                if (teacherData.size() > 0) {
                    presenter.showTeachersDialog(this, teacherData, mSenderEdtTxt);
                } else {
                    // The dialog opens later, from saveTeacherDataToDB, once the presenter returns
                    // the teacher list; setTeacherData fills from cache when it can but still
                    // requests fresh data.
                    isDialog = true;
                    setTeacherData();
                }
                break;
            case R.id.month_btn:
                if (subjectData.size() > 0) {
                    presenter.showSubjectsDialog(this, subjectData, mMonthEdtTxt);
                } else {
                    isDialog = true;
                    setSubjectData();
                }
                break;
        }
    }

    /**
     * Shows the message both in a snack bar and in the no-data layout; homework data is cleared
     * only when a context is supplied.
     */
    @Override public void error(String error_text, Context context) {
        common.showSneakBar(context, error_text);
        noDataText.setText(error_text);
        notificationRecycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);

        if (context != null) clearData();
    }

    /**
     * Clears only the homework list; notice data is left as it is.
     */
    private void clearData() {
        homeWorkList.clear();
        if (homeWorkAdapter != null) homeWorkAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter sends every result here, and the instanceof chain decides which list or cache
     * it updates.
     */
    @Override public <T> void updateViews(T t, Context context) {
        if (t instanceof NotifyBase) {
            NotifyBase notificationBase = (NotifyBase)t;
            // A successful response is shown and cached. A failure during a refresh only raises a
            // snack bar so the notices already on screen stay, while a failure on a first load
            // shows the server message in the no-data layout.
            if (notificationBase.status) saveNotifyDataToDB(notificationBase);
            else {
                swipeRefreshLayout.setRefreshing(false);
                if (isrefresh) common.showSneakBar(context, notificationBase.message);
                else {
                    noDataText.setText(notificationBase.message);
                    notificationRecycler.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (t instanceof HomeWorkBase) {
            HomeWorkBase homeWorkBase = (HomeWorkBase)t;
            if (homeWorkBase.status) {
                saveHomeworkDataToDB(homeWorkBase);
                notificationRecycler.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                common.showSneakBar(context, homeWorkBase.message);
                swipeRefreshLayout.setRefreshing(false);
                // isTeacherChagned is set to "true" in onDateSetListener after an existing list
                // was cleared; if page 1 then fails, the now-empty recycler is swapped for the
                // no-data layout.
                if (presenter.isTeacherChagned.equals("true") && (nextData == 1)) {
                    notificationRecycler.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        } else if (t instanceof SiblingBase) {
            if (notificationAdapter == null) return;
            // toggle the pinned state of the notice selected in the adapter
            for (int i = 0; i < notifyDateTimeData.size(); i++) {
                if (notifyDateTimeData.get(i).id.equals(notificationAdapter.getSelectedNoticeId())) {
                    if(notifyDateTimeData.get(i).favorite){
                        notifyDateTimeData.get(i).favorite = false;
                        if(homeClicked == 1) {
                            for (int j = 0; j < pinnedData.size(); j++){
                                if(pinnedData.get(j).id.equals(notifyDateTimeData.get(i).id)) pinnedData.remove(pinnedData.get(j));
                            }
                        }
                    } else {
                        notifyDateTimeData.get(i).favorite = true;
                    }
                }
            }
            notificationAdapter.notifyDataSetChanged();
        } else if (t instanceof SubjectBase) {
            SubjectBase subjectBase = (SubjectBase)t;
            // Teacher and subject responses with a false status are ignored, so the lists keep
            // their cached contents.
            if (subjectBase.status) saveSubjectDataToDB(subjectBase);
        } else if (t instanceof TeacherBase){
            TeacherBase teacherBase = (TeacherBase)t;
            if (teacherBase.status) saveTeacherDataToDB(teacherBase);
        }
    }

    /**
     * The detail screen returns a status and an item id, where a missing id reads as 0. For
     * "inserted" or "read", the item with that id is marked read in the list that matches the
     * request code; for example, WORK_REQUEST_CODE with id 42 marks the homework whose homeId is
     * 42.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String status = data.getStringExtra("status");
            int id = data.getIntExtra("id", 0);
            if (status.equals("inserted")  || status.equals("read")) {
                if (requestCode == Constants.WORK_REQUEST_CODE) {
                    if (homeWorkAdapter == null || homeWorkList.size() <= 0) return;
                    for (int i = 0; i < homeWorkList.size(); i++) {
                        if(homeWorkList.get(i).homeId == id) homeWorkList.get(i).homeworkreadstatus = true;
                    }
                    homeWorkAdapter.notifyDataSetChanged();
                } else if (requestCode == Constants.NOTIFY_REQUEST_CODE) {
                    if (notificationAdapter == null || notifyDateTimeData.size() <= 0) return;
                    for (int i = 0; i < notifyDateTimeData.size(); i++) {
                        if (notifyDateTimeData.get(i).id == id) notifyDateTimeData.get(i).readstatus = true;
                    }
                    notificationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override public void setActionBarData(String name){
        mActionBarTxt.setText(name);
    }

    @Override public void setFooterName(String schoolName) {
        mSchoolName.setText(schoolName);
    }

    /**
     * Called for both cached and network notices. Because isrefresh starts false, the network
     * result replaces the cached one; once refreshing has started, each page is appended, so 10
     * notices plus a page of 5 gives 15.
     */
    private void setNotificationData(NotifyBase notificationBase) {
        if (!isrefresh) notifyDateTimeData.clear();
        if (notificationBase.notificationData.size() > 0) notifyDateTimeData.addAll(notificationBase.notificationData);
        // During a refresh the existing adapter is reused because it already wraps
        // notifyDateTimeData.
        if (isrefresh && notificationAdapter != null) notificationAdapter.notifyDataSetChanged();
        else {
            // Other loads attach a new adapter over the same notifyDateTimeData list. The
            // adapter therefore shares that list rather than holding a copy of it.
            notificationAdapter = new NotificationAdapter(this, notifyDateTimeData, imageLoader, presenter);
            notificationRecycler.setAdapter(notificationAdapter);
        }
        if (notifyDateTimeData.size() == 0) {
            noDataText.setText(notificationBase.message);
            notificationRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            notificationRecycler.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
        // An empty page, including an empty first load, shows "No More Data."
        if (notificationBase.notificationData.size() == 0){
            swipeRefreshLayout.setRefreshing(false);
            common.showSneakBar(this, "No More Data.");
        }
    }

    /**
     * The data is shown before it is stamped with the enroll number, which is the key that
     * setSavedData later uses to read this cached record back.
     */
    private void saveNotifyDataToDB(NotifyBase notificationBase) {
        setNotificationData(notificationBase);
        notificationBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.notifyDao().insertMultipleRecord(notificationBase);
    }

    /**
     * Replaces the homework list on normal loads and appends pages on refresh. The adapter is
     * created once, and later loads only notify it because it already wraps homeWorkList.
     */
    private void setHomeworkData(HomeWorkBase homeWorkBase) {
        if (!isrefresh) homeWorkList.clear();
        if (homeWorkBase.homeWorkData.size() > 0) homeWorkList.addAll(homeWorkBase.homeWorkData);
        if (!isrefresh && homeWorkAdapter == null) {
            homeWorkAdapter = new HomeWorkAdapter(this, homeWorkList);
            notificationRecycler.setAdapter(homeWorkAdapter);
        } else if (homeWorkAdapter != null) homeWorkAdapter.notifyDataSetChanged();

        swipeRefreshLayout.setRefreshing(false);
        if (homeWorkBase.homeWorkData.size() == 0) {
            swipeRefreshLayout.setRefreshing(false);
            common.showSneakBar(this, "No More Data.");
        }
    }

    /**
     * Caches only a result whose first item is dated today, under the enroll number followed by
     * the dd-MM-yyyy date, which is the key setSavedData looks up; results for other days are
     * shown but not cached.
     */
    private void saveHomeworkDataToDB(HomeWorkBase homeWorkBase) {
        setHomeworkData(homeWorkBase);
        if (homeWorkBase.homeWorkData.size() > 0) {
            if (homeWorkBase.homeWorkData.get(0).homeworkDate.equals(todaysDate)) {
                homeWorkBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "") + todaysDate;
                appDatabase.homeworkDao().insertMultipleRecord(homeWorkBase);
            }
        }
    }

    /**
     * Loads cache first, then network: a cached record is shown at once and the presenter is still
     * asked for fresh data, with false passed when cached data is shown and true when nothing was
     * cached. In homework mode it also requests the teacher list and the subject list, the latter
     * with "0".
     */
    public void setSavedData(String dateValue, Date date) {
        calendar.setTime(date);
        if (type != null && type.equals("notify")) {
            NotifyBase notifyBase;
            notifyBase = appDatabase.notifyDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
            if (notifyBase != null) {
                setNotificationData(notifyBase);
                presenter.getNotificationData(nextData, false);
            } else presenter.getNotificationData(nextData, true);
        } else {
            HomeWorkBase homeWorkBase = appDatabase.homeworkDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "") + dateValue);
            txtAssignDate.setText(dateValue);
            if (homeWorkBase != null) {
                setHomeworkData(homeWorkBase);
                presenter.retrieveHomeWorkData(dateValue, false, "", "", String.valueOf(nextData));
            } else presenter.retrieveHomeWorkData(dateValue, true, "", "", String.valueOf(nextData));
            presenter.getAllTeachers(false);
            presenter.getAllSubjects("0", false);
        }
    }

    /**
     * Fills subjectData from the cached record for this enroll number when there is one, and
     * always requests fresh subjects for the presenter's current teacherId.
     */
    private void setSubjectData() {
        SubjectBase subjectBase = appDatabase.allSubjectsDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (subjectBase != null) {
            subjectData.clear();
            subjectData.addAll(subjectBase.data);
            presenter.getAllSubjects(presenter.teacherId, false);
        }
        else presenter.getAllSubjects(presenter.teacherId, true);
    }

    /**
     * Same cache-then-network steps as setSubjectData, for the teacher list.
     */
    private void setTeacherData() {
        TeacherBase teacherBase = appDatabase.allTeachersDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (teacherBase != null) {
            teacherData.clear();
            teacherData.addAll(teacherBase.data);
            presenter.getAllTeachers(false);
        }
        else presenter.getAllTeachers(true);
    }

    /**
     * Replaces the list, opens the subject dialog if a tap is waiting on it, then caches the
     * result under the enroll number.
     */
    private void saveSubjectDataToDB(SubjectBase subjectBase) {
        subjectData.clear();
        subjectData.addAll(subjectBase.data);
        if (isDialog) {
            isDialog = false;
            presenter.showSubjectsDialog(this, subjectData, mMonthEdtTxt);
        }
        subjectBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.allSubjectsDao().insertMultipleRecord(subjectBase);
    }

    /**
     * Replaces the list, opens the teacher dialog if a tap is waiting on it, then caches the
     * result under the enroll number.
     */
    private void saveTeacherDataToDB(TeacherBase teacherBase) {
        teacherData.clear();
        teacherData.addAll(teacherBase.data);
        if (isDialog) {
            isDialog = false;
            presenter.showTeachersDialog(this, teacherData, mSenderEdtTxt);
        }
        teacherBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.allTeachersDao().insertMultipleRecord(teacherBase);
    }

    /**
     * Puts both selectors back to their prompt text; used after a new date is picked, because the
     * old teacher and subject no longer apply.
     */
    public void clearText() {
        mSenderEdtTxt.setText(R.string.select_teacher);
        mMonthEdtTxt.setText(R.string.select_subject);
    }

    private void showDatePickerDialog(EditText mEditText, Calendar calendar) {
        DatePickerDialog dialog = common.datePickerDialog(this, this, mEditText, calendar);
        // Capping the picker at now stops future dates from being chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * The month from the picker is zero-based, so month 0 and day 5 become "05-01-" followed by
     * the year, the same dd-MM-yyyy form used everywhere else.
     */
    @Override public void onDateSetListener(DatePicker view, int year, int month, int dayOfMonth, EditText mEdtText) {
        String MM = String.format("%02d", (month + 1));
        String DD = String.format("%02d", dayOfMonth);
        mEdtText.setText(DD + "-" + MM + "-" + year);

        clearText();
        // Only when a list was showing is it cleared and the presenter flagged, so a failed page 1
        // for the new date shows the no-data layout.
        if (homeWorkList.size() > 0) {
            clearData();
            presenter.isTeacherChagned = "true";
        }
        // Starts from the current time and replaces year, day and month, so the time of day stays
        // at now.
        Calendar picked = Calendar.getInstance();
        picked.set(Calendar.YEAR, year);
        picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        picked.set(Calendar.MONTH, month);
        Date date = picked.getTime();
        calendar.setTime(date);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(date);
        // The horizontal calendar spans from 12 months before the picked date up to today.
        startDate.add(Calendar.MONTH, -12);
        Calendar endDate = Calendar.getInstance(); //today's date
        // Paging restarts at page 1 for the new date, and dateVal is taken from the field so later
        // refreshes stay on this day.
        nextData = 1;
        presenter.updateHorizontalCalendar(startDate, endDate, picked, txtAssignDate, this);
        showHomework.setVisibility(View.VISIBLE);
        horizontalCalendarView.setVisibility(View.VISIBLE);
        dateVal = mEdtText.getText().toString();
        setSavedData(dateVal, calendar.getTime());
    }
}
