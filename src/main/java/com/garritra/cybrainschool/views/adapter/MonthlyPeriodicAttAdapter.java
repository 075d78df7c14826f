/*
 * Shows one summary row per month of periodic attendance through the shared PeriodicSummaryHolder
 * and routes row taps to the hosting screen. Binding builds the row title from the month name and
 * the year id. The same title, with the month and year ids, is passed on when the row is tapped.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMonthData;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Month rows of periodic attendance (MonthlyPeriodicAtt): periods attended of those marked and the
 * percentage. Inside ViewPeriodicAtt a row opens that month's periods.
 */
public class MonthlyPeriodicAttAdapter extends RecyclerView.Adapter<PeriodicSummaryHolder> {
    private final Context context;
    private final List<PeriodicAttMonthData> months;

    public MonthlyPeriodicAttAdapter(Context context, List<PeriodicAttMonthData> months, ImageLoader imageLoader) {
        this.context = context;
        this.months = months;
    }

    @NonNull
    @Override
    public PeriodicSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeriodicSummaryHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodicSummaryHolder holder, int position) {
        PeriodicAttMonthData month = months.get(position);
        // The title is the month, one space, then the year id, and it is reused as the heading
        // passed to showMonthDetails.
        String title = month.month + " " + month.yearId;
        holder.show(title, month.presentPeriods, month.totalPeriods, month.absentPeriods, month.leavePeriods, month.percentage);
        holder.itemView.setOnClickListener(v -> {
            // When the context is any other screen, the tap does nothing.
            if (context instanceof ViewPeriodicAtt) {
                ((ViewPeriodicAtt) context).showMonthDetails(month.monthId, month.yearId, title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return months.size();
    }
}
