/*
 * Binds one row per AttendanceList day. Each row shows the date and weekday joined by a space, the
 * status coloured by statusColor, and a note line shown only when the day has a non-empty desc.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceList;

import java.util.List;

/**
 * Day rows of one month's attendance (AttendanceDetails): date, weekday, status and its note.
 */
public class AttendanceDetailAdapter extends RecyclerView.Adapter<AttendanceDetailAdapter.Holder> {
    private final Context context;
    private final List<AttendanceList> days;

    public AttendanceDetailAdapter(Context context, List<AttendanceList> days) {
        this.context = context;
        this.days = days;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_attendance_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AttendanceList day = days.get(position);
        holder.date.setText(day.showdate + " " + day.showday);
        holder.status.setText(day.showstatus);
        // statusColor returns a colour resource id, which ContextCompat.getColor turns into the
        // colour value for this context.
        holder.status.setTextColor(ContextCompat.getColor(context, statusColor(day.showstatus)));
        holder.desc.setText(day.desc);
        // The text is set before the visibility, so a null desc leaves empty text and the line is
        // hidden.
        holder.desc.setVisibility(day.desc == null || day.desc.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Green for present, dark rust for absent, rust for leave, grey otherwise. */
    static int statusColor(String status) {
        // The constant is the receiver of equalsIgnoreCase, so "PRESENT" matches here and a null
        // status simply falls through to dark_gray.
        if ("Present".equalsIgnoreCase(status)) return R.color.parrot_green;
        if ("Absent".equalsIgnoreCase(status)) return R.color.dark_rust;
        if ("Leave".equalsIgnoreCase(status)) return R.color.rust;
        return R.color.dark_gray;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView date, status, desc;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.day_date);
            status = view.findViewById(R.id.day_status);
            desc = view.findViewById(R.id.day_desc);
        }
    }
}
