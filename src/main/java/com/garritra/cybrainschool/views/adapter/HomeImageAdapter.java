/*
 * Shows the home page's photo strip, loading each GalleryData's image field into a home_image_item
 * row through Universal Image Loader. Tapping a picture hands the whole list, the tapped position
 * and the same loader to Common.imagesAlertDialog, with MainActivity passed for both of its
 * activity arguments.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The home page's photo strip. A tap opens the images full screen, where MainActivity handles
 * the download button.
 */
public class HomeImageAdapter extends RecyclerView.Adapter<HomeImageAdapter.Holder> {
    private final MainActivity activity;
    private final List<? extends GalleryData> images;
    private final ImageLoader imageLoader;

    public HomeImageAdapter(MainActivity activity, List<? extends GalleryData> images, ImageLoader imageLoader) {
        this.activity = activity;
        this.images = images;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.home_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the image field is read here, while ImagesAdapter.imageUrl falls back through
        // several fields.
        imageLoader.displayImage(images.get(position).image, holder.image);
        // getAdapterPosition is read at click time rather than using the bound position, so the
        // dialog opens on the picture's current place even if items moved after binding.
        holder.image.setOnClickListener(v ->
                new Common().imagesAlertDialog(activity, images, holder.getAdapterPosition(), imageLoader, activity));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.home_image);
        }
    }
}
