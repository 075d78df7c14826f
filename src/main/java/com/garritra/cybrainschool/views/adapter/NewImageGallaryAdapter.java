/*
 * Binds each GalleryData to an image cell and handles two taps. Tapping the image starts
 * ImageViewActivity with the image URL, and tapping the download icon calls back into the hosting
 * screen. Both the shown image and the full-screen URL come from ImagesAdapter.imageUrl, so the
 * two always agree for the same item.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.ImageViewActivity;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The images of an album or an activity. A tap opens the image full screen; the download icon
 * hands the image to the screen (a DownloadButtonInterface).
 */
public class NewImageGallaryAdapter extends RecyclerView.Adapter<NewImageGallaryAdapter.Holder> {
    private final Context context;
    private final ArrayList<GalleryData> list;
    private final ImageLoader imageLoader;

    public NewImageGallaryAdapter(Context context, ArrayList<GalleryData> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_gallery_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        imageLoader.displayImage(ImagesAdapter.imageUrl(list.get(position)), holder.image);
        holder.image.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImageViewActivity.class);
            // The viewer gets "type" set to "image" and the URL under "url", and it receives no
            // other data about the item.
            intent.putExtra("type", "image");
            // The item is looked up at tap time by the holder's current position rather than
            // captured at bind time.
            intent.putExtra("url", ImagesAdapter.imageUrl(list.get(holder.getAdapterPosition())));
            context.startActivity(intent);
        });
        holder.download.setOnClickListener(v ->
                ((DownloadButtonInterface) context).onDownloadButtonClicked(list.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image, download;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.gallery_image);
            download = view.findViewById(R.id.gallery_image_download);
        }
    }
}
