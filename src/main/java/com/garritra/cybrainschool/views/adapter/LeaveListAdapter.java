package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListData;
import com.garritra.cybrainschool.views.activity.ProfileActivity;

import java.util.List;

/**
 * Leave history: dates and days, subject, status. A tap shows the leave in ProfileActivity's leave
 * mode.
 */
public class LeaveListAdapter extends RecyclerView.Adapter<ScheduleHolder> {
    private final Context context;
    private final List<LeaveListData> rows;

    public LeaveListAdapter(Context context, List<LeaveListData> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScheduleHolder(LayoutInflater.from(context).inflate(R.layout.row_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        LeaveListData row = rows.get(position);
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

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
