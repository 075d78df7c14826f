package com.garritra.cybrainschool.views.adapter;

import android.view.View;

import com.garritra.cybrainschool.data.model.editassignmentModel.AttachmenDetailsArr;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Attachments already submitted with the assignment, by file name, images with a thumbnail.
 * Removing one takes it out of the list the edit screen sends back as the attachments to keep.
 */
public class EditAssignAttchAdaptor extends PickedRowAdapter<AttachmenDetailsArr> {
    private final ImageLoader imageLoader;

    public EditAssignAttchAdaptor(EditStudentAssignmentActivity context, List<AttachmenDetailsArr> list, ImageLoader imageLoader, EditStudentAssignmentActivity activity) {
        super(list, position -> activity.attachmentRmovedPosition.add(position));
        this.imageLoader = imageLoader;
    }

    @Override
    void show(ViewHolder holder, AttachmenDetailsArr item) {
        String path = item.attachmentpath;
        holder.name.setText(AttachmentRowAdapter.fileName(path));
        if (AttachmentRowAdapter.isImage(path)) {
            holder.image.setVisibility(View.VISIBLE);
            imageLoader.displayImage(path, holder.image);
        } else holder.image.setVisibility(View.GONE);
    }
}
