package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;

import java.util.ArrayList;

/**
 * Images picked for an answer sheet. Removing one also drops it from the activity's upload list
 * (mPaths2 and photoPaths run in the same order as this list).
 */
public class ExamMultiImageAdapter extends PickedRowAdapter<MultiImageView> {
    private final Context context;

    public ExamMultiImageAdapter(Context context, ArrayList<MultiImageView> list, OnlineExamDetail activity) {
        super(list, position -> {
            activity.mPaths2.remove(position);
            activity.photoPaths.remove(position);
        });
        this.context = context;
    }

    @Override
    void show(ViewHolder holder, MultiImageView item) {
        holder.image.setVisibility(View.VISIBLE);
        Glide.with(context).load(item.photo).into(holder.image);
        holder.name.setText(item.photo.getLastPathSegment());
    }
}
