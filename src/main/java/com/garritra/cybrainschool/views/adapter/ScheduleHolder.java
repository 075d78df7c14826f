package com.garritra.cybrainschool.views.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;

/**
 * One row_schedule row (title, detail, note), shared by the date sheet, time table, report card
 * and leave lists.
 */
class ScheduleHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView detail;
    final TextView note;

    ScheduleHolder(View view) {
        super(view);
        title = view.findViewById(R.id.schedule_title);
        detail = view.findViewById(R.id.schedule_detail);
        note = view.findViewById(R.id.schedule_note);
    }
}
