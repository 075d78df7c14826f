/*
 * Shows one summary row per subject through PeriodicSummaryHolder, the same holder the monthly
 * adapter uses, and routes taps to the hosting ViewPeriodicAtt. Unlike the monthly rows, the title
 * is the subject name as given. The whole subject object is handed to showSubjectDetails.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttSubjectData;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;

import java.util.List;

/**
 * Subject rows of the overall periodic attendance (ViewPeriodicAtt); a row opens that subject's
 * periods.
 */
public class PeriodicSubjectAdapter extends RecyclerView.Adapter<PeriodicSummaryHolder> {
    private final ViewPeriodicAtt activity;
    private final List<PeriodicAttSubjectData> subjects;

    public PeriodicSubjectAdapter(ViewPeriodicAtt activity, List<PeriodicAttSubjectData> subjects) {
        this.activity = activity;
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public PeriodicSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder inflates its own row layout from the parent.
        return new PeriodicSummaryHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodicSummaryHolder holder, int position) {
        PeriodicAttSubjectData subject = subjects.get(position);
        holder.show(subject.subjectName, subject.presentPeriods, subject.totalPeriods, subject.absentPeriods,
                subject.leavePeriods, subject.percentage);
        holder.itemView.setOnClickListener(v -> activity.showSubjectDetails(subject));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
