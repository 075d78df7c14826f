/*
 * Fills a date-sheet row with the subject name as title, the exam date followed by its start-end
 * time range as detail, and the exam's name as note.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.notificationModel.DateSheetData;

import java.util.List;

/**
 * Date sheet rows: subject and exam, then the date and the time.
 */
public class DateSheetAdapter extends ScheduleAdapter<DateSheetData> {
    public DateSheetAdapter(Context context, List<DateSheetData> rows) {
        super(context, rows);
    }

    @Override
    void show(Holder holder, DateSheetData row) {
        holder.title.setText(row.subject_name);
        // Three spaces separate the date from the time range, and a spaced dash joins start and
        // end.
        holder.detail.setText(row.exam_date + "   " + row.start_time + " - " + row.end_time);
        holder.note.setText(row.exam_name);
    }
}
