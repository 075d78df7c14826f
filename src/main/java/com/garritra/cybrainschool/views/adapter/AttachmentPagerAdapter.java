/*
 * Pages a list of attachments of any type T, where subclasses only supply path to map an item to
 * its link. instantiateItem inflates a page and draws images through the ImageLoader; for any
 * other link it shows the file name. It uses the static helpers of AttachmentRowAdapter, so both
 * adapters classify links the same way.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garritra.cybrainschool.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of homework attachments: images are drawn, anything else (audio, video) shows
 * its file name for the dialog's play button.
 */
abstract class AttachmentPagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final List<T> list;
    private final ImageLoader imageLoader;

    AttachmentPagerAdapter(Context context, List<T> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    abstract String path(T attachment);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String path = path(list.get(position));
        View view = LayoutInflater.from(context).inflate(R.layout.page_attachment, container, false);
        ImageView image = view.findViewById(R.id.page_image);
        TextView name = view.findViewById(R.id.page_name);
        // isImage accepts only png, jpg or jpeg endings, ignoring case, so "a/B.JPG" is drawn
        // while "a/song.mp3" shows "song.mp3"; the view not used is left as inflated.
        if (AttachmentRowAdapter.isImage(path)) imageLoader.displayImage(path, image);
        else name.setText(AttachmentRowAdapter.fileName(path));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }
}
