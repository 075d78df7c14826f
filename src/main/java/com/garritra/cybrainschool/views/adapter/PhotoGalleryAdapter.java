/*
 * Fills one grid cell per GalleryData with a name, a date and a cover image, reusing the view the
 * grid hands back. The cover image is loaded from ImagesAdapter.imageUrl. Which fields are shown
 * depends on the tab type fixed at construction and on whether the item carries an activitylist.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid cells of the albums ("Album") and activities ("Activity") tabs: cover image, name and date.
 * getItem gives the GalleryData that the tab opens.
 */
public class PhotoGalleryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<GalleryData> list;
    private final ImageLoader imageLoader;
    /**
     * Must be non-null, because getView calls equals on it.
     */
    private final String type;

    public PhotoGalleryAdapter(Context context, ArrayList<GalleryData> list, ImageLoader imageLoader, String type) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GalleryData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_photo_gallery, parent, false);
        GalleryData data = list.get(position);
        // Activity fields are used only when both conditions hold. For example, an "Activity" item
        // without an activitylist, or any "Album" item, shows albumName and the top-level
        // createdon.
        boolean activity = type.equals("Activity") && data.activitylist != null;
        ((TextView) view.findViewById(R.id.gallery_cell_name)).setText(activity ? data.activitylist.activityName : data.albumName);
        ((TextView) view.findViewById(R.id.gallery_cell_date)).setText(activity ? data.activitylist.createdon : data.createdon);
        imageLoader.displayImage(ImagesAdapter.imageUrl(data), (ImageView) view.findViewById(R.id.gallery_cell_image));
        return view;
    }
}
