package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;

import java.util.List;

/**
 * Rows of row_picked_item (thumbnail, name, remove button) for the attachments and links picked or
 * kept on the homework and online exam screens. Remove takes the row out of the list, hands its
 * position to onRemoved (the screen's lists that run in step drop it too) and redraws the list.
 */
abstract class PickedRowAdapter<T> extends RecyclerView.Adapter<PickedRowAdapter.ViewHolder> {
    interface OnRemoved {
        void removed(int position);
    }

    private List<T> list;
    private final OnRemoved onRemoved;

    PickedRowAdapter(List<T> list, OnRemoved onRemoved) {
        this.list = list;
        this.onRemoved = onRemoved;
    }

    public void updateList(List<T> list) {
        this.list = list;
    }

    /** Fills the row of one item (the thumbnail is hidden unless shown here). */
    abstract void show(ViewHolder holder, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        show(holder, list.get(position));
        holder.remove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            list.remove(pos);
            onRemoved.removed(pos);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, remove;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.picked_image);
            name = view.findViewById(R.id.picked_name);
            remove = view.findViewById(R.id.picked_remove);
        }
    }
}
