package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.views.activity.OnlineExam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Presenter of OnlineExam: loads the exams of a date (optionally of one subject), the subject
 * list, and runs the subject picker and the date strip. Replies go to OnlineExam.updateViews.
 */
public class OnlineExamPresenter extends ScreenPresenter {
    private HorizontalCalendar horizontalCalendar;

    /** Shown date, "yyyy-MM-dd". */
    public String dateV = "";
    /** Picked subject; "" for all. */
    public String subjectId = "";

    public OnlineExamPresenter(Context context, OnlineExam activity) {
        super(context);
    }

    public void getExamList(String subjectId, String date) {
        AppController.getInstance().getDataManager().getOnlineExam(subjectId, date, this, context);
    }

    public void getAllSubjects(boolean loader, String teacherId) {
        AppController.getInstance().getDataManager().getAllSubjectData(teacherId, this, loader ? context : null);
    }

    /**
     * Date strip from 12 months before the given "yyyy-MM-dd" date (today when empty or
     * unreadable) up to today, with that date selected. Picking a day loads its exams.
     */
    public void setHorizontalCalendar(OnlineExam activity, String date, EditText editText) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar selected = Pickers.day(date, format);
        editText.setText(format.format(selected.getTime()));
        horizontalCalendar = Pickers.dateStrip(activity, selected, Calendar.getInstance(), new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar picked, int position) {
                String day = format.format(picked.getTime());
                editText.setText(day);
                activity.calendar.setTime(picked.getTime());
                dateV = day;
                getExamList(subjectId, dateV);
            }
        });
    }

    /** Moves the strip to a new range and selects the picked date (date picker dialog). */
    public void updateHorizontalCalendar(Calendar start, Calendar end, Calendar selected, EditText editText, OnlineExam activity) {
        horizontalCalendar.setRange(start, end);
        horizontalCalendar.selectDate(selected, true);
    }

    public void showSubjectsDialog(OnlineExam activity, ArrayList<SubjectData> subjects, EditText editText) {
        Pickers.showSubjects(activity, subjects, editText, item -> {
            subjectId = String.valueOf(item.getId());
            getExamList(subjectId, dateV);
        });
    }
}
