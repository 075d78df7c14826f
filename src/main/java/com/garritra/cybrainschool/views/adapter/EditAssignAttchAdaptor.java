package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.editassignmentModel.AttachmenDetailsArr;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Attachments already submitted with the assignment. Removing one takes it out of the list the
 * edit screen sends back as the attachments to keep.
 */
public class EditAssignAttchAdaptor extends RecyclerView.Adapter<EditAssignAttchAdaptor.ViewHolder> {
    private List<AttachmenDetailsArr> list;
    private ImageLoader imageLoader;
    private EditStudentAssignmentActivity activity;

    public EditAssignAttchAdaptor(EditStudentAssignmentActivity context, List<AttachmenDetailsArr> list, ImageLoader imageLoader, EditStudentAssignmentActivity activity) {
        this.list = list;
        this.imageLoader = imageLoader;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = list.get(position).attachmentpath;
        holder.name.setText(path.substring(path.lastIndexOf('/') + 1));
        if (path.matches("(?i).*\\.(png|jpe?g)$")) {
            holder.image.setVisibility(View.VISIBLE);
            imageLoader.displayImage(path, holder.image);
        } else holder.image.setVisibility(View.GONE);
        holder.remove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            list.remove(pos);
            activity.attachmentRmovedPosition.add(pos);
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
