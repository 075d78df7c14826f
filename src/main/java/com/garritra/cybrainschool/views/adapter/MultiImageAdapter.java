package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Images picked for a homework upload. Removing one also drops it from the activity's upload list
 * (mPaths2 and photoPaths run in the same order as this list).
 */
public class MultiImageAdapter extends RecyclerView.Adapter<MultiImageAdapter.ViewHolder> {
    private BaseDetailClass activity;
    ArrayList<MultiImageView> list;

    public MultiImageAdapter(Context context, ArrayList<MultiImageView> list, BaseDetailClass activity) {
        this.list = list;
        this.activity = activity;
    }

    public void updateList(ArrayList<MultiImageView> list) {
        this.list = list;
    }

    void onRemoved(int position) {
        activity.mPaths2.remove(position);
        activity.photoPaths.remove(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MultiImageView item = list.get(position);
        holder.image.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(item.photo.toString(), holder.image);
        holder.name.setText(item.photo.getLastPathSegment());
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
