package com.garritra.cybrainschool.views.adapter;

import com.garritra.cybrainschool.data.model.editassignmentModel.YouTubeUrl;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;

import java.util.ArrayList;

/**
 * YouTube links already submitted. Removing one drops it from the list the edit screen sends back.
 */
public class EditExistingVideoAdapter extends PickedRowAdapter<YouTubeUrl> {
    public EditExistingVideoAdapter(EditStudentAssignmentActivity activity, ArrayList<YouTubeUrl> list) {
        super(list, position -> { });
    }

    @Override
    void show(ViewHolder holder, YouTubeUrl item) {
        holder.name.setText(item.youtubeurl);
    }
}
