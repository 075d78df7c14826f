package com.garritra.cybrainschool.views.adapter;

import com.garritra.cybrainschool.data.model.EditListingvideo;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * New YouTube link rows on the edit screen; same rows as VideoUrlAdapter.
 */
public class EditVideoUrlAdapter extends VideoUrlAdapter {
    public EditVideoUrlAdapter(EditStudentAssignmentActivity activity, ArrayList<EditListingvideo> list) {
        super(activity, list);
    }
}
