/*
 * Binds exam-result rows in a RecyclerView: each Output becomes a row_result_mark cell. Its
 * subject text comes from subjectname, and its marks text pairs the obtained and maximum marks,
 * each passed through mark so whole numbers lose their decimal part. The list is held by
 * reference, and its size sets the item count.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.inboxModel.Output;

import java.util.List;

/**
 * One cell per subject of an exam result: the subject and "obtained / maximum".
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.Holder> {
    private final Context context;
    private final List<Output> rows;

    public ResultsAdapter(Context context, List<Output> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_result_mark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Output row = rows.get(position);
        holder.subject.setText(row.subjectname);
        // With marksobt 45.0 and maxmarks 50.0 this gives "45 / 50"; with 37.5 obtained it gives
        // "37.5 / 50".
        holder.marks.setText(String.format("%s / %s", mark(row.marksobt), mark(row.maxmarks)));
    }

    /** 45.0 shows as "45", 45.5 as "45.5". */
    private static String mark(Float value) {
        // value % 1 is the fractional part, which is zero for whole numbers, so intValue drops the
        // ".0" that String.valueOf would print for a Float.
        return value % 1 == 0 ? String.valueOf(value.intValue()) : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView subject;
        final TextView marks;

        Holder(View view) {
            super(view);
            subject = view.findViewById(R.id.result_subject);
            marks = view.findViewById(R.id.result_marks);
        }
    }
}
