package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Documents picked for a homework upload, by file name. Removing one also drops it from the
 * activity's document upload list (mPathst1, same order).
 */
public class MultiFilesAdapter extends PickedRowAdapter<MultiFilesView> {
    public MultiFilesAdapter(Context context, ArrayList<MultiFilesView> list, BaseDetailClass activity, String source) {
        this(list, position -> activity.mPathst1.remove(position));
    }

    MultiFilesAdapter(List<MultiFilesView> list, OnRemoved onRemoved) {
        super(list, onRemoved);
    }

    @Override
    void show(ViewHolder holder, MultiFilesView item) {
        holder.name.setText(item.photo.getLastPathSegment());
    }
}
