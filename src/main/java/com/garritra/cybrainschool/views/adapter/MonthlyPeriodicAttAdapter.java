package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMonthData;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Month rows of periodic attendance (MonthlyPeriodicAtt): periods attended of those marked and the
 * percentage. Inside ViewPeriodicAtt a row opens that month's periods.
 */
public class MonthlyPeriodicAttAdapter extends RecyclerView.Adapter<MonthlyPeriodicAttAdapter.Holder> {
    private final Context context;
    private final List<PeriodicAttMonthData> months;

    public MonthlyPeriodicAttAdapter(Context context, List<PeriodicAttMonthData> months, ImageLoader imageLoader) {
        this.context = context;
        this.months = months;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_periodic_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PeriodicAttMonthData month = months.get(position);
        String title = month.month + " " + month.yearId;
        holder.title.setText(title);
        holder.counts.setText(context.getString(R.string.periods_attended, month.presentPeriods, month.totalPeriods,
                month.absentPeriods, month.leavePeriods));
        holder.percent.setText(month.percentage + " %");
        holder.itemView.setOnClickListener(v -> {
            if (context instanceof ViewPeriodicAtt) {
                ((ViewPeriodicAtt) context).showMonthDetails(month.monthId, month.yearId, title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, counts, percent;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.ps_title);
            counts = view.findViewById(R.id.ps_counts);
            percent = view.findViewById(R.id.ps_percent);
        }
    }
}
