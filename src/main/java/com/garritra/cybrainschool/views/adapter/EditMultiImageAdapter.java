package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.View;

import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * New images picked while editing an assignment; removal keeps the activity's upload lists in step
 * and hides their label once the last one is gone.
 */
public class EditMultiImageAdapter extends MultiImageAdapter {
    public EditMultiImageAdapter(Context context, ArrayList<MultiImageView> list, EditStudentAssignmentActivity activity) {
        super(list, position -> {
            activity.mPaths2.remove(position);
            activity.photoPaths.remove(position);
            if (list.isEmpty()) activity.newAttachmentLabel.setVisibility(View.GONE);
        });
    }
}
