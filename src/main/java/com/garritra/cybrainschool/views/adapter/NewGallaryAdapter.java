/*
 * Binds each GalleryData's activity name, creation date and cover image to a gallery row, and
 * starts the detail screen when the row is tapped. The cover URL comes from
 * ImagesAdapter.imageUrl, which the other gallery adapters also use. The image loader fetches that
 * URL into the row's ImageView.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.ImageDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Rows of the school activities list (cover, name, date). A tap opens the activity in
 * ImageDetailActivity.
 */
public class NewGallaryAdapter extends RecyclerView.Adapter<NewGallaryAdapter.Holder> {
    private final Context context;
    private final ArrayList<GalleryData> list;
    private final ImageLoader imageLoader;

    public NewGallaryAdapter(Context context, ArrayList<GalleryData> list, ImageLoader imageLoader, String type) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_photo_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GalleryData data = list.get(position);
        // Each entry is expected to carry a non-null activitylist, because its name and date are
        // read here without a check.
        holder.name.setText(data.activitylist.activityName);
        holder.date.setText(data.activitylist.createdon);
        imageLoader.displayImage(ImagesAdapter.imageUrl(data), holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImageDetailActivity.class);
            // The item is read again at tap time from the holder's current adapter position, so
            // the extra matches the row as it stands after any list change, not as it was bound.
            // Only the activitylist part is sent, under the key "data".
            intent.putExtra("data", list.get(holder.getAdapterPosition()).activitylist);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, date;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.gallery_cell_image);
            name = view.findViewById(R.id.gallery_cell_name);
            date = view.findViewById(R.id.gallery_cell_date);
        }
    }
}
