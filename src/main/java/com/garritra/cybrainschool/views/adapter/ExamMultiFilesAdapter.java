package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;

import java.util.ArrayList;

/**
 * Documents picked for an answer sheet, by file name. Removing one also drops it from the
 * activity's document upload list (mPathst1, same order).
 */
public class ExamMultiFilesAdapter extends RecyclerView.Adapter<ExamMultiFilesAdapter.ViewHolder> {
    private OnlineExamDetail activity;
    ArrayList<MultiFilesView> list;

    public ExamMultiFilesAdapter(Context context, ArrayList<MultiFilesView> list, OnlineExamDetail activity) {
        this.list = list;
        this.activity = activity;
    }

    public void updateList(ArrayList<MultiFilesView> list) {
        this.list = list;
    }

    void onRemoved(int position) {
        activity.mPathst1.remove(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).photo.getLastPathSegment());
        holder.remove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            list.remove(pos);
            onRemoved(pos);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, remove;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.picked_name);
            remove = view.findViewById(R.id.picked_remove);
        }
    }
}
