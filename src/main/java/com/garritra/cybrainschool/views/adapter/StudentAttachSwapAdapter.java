package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of the images a student uploaded.
 */
public class StudentAttachSwapAdapter extends PagerAdapter {
    private Context context;
    private List<StudentAtachment> list;
    private ImageLoader imageLoader;

    public StudentAttachSwapAdapter(Context context, List<StudentAtachment> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return AttachmentImagesArrAdapter.page(context, container, list.get(position).attachmentpath, imageLoader);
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
