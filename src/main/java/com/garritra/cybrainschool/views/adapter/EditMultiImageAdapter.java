package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * New images picked while editing an assignment; removal keeps the activity's upload lists in step.
 */
public class EditMultiImageAdapter extends MultiImageAdapter {
    private EditStudentAssignmentActivity activity;

    public EditMultiImageAdapter(Context context, ArrayList<MultiImageView> list, EditStudentAssignmentActivity activity) {
        super(context, list, null);
        this.activity = activity;
    }

    @Override
    void onRemoved(int position) {
        activity.mPaths2.remove(position);
        activity.photoPaths.remove(position);
        if (list.isEmpty()) activity.newAttachmentLabel.setVisibility(android.view.View.GONE);
    }
}
