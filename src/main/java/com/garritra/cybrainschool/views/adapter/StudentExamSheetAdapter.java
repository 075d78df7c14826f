package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.onlineexammodel.ExamSubmittedFile;
import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.ImageViewActivity;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Answer-sheet files the student has submitted for an online exam: name and, for images, a thumbnail. A tap opens an image full screen and any other file
 * in the document viewer.
 */
public class StudentExamSheetAdapter extends RecyclerView.Adapter<StudentExamSheetAdapter.ViewHolder> {
    private OnlineExamDetail activity;
    private List<ExamSubmittedFile> list;
    private ImageLoader imageLoader;

    public StudentExamSheetAdapter(OnlineExamDetail activity, List<ExamSubmittedFile> list, ImageLoader imageLoader) {
        this.activity = activity;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamSubmittedFile file = list.get(position);
        holder.name.setText(file.fileName);
        boolean isImage = file.filePath.matches("(?i).*\\.(png|jpe?g)$");
        holder.image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) imageLoader.displayImage(file.filePath, holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, isImage ? ImageViewActivity.class : DocumentViewer.class);
            intent.putExtra("type", isImage ? "image" : "");
            intent.putExtra("url", file.filePath);
            intent.putExtra("attach_name", file.fileName);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.attach_image);
            name = view.findViewById(R.id.attach_name);
        }
    }
}
