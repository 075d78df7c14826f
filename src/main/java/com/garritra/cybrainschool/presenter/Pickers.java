package com.garritra.cybrainschool.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.views.search_dialog.SearchListItem;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * The pickers the presenters share: the date strip and the subject and teacher dialogs of the
 * homework, online class and online exam screens, and the image-or-document dialog of the upload
 * screens.
 */
final class Pickers {
    interface OnPick {
        void picked(SearchListItem item);
    }

    private Pickers() {
    }

    /**
     * The date written in the format, read strictly (so a date in another form gives today instead of
     * a day centuries away); today when empty or unreadable.
     */
    static Calendar day(String date, SimpleDateFormat format) {
        Calendar day = Calendar.getInstance();
        format.setLenient(false);
        try {
            if (date != null && !date.isEmpty()) day.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Fills the activity's horizontal_calendar with the days from 12 months before the selected day up
     * to end, with that day selected; a tapped day goes to the listener.
     */
    static HorizontalCalendar dateStrip(Activity activity, Calendar selected, Calendar end, HorizontalCalendarListener listener) {
        Calendar start = (Calendar) selected.clone();
        start.add(Calendar.MONTH, -12);
        HorizontalCalendar strip = new HorizontalCalendar.Builder(activity, R.id.horizontal_calendar)
                .range(start, end)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(selected)
                .build();
        strip.setCalendarListener(listener);
        return strip;
    }

    /** A searchable list of the subjects; the picked one's name goes into the field. */
    static void showSubjects(Activity activity, List<SubjectData> subjects, EditText field, OnPick onPick) {
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (SubjectData subject : subjects) items.add(new SearchListItem(subject.subjectId, subject.subjectName));
        show(new SearchableDialog(activity, items, activity.getString(R.string.select_subject), "Search Subject"), field, onPick);
    }

    /** A searchable list of the teachers; the picked one's name goes into the field. */
    static void showTeachers(Activity activity, List<TeacherData> teachers, EditText field, OnPick onPick) {
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (TeacherData teacher : teachers) items.add(new SearchListItem(teacher.teacherId, teacher.teacherName));
        show(new SearchableDialog(activity, items, activity.getString(R.string.select_teacher), "Search Teacher"), field, onPick);
    }

    private static void show(SearchableDialog dialog, EditText field, OnPick onPick) {
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            field.setText(item.getTitle());
            onPick.picked(item);
        });
        dialog.show();
    }

    /** The file_picker_dialog: its gallery row runs gallery, its document row document. */
    static void showFilePicker(Activity activity, Runnable gallery, Runnable document) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.file_picker_dialog);
        dialog.findViewById(R.id.gallery_lay).setOnClickListener(view -> {
            gallery.run();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.doc_lay).setOnClickListener(view -> {
            document.run();
            dialog.dismiss();
        });
        dialog.show();
    }
}
