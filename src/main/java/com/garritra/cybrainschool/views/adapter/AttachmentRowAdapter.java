package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Rows of the detail screen's attachment lists (images, files, links, fee lines): a label, a
 * thumbnail for image links, and a tap handler that gets the row's position.
 */
public class AttachmentRowAdapter extends RecyclerView.Adapter<AttachmentRowAdapter.ViewHolder> {
    public interface OnRowClick {
        void onRowClick(int position);
    }

    private List<String> labels;
    private ImageLoader imageLoader;
    private OnRowClick onRowClick;

    /**
     * With an imageLoader, labels are links shown by file name, with thumbnails for images; without
     * one, labels are shown whole. onRowClick may be null (rows not tappable).
     */
    public AttachmentRowAdapter(List<String> labels, ImageLoader imageLoader, OnRowClick onRowClick) {
        this.labels = labels;
        this.imageLoader = imageLoader;
        this.onRowClick = onRowClick;
    }

    /** A png or jpeg link or path. */
    static boolean isImage(String path) {
        return path.matches("(?i).*\\.(png|jpe?g)$");
    }

    /** The last part of a link or path. */
    static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String label = labels.get(position);
        holder.name.setText(imageLoader == null ? label : fileName(label));
        if (imageLoader != null && isImage(label)) {
            holder.image.setVisibility(View.VISIBLE);
            imageLoader.displayImage(label, holder.image);
        } else holder.image.setVisibility(View.GONE);
        if (onRowClick != null) holder.itemView.setOnClickListener(v -> onRowClick.onRowClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /** A row_attachment row: thumbnail and name. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false));
            image = itemView.findViewById(R.id.attach_image);
            name = itemView.findViewById(R.id.attach_name);
        }
    }
}
