package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.views.activity.OnlineExam;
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
 * Presenter of OnlineExam: loads the exams of a date (optionally of one subject), the subject
 * list, and runs the subject picker and the date strip. Replies go to OnlineExam.updateViews.
 */
public class OnlineExamPresenter implements ResponseCallback {
    private final Context context;
    private final UpdateUiViews updateUiViews;
    private HorizontalCalendar horizontalCalendar;

    /** Shown date, "yyyy-MM-dd". */
    public String dateV = "";
    /** Picked subject; "" for all. */
    public String subjectId = "";

    public OnlineExamPresenter(Context context, OnlineExam activity) {
        this.context = context;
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
        Calendar selected = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setLenient(false);
        try {
            if (date != null && !date.isEmpty()) selected.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        editText.setText(format.format(selected.getTime()));
        Calendar start = (Calendar) selected.clone();
        start.add(Calendar.MONTH, -12);
        Calendar end = Calendar.getInstance();
        horizontalCalendar = new HorizontalCalendar.Builder(activity, R.id.horizontal_calendar)
                .range(start, end)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(selected)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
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
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (SubjectData subject : subjects) items.add(new SearchListItem(subject.subjectId, subject.subjectName));
        SearchableDialog dialog = new SearchableDialog(activity, items, activity.getString(R.string.select_subject), "Search Subject");
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            editText.setText(item.getTitle());
            subjectId = String.valueOf(item.getId());
            getExamList(subjectId, dateV);
        });
        dialog.show();
    }
}
