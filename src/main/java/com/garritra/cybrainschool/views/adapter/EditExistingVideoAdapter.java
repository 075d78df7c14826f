package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.editassignmentModel.YouTubeUrl;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * YouTube links already submitted. Removing one drops it from the list the edit screen sends back.
 */
public class EditExistingVideoAdapter extends RecyclerView.Adapter<EditExistingVideoAdapter.ViewHolder> {
    private ArrayList<YouTubeUrl> list;

    public EditExistingVideoAdapter(EditStudentAssignmentActivity activity, ArrayList<YouTubeUrl> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).youtubeurl);
        holder.remove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            list.remove(pos);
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
