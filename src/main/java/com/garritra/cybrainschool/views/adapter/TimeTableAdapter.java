package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.notificationModel.TimeTableData;

import java.util.List;

/**
 * Time table rows (DateTimeLeave and TimeTableNewClass): day and period, subject and time, teacher.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<ScheduleHolder> {
    private final Context context;
    private final List<TimeTableData> rows;

    public TimeTableAdapter(Context context, List<TimeTableData> rows) {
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
        TimeTableData row = rows.get(position);
        holder.title.setText(row.day + ", period " + row.period);
        holder.detail.setText(row.subject_name + "   " + row.start_time + " - " + row.end_time);
        holder.note.setText(row.teacher_name);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
