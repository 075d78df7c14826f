package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttSubjectData;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;

import java.util.List;

/**
 * Subject rows of the overall periodic attendance (ViewPeriodicAtt); a row opens that subject's
 * periods.
 */
public class PeriodicSubjectAdapter extends RecyclerView.Adapter<PeriodicSubjectAdapter.Holder> {
    private final ViewPeriodicAtt activity;
    private final List<PeriodicAttSubjectData> subjects;

    public PeriodicSubjectAdapter(ViewPeriodicAtt activity, List<PeriodicAttSubjectData> subjects) {
        this.activity = activity;
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_periodic_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PeriodicAttSubjectData subject = subjects.get(position);
        holder.title.setText(subject.subjectName);
        holder.counts.setText(activity.getString(R.string.periods_attended, subject.presentPeriods, subject.totalPeriods,
                subject.absentPeriods, subject.leavePeriods));
        holder.percent.setText(subject.percentage + " %");
        holder.itemView.setOnClickListener(v -> activity.showSubjectDetails(subject));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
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
