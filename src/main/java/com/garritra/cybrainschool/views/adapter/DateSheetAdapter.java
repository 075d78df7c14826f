package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.notificationModel.DateSheetData;

import java.util.List;

/**
 * Date sheet rows: subject and exam, then the date and the time.
 */
public class DateSheetAdapter extends RecyclerView.Adapter<ScheduleHolder> {
    private final Context context;
    private final List<DateSheetData> rows;

    public DateSheetAdapter(Context context, List<DateSheetData> rows) {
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
        DateSheetData row = rows.get(position);
        holder.title.setText(row.subject_name);
        holder.detail.setText(row.exam_date + "   " + row.start_time + " - " + row.end_time);
        holder.note.setText(row.exam_name);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
