/*
 * Shows an online exam's files in AttachmentRowAdapter rows, and subclasses say how to read a name
 * and a path from their item type. Binding checks the path with AttachmentRowAdapter.isImage once.
 * That result drives both the thumbnail and the screen a tap opens: ImageViewActivity with type
 * "image", or DocumentViewer with an empty type. Both screens get the path as "url" and the name
 * as "attach_name".
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.ImageViewActivity;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Files of an online exam: name and, for images, a thumbnail. A tap opens an image full screen and
 * any other file in the document viewer.
 */
abstract class ExamFileAdapter<T> extends RecyclerView.Adapter<AttachmentRowAdapter.ViewHolder> {
    private final OnlineExamDetail activity;
    private final List<T> list;
    private final ImageLoader imageLoader;

    ExamFileAdapter(OnlineExamDetail activity, List<T> list, ImageLoader imageLoader) {
        this.activity = activity;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    /**
     * Text shown in the row and passed on as "attach_name" when the file is opened.
     */
    abstract String fileName(T file);

    abstract String filePath(T file);

    @NonNull
    @Override
    public AttachmentRowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachmentRowAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentRowAdapter.ViewHolder holder, int position) {
        String name = fileName(list.get(position));
        String path = filePath(list.get(position));
        holder.name.setText(name);
        // Computed once per bind and captured by the click listener, so the thumbnail and the
        // screen that opens always agree for this row.
        boolean isImage = AttachmentRowAdapter.isImage(path);
        // Visibility is set both ways because holders are recycled, and a reused holder would
        // otherwise keep an earlier file's thumbnail showing.
        holder.image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) imageLoader.displayImage(path, holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, isImage ? ImageViewActivity.class : DocumentViewer.class);
            intent.putExtra("type", isImage ? "image" : "");
            intent.putExtra("url", path);
            intent.putExtra("attach_name", name);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
