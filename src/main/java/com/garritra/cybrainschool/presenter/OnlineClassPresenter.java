package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassInfo;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.search_dialog.SearchListItem;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Presenter of OnlineClasses: loads the classes of a date (filtered by subject and teacher),
 * the subject and teacher lists, asks whether the student may join, and opens a class's link.
 * Replies (also the meeting-log replies) go to OnlineClasses.updateViews.
 */
public class OnlineClassPresenter implements ResponseCallback {
    private final Context context;
    private final OnlineClasses activity;
    private final UpdateUiViews updateUiViews;

    /** Shown date, "dd-MM-yyyy". */
    public String dateV = "";
    /** Picked subject and teacher; "" for all. */
    public String subjectId = "";
    public String teacherId = "";

    public OnlineClassPresenter(Context context, OnlineClasses activity) {
        this.context = context;
        this.activity = activity;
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

    public void setFooterName(String name) {
        updateUiViews.setFooterName(name);
    }

    public void setActionBar(String name) {
        updateUiViews.setActionBarData(name);
    }

    public void getAllClasses(boolean loader, String subjectId, String date, String teacherId) {
        AppController.getInstance().getDataManager().retrieveOnlineClasses(subjectId, date, teacherId, this, loader ? context : null);
    }

    public void getAllSubjects(boolean loader, String teacherId) {
        AppController.getInstance().getDataManager().getAllSubjectData(teacherId, this, loader ? context : null);
    }

    public void getAllTeachers(boolean loader) {
        AppController.getInstance().getDataManager().getAllTeacherData(this, loader ? context : null);
    }

    /** Asks the server whether the student may join; the answer arrives as JoinClassStatus. */
    public void IsOnlineClassPermit() {
        AppController.getInstance().getDataManager().joinMeetigStatus(this, context);
    }

    public void startClass(int pos, OnlineClassInfo classModel) {
        openLink(classModel.meetingLink);
    }

    public void startClassZoom(int pos, OnlineClassInfo classModel) {
        openLink(classModel.zoomLink);
    }

    private void openLink(String link) {
        if (link == null || link.isEmpty()) {
            activity.common.showSneakBar(activity, "Class link not available yet");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Date strip from 12 months before to 1 month after the given "dd-MM-yyyy" date (today when
     * empty or unreadable), with that date selected. Picking a day clears the filters and loads
     * that day's classes.
     */
    public void setHorizontalCalendar(OnlineClasses activity, String date, EditText editText) {
        Calendar selected = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        format.setLenient(false);
        try {
            if (date != null && !date.isEmpty()) selected.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar start = (Calendar) selected.clone();
        start.add(Calendar.MONTH, -12);
        Calendar end = (Calendar) selected.clone();
        end.add(Calendar.MONTH, 1);
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(activity, R.id.horizontal_calendar)
                .range(start, end)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(selected)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar picked, int position) {
                String day = format.format(picked.getTime());
                editText.setText(day);
                dateV = day;
                subjectId = "";
                teacherId = "";
                activity.clearText();
                activity.setSavedData(day);
            }
        });
    }

    public void showSubjectsDialog(OnlineClasses activity, ArrayList<SubjectData> subjects, EditText editText) {
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (SubjectData subject : subjects) items.add(new SearchListItem(subject.subjectId, subject.subjectName));
        SearchableDialog dialog = new SearchableDialog(activity, items, activity.getString(R.string.select_subject), "Search Subject");
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            editText.setText(item.getTitle());
            subjectId = String.valueOf(item.getId());
            getAllClasses(true, subjectId, dateV, teacherId);
        });
        dialog.show();
    }

    /** Picking a teacher also resets the subject and narrows the subject list to that teacher. */
    public void showTeachersDialog(OnlineClasses activity, ArrayList<TeacherData> teachers, EditText editText) {
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (TeacherData teacher : teachers) items.add(new SearchListItem(teacher.teacherId, teacher.teacherName));
        SearchableDialog dialog = new SearchableDialog(activity, items, activity.getString(R.string.select_teacher), "Search Teacher");
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            editText.setText(item.getTitle());
            activity.subEdtTxt.setText(R.string.select_subject);
            teacherId = String.valueOf(item.getId());
            subjectId = "";
            getAllClasses(true, subjectId, dateV, teacherId);
            getAllSubjects(false, teacherId);
        });
        dialog.show();
    }
}
