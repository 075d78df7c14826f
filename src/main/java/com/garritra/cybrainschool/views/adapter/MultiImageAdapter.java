package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.View;

import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Images picked for a homework upload. Removing one also drops it from the activity's upload list
 * (mPaths2 and photoPaths run in the same order as this list).
 */
public class MultiImageAdapter extends PickedRowAdapter<MultiImageView> {
    public MultiImageAdapter(Context context, ArrayList<MultiImageView> list, BaseDetailClass activity) {
        this(list, position -> {
            activity.mPaths2.remove(position);
            activity.photoPaths.remove(position);
        });
    }

    MultiImageAdapter(List<MultiImageView> list, OnRemoved onRemoved) {
        super(list, onRemoved);
    }

    @Override
    void show(ViewHolder holder, MultiImageView item) {
        holder.image.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(item.photo.toString(), holder.image);
        holder.name.setText(item.photo.getLastPathSegment());
    }
}
