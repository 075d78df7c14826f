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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Presenter of OnlineClasses: loads the classes of a date (filtered by subject and teacher),
 * the subject and teacher lists, asks whether the student may join, and opens a class's link.
 * Replies (also the meeting-log replies) go to OnlineClasses.updateViews.
 */
public class OnlineClassPresenter extends ScreenPresenter {
    private final OnlineClasses activity;

    /** Shown date, "dd-MM-yyyy". */
    public String dateV = "";
    /** Picked subject and teacher; "" for all. */
    public String subjectId = "";
    public String teacherId = "";

    public OnlineClassPresenter(Context context, OnlineClasses activity) {
        super(context);
        this.activity = activity;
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
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Calendar selected = Pickers.day(date, format);
        Calendar end = (Calendar) selected.clone();
        end.add(Calendar.MONTH, 1);
        Pickers.dateStrip(activity, selected, end, new HorizontalCalendarListener() {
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
        Pickers.showSubjects(activity, subjects, editText, item -> {
            subjectId = String.valueOf(item.getId());
            getAllClasses(true, subjectId, dateV, teacherId);
        });
    }

    /** Picking a teacher also resets the subject and narrows the subject list to that teacher. */
    public void showTeachersDialog(OnlineClasses activity, ArrayList<TeacherData> teachers, EditText editText) {
        Pickers.showTeachers(activity, teachers, editText, item -> {
            activity.subEdtTxt.setText(R.string.select_subject);
            teacherId = String.valueOf(item.getId());
            subjectId = "";
            getAllClasses(true, subjectId, dateV, teacherId);
            getAllSubjects(false, teacherId);
        });
    }
}
