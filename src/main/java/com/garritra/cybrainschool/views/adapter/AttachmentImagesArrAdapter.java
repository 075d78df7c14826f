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
import com.garritra.cybrainschool.data.model.homeWorkModel.ImageAttachmentArr;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of a teacher's attachments: images are drawn, anything else (audio, video)
 * shows its file name for the dialog's play button.
 */
public class AttachmentImagesArrAdapter extends PagerAdapter {
    private Context context;
    private List<ImageAttachmentArr> list;
    private ImageLoader imageLoader;

    public AttachmentImagesArrAdapter(Context context, List<ImageAttachmentArr> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    static View page(Context context, ViewGroup container, String path, ImageLoader imageLoader) {
        View view = LayoutInflater.from(context).inflate(R.layout.page_attachment, container, false);
        ImageView image = view.findViewById(R.id.page_image);
        TextView name = view.findViewById(R.id.page_name);
        if (path.matches("(?i).*\\.(png|jpe?g)$")) imageLoader.displayImage(path, image);
        else name.setText(path.substring(path.lastIndexOf('/') + 1));
        container.addView(view);
        return view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return page(context, container, list.get(position).attachmentpath, imageLoader);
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
        return view == object;
    }
}
