/*
 * Pages a list of GalleryData pictures, one per page, inflating page_gallery_image for each
 * position and loading the URL chosen by imageUrl through Universal Image Loader. instantiateItem
 * adds the page to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of the images dialog (Common.imagesAlertDialog): one picture per page.
 */
public class ImagesAdapter extends PagerAdapter {
    private Context context;
    private List<? extends GalleryData> galleryData;
    private ImageLoader imageLoader;

    public ImagesAdapter(Context context, List<? extends GalleryData> galleryData, ImageLoader imageLoader) {
        this.context = context;
        this.galleryData = galleryData;
        this.imageLoader = imageLoader;
    }

    /**
     * The picture of an item, in the order the download button takes it: filePath, imagelink,
     * image, studentimage.
     */
    static String imageUrl(GalleryData data) {
        // An empty string counts as absent, so a filePath of "" with imagelink set returns
        // imagelink. If the first three fields are all null or empty, studentimage is returned as
        // it is, possibly null.
        if (data.filePath != null && !data.filePath.isEmpty()) return data.filePath;
        if (data.imagelink != null && !data.imagelink.isEmpty()) return data.imagelink;
        if (data.image != null && !data.image.isEmpty()) return data.image;
        return data.studentimage;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand, because PagerAdapter expects
        // instantiateItem itself to add the page to the container.
        View view = LayoutInflater.from(context).inflate(R.layout.page_gallery_image, container, false);
        ImageView imageView = view.findViewById(R.id.gallery_page_image);
        imageLoader.displayImage(imageUrl(galleryData.get(position)), imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return galleryData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
