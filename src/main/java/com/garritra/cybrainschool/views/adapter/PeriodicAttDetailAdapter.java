/*
 * Binds each marked period to a row of four texts and tints the status text by its value. The
 * colour choice comes from AttendanceDetailAdapter.statusColor, so statuses here are coloured the
 * same way as in that adapter's rows.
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
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttDetail;

import java.util.List;

/**
 * Rows of marked periods: date, period, subject and status (subject and month details, day-wise).
 */
public class PeriodicAttDetailAdapter extends RecyclerView.Adapter<PeriodicAttDetailAdapter.Holder> {
    /**
     * Used both to inflate rows and to resolve colour resources.
     */
    private final Context context;
    private final List<PeriodicAttDetail> periods;

    public PeriodicAttDetailAdapter(Context context, List<PeriodicAttDetail> periods) {
        this.context = context;
        this.periods = periods;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_periodic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PeriodicAttDetail period = periods.get(position);
        holder.date.setText(period.date);
        holder.period.setText(period.period);
        holder.subject.setText(period.subjectName);
        holder.status.setText(period.status);
        // statusColor returns a colour resource id, which ContextCompat.getColor turns into the
        // colour value for this context. The colour is set on every bind, so a recycled row never
        // keeps the previous period's tint.
        holder.status.setTextColor(ContextCompat.getColor(context, AttendanceDetailAdapter.statusColor(period.status)));
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView date, period, subject, status;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.pd_date);
            period = view.findViewById(R.id.pd_period);
            subject = view.findViewById(R.id.pd_subject);
            status = view.findViewById(R.id.pd_status);
        }
    }
}
