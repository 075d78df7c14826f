/*
 * Base for lists that use the row_schedule layout with three text lines. It inflates the row and
 * finds the title, detail and note views once per holder. On each bind it hands the holder and the
 * row at that position to the subclass's show, which fills the texts and sets any click action.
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

import java.util.List;

/**
 * Lists of row_schedule rows (title, detail, note): the date sheet, time table, report card and
 * leave lists.
 */
abstract class ScheduleAdapter<T> extends RecyclerView.Adapter<ScheduleAdapter.Holder> {
    /**
     * Package-visible so that subclasses can read strings or start activities with it.
     */
    final Context context;
    private final List<T> rows;

    ScheduleAdapter(Context context, List<T> rows) {
        this.context = context;
        this.rows = rows;
    }

    /**
     * Runs on every bind, including binds of recycled holders, so an implementation should set
     * every view it uses or old text stays.
     */
    abstract void show(Holder holder, T row);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        show(holder, rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;
        final TextView note;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.schedule_title);
            detail = view.findViewById(R.id.schedule_detail);
            note = view.findViewById(R.id.schedule_note);
        }
    }
}
