package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * New documents picked while editing an assignment; removal keeps mPathst1 in step.
 */
public class EditMultiFilesAdapter extends MultiFilesAdapter {
    public EditMultiFilesAdapter(Context context, ArrayList<MultiFilesView> list, EditStudentAssignmentActivity activity, String editOrUpload) {
        super(list, position -> activity.mPathst1.remove(position));
    }
}
