/*
 * Binds one row per AttendanceData month, showing the month with its year and the present, absent,
 * leave and total counts. Each count is shown as a label string from resources with the number on
 * a second line. A tap starts AttendanceDetails with the month and year as the extras "month_id"
 * and "year_id".
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceData;
import com.garritra.cybrainschool.views.activity.AttendanceDetails;

import java.util.List;

/**
 * Month rows of the overall attendance with their day counts; a row opens that month's detail.
 */
public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.Holder> {
    private final Context context;
    private final List<AttendanceData> months;

    public AttendanceAdapter(Context context, List<AttendanceData> months) {
        this.context = context;
        this.months = months;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_attendance_month, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AttendanceData month = months.get(position);
        // The month and yearId are joined by a single space.
        holder.month.setText(month.month + " " + month.yearId);
        // Each count sits under its label, so a present count of 18 shows the att_label_present
        // text on one line and "18" on the next.
        holder.present.setText(context.getString(R.string.att_label_present) + "\n" + month.presentdays);
        holder.absent.setText(context.getString(R.string.att_label_absent) + "\n" + month.absentdays);
        holder.leave.setText(context.getString(R.string.att_label_leave) + "\n" + month.leavedays);
        holder.total.setText(context.getString(R.string.att_label_total) + "\n" + month.totaldays);
        // The listener captures this row's month object, so the tap sends that month even after
        // the holder is reused for another position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AttendanceDetails.class);
            // month.month, the same value shown as the month name, is sent as month_id.
            intent.putExtra("month_id", month.month);
            intent.putExtra("year_id", month.yearId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * The five count and title views of a row_attendance_month row, looked up once per holder.
         */
        final TextView month, present, absent, leave, total;

        Holder(View view) {
            super(view);
            month = view.findViewById(R.id.att_month);
            present = view.findViewById(R.id.att_present);
            absent = view.findViewById(R.id.att_absent);
            leave = view.findViewById(R.id.att_leave);
            total = view.findViewById(R.id.att_total);
        }
    }
}
