/*
 * Fills each leave row with the date range and day count as title, the leave type from details as
 * detail, and the status as note. Each row also starts ProfileActivity with type "leave" and the
 * LeaveListData as "data".
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListData;
import com.garritra.cybrainschool.views.activity.ProfileActivity;

import java.util.List;

/**
 * Leave history: dates and days, subject, status. A tap shows the leave in ProfileActivity's leave
 * mode.
 */
public class LeaveListAdapter extends ScheduleAdapter<LeaveListData> {
    public LeaveListAdapter(Context context, List<LeaveListData> rows) {
        super(context, rows);
    }

    @Override
    void show(Holder holder, LeaveListData row) {
        // For example, fromdate A, todate B and totaldays 3 give "A to B (3 day(s))".
        holder.title.setText(row.fromdate + " to " + row.todate + " (" + row.totaldays + " day(s))");
        holder.detail.setText(row.details.leavetype);
        holder.note.setText(row.status);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("type", "leave");
            intent.putExtra("data", row);
            context.startActivity(intent);
        });
    }
}
