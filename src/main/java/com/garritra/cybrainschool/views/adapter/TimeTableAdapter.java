/*
 * Fills the shared schedule row from one time table entry.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.notificationModel.TimeTableData;

import java.util.List;

/**
 * Time table rows (DateTimeLeave and TimeTableNewClass): day and period, subject and time, teacher.
 */
public class TimeTableAdapter extends ScheduleAdapter<TimeTableData> {
    public TimeTableAdapter(Context context, List<TimeTableData> rows) {
        super(context, rows);
    }

    @Override
    void show(Holder holder, TimeTableData row) {
        // For day "Monday" and period 3 the title reads "Monday, period 3". The detail joins the
        // subject and the start-end times with three spaces, e.g. "Maths   09:00 - 09:45".
        holder.title.setText(row.day + ", period " + row.period);
        holder.detail.setText(row.subject_name + "   " + row.start_time + " - " + row.end_time);
        holder.note.setText(row.teacher_name);
    }
}
