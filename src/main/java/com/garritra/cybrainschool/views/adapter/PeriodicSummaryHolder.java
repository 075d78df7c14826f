package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;

/**
 * One row_periodic_summary row (a month or a subject of periodic attendance): its title, the
 * periods attended of those marked, and the percentage.
 */
class PeriodicSummaryHolder extends RecyclerView.ViewHolder {
    private final TextView title, counts, percent;

    PeriodicSummaryHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_periodic_summary, parent, false));
        title = itemView.findViewById(R.id.ps_title);
        counts = itemView.findViewById(R.id.ps_counts);
        percent = itemView.findViewById(R.id.ps_percent);
    }

    void show(String title, Integer present, Integer total, Integer absent, Integer leave, Float percentage) {
        this.title.setText(title);
        counts.setText(itemView.getContext().getString(R.string.periods_attended, present, total, absent, leave));
        percent.setText(percentage + " %");
    }
}
