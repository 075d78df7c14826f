package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;

import java.util.ArrayList;

/**
 * Documents picked for an answer sheet; removal keeps the activity's mPathst1 in step.
 */
public class ExamMultiFilesAdapter extends MultiFilesAdapter {
    public ExamMultiFilesAdapter(Context context, ArrayList<MultiFilesView> list, OnlineExamDetail activity) {
        super(list, position -> activity.mPathst1.remove(position));
    }
}
