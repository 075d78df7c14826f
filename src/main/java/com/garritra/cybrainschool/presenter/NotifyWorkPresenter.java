package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.text.Html;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkData;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.adapter.HomeWorkAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Presenter of NotifyHomeWork: loads notices, homework, teachers and subjects, runs the
 * teacher/subject pickers and the date strip, and asks for notice pins. Replies go to
 * NotifyHomeWork.updateViews.
 */
public class NotifyWorkPresenter extends ScreenPresenter {
    private HorizontalCalendar horizontalCalendar;

    /** Teacher picked in the teacher dialog; "" for all teachers. */
    public String teacherId = "";
    /** "true" once the date, teacher or subject changed while homework was shown. */
    public String isTeacherChagned = "false";

    public NotifyWorkPresenter(Context context, NotifyHomeWork activity) {
        super(context);
    }

    public void getNotificationData(int page, boolean loader) {
        AppController.getInstance().getDataManager().getNotficationData(String.valueOf(page), this, loader ? context : null);
    }

    public void retrieveHomeWorkData(String date, boolean loader, String subjectId, String teacherId, String page) {
        AppController.getInstance().getDataManager().retrieveHomeWorkData(this, loader ? context : null, date, subjectId, teacherId, page);
    }

    public void getAllTeachers(boolean loader) {
        AppController.getInstance().getDataManager().getAllTeacherData(this, loader ? context : null);
    }

    public void getAllSubjects(String teacherId, boolean loader) {
        AppController.getInstance().getDataManager().getAllSubjectData(teacherId, this, loader ? context : null);
    }

    public void setFavouriteNotify(String noticeId) {
        AppController.getInstance().getDataManager().setFavouriteNotify(this, context, noticeId);
    }

    /**
     * Shows the homework whose subject, teacher or text contains the query (case-insensitive);
     * an empty query shows the whole list.
     */
    public void filterListWork(String query, ArrayList<HomeWorkData> list, HomeWorkAdapter adapter) {
        String q = query.toLowerCase(Locale.getDefault());
        ArrayList<HomeWorkData> filtered = new ArrayList<>();
        for (HomeWorkData data : list) {
            String text = data.subjectName + " " + data.teacherName + " "
                    + (data.homeworkcontent == null ? "" : Html.fromHtml(data.homeworkcontent));
            if (text.toLowerCase(Locale.getDefault()).contains(q)) filtered.add(data);
        }
        adapter.updateList(filtered);
    }

    /**
     * Date strip from 12 months before the given "dd-MM-yyyy" date (today when empty or
     * unreadable) up to today, with that date selected. Picking a day loads its homework.
     */
    public void setHorizontalCalendar(NotifyHomeWork activity, String date, EditText editText) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        horizontalCalendar = Pickers.dateStrip(activity, Pickers.day(date, format), Calendar.getInstance(), new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar picked, int position) {
                String day = format.format(picked.getTime());
                editText.setText(day);
                activity.clearText();
                teacherId = "";
                if (activity.homeWorkList.size() > 0) isTeacherChagned = "true";
                activity.nextData = 1;
                activity.isrefresh = false;
                activity.dateVal = day;
                activity.setSavedData(day, picked.getTime());
            }
        });
    }

    /** Moves the strip to a new range and selects the picked date (date picker dialog). */
    public void updateHorizontalCalendar(Calendar start, Calendar end, Calendar selected, EditText editText, NotifyHomeWork activity) {
        horizontalCalendar.setRange(start, end);
        horizontalCalendar.selectDate(selected, true);
    }

    public void showTeachersDialog(NotifyHomeWork activity, ArrayList<TeacherData> teachers, EditText editText) {
        Pickers.showTeachers(activity, teachers, editText, item -> {
            activity.mMonthEdtTxt.setText(R.string.select_subject);
            teacherId = String.valueOf(item.getId());
            isTeacherChagned = "true";
            activity.nextData = 1;
            activity.isrefresh = false;
            retrieveHomeWorkData(activity.dateVal, true, "", teacherId, "1");
            getAllSubjects(teacherId, false);
        });
    }

    public void showSubjectsDialog(NotifyHomeWork activity, ArrayList<SubjectData> subjects, EditText editText) {
        Pickers.showSubjects(activity, subjects, editText, item -> {
            isTeacherChagned = "true";
            activity.nextData = 1;
            activity.isrefresh = false;
            retrieveHomeWorkData(activity.dateVal, true, String.valueOf(item.getId()), teacherId, "1");
        });
    }
}
